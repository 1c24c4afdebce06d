/*
 * Reads the current window bounds, and for computeWindowMetrics also the display density, through
 * the WindowManager system service, returning bounds alone for an Activity or both packed into a
 * DeviceWindowMetrics. Each call queries the service afresh, so results follow the window's
 * present size. INSTANCE and COMPAT_INSTANCE are separate instances with no state of their own.
 */
package app.display;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.WindowManager;
import android.view.WindowMetrics;

import app.device.DeviceWindowMetrics;

public final class WindowMetricsBoundsProvider implements WindowBoundsProvider, WindowMetricsProvider {

    public static final WindowMetricsBoundsProvider INSTANCE = new WindowMetricsBoundsProvider();

    @Override
    public Rect getWindowBounds(Activity activity) {
        // The bounds come from the Activity's own WindowManager, so they describe that window's
        // current metrics.
        WindowMetrics metrics = activity.getSystemService(WindowManager.class)
                .getCurrentWindowMetrics();
        return metrics.getBounds();
    }

    @Override
    public DeviceWindowMetrics computeWindowMetrics(ContextWrapper baseContext,
                                                     DensityProvider densityCompatHelper) {
        ContextWrapper context = baseContext;
        WindowManager wm = context.getSystemService(WindowManager.class);
        
        // Density here comes from the context's resources, not from the window metrics.
        float density = context.getResources().getDisplayMetrics().density;
        
        WindowMetrics metrics = wm.getCurrentWindowMetrics();
        Rect bounds = metrics.getBounds();
        
        return new DeviceWindowMetrics(bounds, density);
    }

    public static final WindowMetricsBoundsProvider COMPAT_INSTANCE = new WindowMetricsBoundsProvider();
}
