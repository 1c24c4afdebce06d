/*
 * Ad media view built on FrameLayout from a Context, with setters that take an image scale type
 * and the ad content to show.
 */
package app.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import admodel.AdContent;

public final class AdMediaView extends FrameLayout {
    public AdMediaView(Context context) {
        super(context);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
    }

    public void setMediaContent(AdContent content) {
    }
}
