/*
 * Loads the search engine list through a cached API call and publishes it as state that the UI can
 * observe. getData starts an RxJava subscription and adds its disposable to a shared container.
 * onCleared disposes that container when the view model ends.
 */
package com.jalsalin.slookandri.home

import androidx.lifecycle.ViewModel
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SearchInputViewModel : ViewModel() {

    /**
     * Starts empty, so observers see no engines until a response succeeds. A failed request only
     * prints a message and keeps the previous list.
     */
    private val _searchEngins = MutableStateFlow<List<SearchEngin>>(emptyList())
    val searchEngins: StateFlow<List<SearchEngin>> = _searchEngins
    private val disposables = CompositeDisposable()

    fun getData(){
        val requestFlow = RetrofitClient.api.searchEnginConfig()
        val disposable = CacheBoxScheduler.getDataFromApi(
            "/api/index/searchEnginConfig",
            requestFlow,
            SearchEnginConfig::class.java,
            0L
        )
            .map { it.data }
            .subscribe(
                { config ->
                    _searchEngins.value = config.searchEngines
                },
                { error ->
                    val errorMsg = "获取  失败: ${error.message}"
                    println(errorMsg)
                }
            )
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposes every pending subscription so that no late callback writes state after the view
        // model is gone.
        disposables.clear()
        super.onCleared()
    }

}
