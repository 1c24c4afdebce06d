/*
 * RelativeLayout subclass for ad layouts, built only from a Context.
 */
package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public final class AdRelativeLayout extends RelativeLayout {
    public AdRelativeLayout(Context context) {
        super(context);
    }
}
