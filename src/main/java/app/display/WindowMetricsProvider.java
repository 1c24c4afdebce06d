package app.display;

import android.content.ContextWrapper;

import app.device.DeviceWindowMetrics;

/**
 * Builds a DeviceWindowMetrics that pairs window bounds with a density for a context.
 */
public interface WindowMetricsProvider {

    /**
     * 计算窗口度量指标
     * @param contextWrapper 上下文包装器
     * @param densityProvider 密度提供者
     * @return 设备窗口度量指标
     */
    DeviceWindowMetrics computeWindowMetrics(ContextWrapper contextWrapper,
                                             DensityProvider densityProvider);
}
