package com.jalsalin.slookandri.setting

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期事件观察者的 DisposableEffect 结果实现
 *
 * 用于管理生命周期观察者的资源清理，在效果销毁时自动移除观察者
 *
 * @property lifecycleOwner 要观察的生命周期所有者
 * @property observer 生命周期事件观察者
 */
class ObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    /**
     * 清理资源，移除生命周期观察者
     */
    override fun dispose() {
        // 在效果销毁时移除生命周期观察者，防止内存泄漏
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
