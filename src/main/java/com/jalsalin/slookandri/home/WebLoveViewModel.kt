/*
 * Holds the WebLove list for the UI as a read-only StateFlow and loads it through
 * CacheBoxScheduler. fetchData empties the list, then subscribes to the RxJava result and
 * publishes its webLoves. Each subscription is kept in one CompositeDisposable, which onCleared
 * clears. refreshData loads nothing and only runs its callback.
 */
package com.jalsalin.slookandri.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class WebLoveViewModel : ViewModel()   {

    private val _items = MutableStateFlow<List<WebLove>>(emptyList())
    val items: StateFlow<List<WebLove>> = _items.asStateFlow()


    fun refreshData(onSuccess: () -> Unit = {}) {
        viewModelScope.launch {
            try {
                println("刷新 webLove 成功")
                // Any exception thrown by onSuccess is caught below and only printed.
                onSuccess()
            } catch (e: Exception) {
                println("刷新失败: ${e.message}")
            }
        }
    }

    private val disposables = CompositeDisposable()
    fun fetchData() {
        viewModelScope.launch {
            val api = RetrofitClient.api.webLove()
            // The list is emptied before the request, so after a failed load collectors see an
            // empty list rather than old items.
            _items.value = emptyList()
            disposables.add(
                CacheBoxScheduler
                    .getDataFromApi(
                        "/api/index/webLove",
                        api,
                        WebLoveConfig::class.java,
                        0L
                    )
                    .map { it.data }
                    .subscribe(
                        { it -> _items.value = it.webLoves },
                        { e -> println("获取 webLove 失败: ${e.message}") }
                    )
            )
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }


}
