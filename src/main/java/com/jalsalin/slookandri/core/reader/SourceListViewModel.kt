/*
 * Fetches a list of SearchKey sources for a search term and publishes it as a read-only StateFlow.
 * Each request goes through CacheBoxScheduler under a per-term cache key and is mapped to its data
 * array. The subscription is held in a CompositeDisposable that is cleared with the view model.
 */
package com.jalsalin.slookandri.core.reader

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.jalsalin.slookandri.core.model.SearchKey
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SourceListViewModel(application: Application) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    private val _sources = MutableStateFlow<List<SearchKey>>(emptyList())
    val sources: StateFlow<List<SearchKey>> = _sources.asStateFlow()
    var currentUrl = "https://www.baidu.com"

    fun getSourceList(key: String){
        val cacheKey = "getSourceList_$key"
        disposables.add(CacheBoxScheduler.getDataFromApi(
            cacheKey,
            RetrofitClient.api.searchList(key),
            Array<SearchKey>::class.java,
            300L
        ).map { it.data }.subscribe({
           it: Array<SearchKey> ->
            println("")
            // Replaces the whole list, which stays empty until the first success; a failure only
            // logs and keeps the previous list.
            _sources.value = it.toList()
        }){ e: Throwable ->
            Log.e("SourceListViewModel", "getSourceList failed for $key", e)
        })
    }

    override fun onCleared() {
        // Disposing pending requests here keeps late results from writing to the flow after the
        // view model ends.
        disposables.clear()
        super.onCleared()
    }
}
