/*
 * Chooses the density source by platform API level when constructed.
 */
package app.device;

import app.display.DensityProvider;
import app.display.WindowMetrics;
import app.display.WindowMetricsDensityProvider;

import app.dispatch2.ArrayHelper;

import android.os.Build;

public final class SdkDeviceInfo implements DeviceInfoSource {
    public final DensityProvider deviceInfo;

    public SdkDeviceInfo() {
        // API level 34 and above use WindowMetricsDensityProvider; for example, level 33 falls
        // back to WindowMetrics.FALLBACK.
        this.deviceInfo = Build.VERSION.SDK_INT >= 34 ? WindowMetricsDensityProvider.INSTANCE : WindowMetrics.FALLBACK;
        ArrayHelper.fromArray(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
