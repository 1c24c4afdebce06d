package app.display;

import android.content.ContextWrapper;

/**
 * Supplies the display density of the window behind a context.
 */
public interface DensityProvider {

    /**
     * 获取窗口的显示密度
     * @param context 宿主 Context
     * @return 显示密度
     */
    float getDensity2(ContextWrapper context);
}
