package app.display;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {

    /**
     * 获取窗口边界
     * @param activity 宿主 Activity
     * @return 窗口边界矩形
     */
    Rect getWindowBounds(Activity activity);

    /**
     * Shared default provider, taken from the companion's single INSTANCE.
     */
    WindowBoundsProviderCompanion DEFAULT = WindowBoundsProviderCompanion.INSTANCE;
}
