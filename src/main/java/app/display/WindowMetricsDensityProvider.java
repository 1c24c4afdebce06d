/*
 * Supplies display density and window bounds from the WindowManager's current window metrics.
 * computeWindowMetrics first picks which context's WindowManager to ask, then pairs the bounds
 * with the density in a DeviceWindowMetrics. getDensity2 returns the density alone.
 */
package app.display;

import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.device.DeviceWindowMetrics;

public final class WindowMetricsDensityProvider implements DensityProvider, WindowMetricsProvider {

    public static final WindowMetricsDensityProvider INSTANCE = new WindowMetricsDensityProvider();

    @Override
    public float getDensity2(ContextWrapper context) {
        // Density is taken from the window metrics, not from the context's resources.
        return context.getSystemService(WindowManager.class)
                .getCurrentWindowMetrics().getDensity();
    }

    @Override
    public DeviceWindowMetrics computeWindowMetrics(ContextWrapper baseContext,
                                                     DensityProvider densityCompatHelper) {
        WindowManager wm;
        
        // 非 UI Context 时改用应用 Context 的 WindowManager
        if (baseContext.isUiContext()) {
            wm = baseContext.getSystemService(WindowManager.class);
        } else {
            wm = baseContext.getApplicationContext()
                    .getSystemService(WindowManager.class);
        }
        
        WindowMetrics metrics = wm.getCurrentWindowMetrics();
        Rect bounds = metrics.getBounds();
        // Density comes from a second getCurrentWindowMetrics call on the same manager, so bounds
        // and density are read in separate queries.
        float density = wm.getCurrentWindowMetrics().getDensity();
        
        return new DeviceWindowMetrics(bounds, density);
    }

    public static final WindowMetricsDensityProvider COMPAT_INSTANCE = new WindowMetricsDensityProvider();
}
