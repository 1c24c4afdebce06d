/*
 * Fetches search suggestions for a keyword and exposes them to the UI as a StateFlow. searchTip
 * builds a Retrofit Single and passes it through CacheBoxScheduler under a key made from the
 * keyword. It then unwraps the response's data array and publishes it as a list in tips. Every
 * subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.jalsalin.slookandri.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchTipViewModel(application: Application) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    private val _tips = MutableStateFlow<List<SearchTip>>(emptyList())
    val tips: StateFlow<List<SearchTip>> = _tips.asStateFlow()

    /**
     * Each call adds a new subscription. On error only a message is printed, and tips keeps its
     * previous value.
     */
    fun searchTip(key: String) {
        // 1. 获取 Single
        val fetchApiSingle = RetrofitClient.api.searchTips(key)

        // 2. 通过缓存调度获取数据
        val disposable = CacheBoxScheduler.getDataFromApi(
            key = "searchTip_$key",
            service = fetchApiSingle,
            clazz = Array<SearchTip>::class.java, // 确保这里是一个 Java Class (特别是对于数组)
            0L,
        )
            // 3. 数据转换
            .map { response -> response.data }
            // 4. 在收到最终数据后，更新 UI
            .subscribe(
                { searchTips ->
                    _tips.value = searchTips.toList()
                },
                { error ->
                    println("获取 searchTips 失败: ${error.message}")
                }
            )
        // Kept so that onCleared can dispose of a subscription that is still running.
        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
