/*
 * Loads web history records from a WebHistoryDao taken from Koin's root scope, groups them for
 * display and exposes the result as a StateFlow. getHistoryList converts each record with toModel.
 * groupHistoryData then splits the records by day and, within a day, into runs of consecutive
 * entries that share the same isBook flag. deleteAllHistory clears the store and empties items
 * only after the deletion succeeds. All subscriptions are collected in one CompositeDisposable,
 * which onCleared clears.
 */
package com.jalsalin.slookandri.home

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.jalsalin.slookandri.core.model.HistoryCellData
import com.jalsalin.slookandri.core.model.HistoryDayData
import com.jalsalin.slookandri.core.model.WebHistory
import com.jalsalin.slookandri.core.model.toModel
import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryDao

import io.reactivex.rxjava3.disposables.CompositeDisposable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.koin.core.component.KoinComponent

class WebHistoryViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    private val _items = MutableStateFlow<List<HistoryDayData>>(emptyList())
    val items: StateFlow<List<HistoryDayData>> = _items.asStateFlow()

    private val disposables = CompositeDisposable()

    fun getHistoryList() {
        val disposable = getKoin().scopeRegistry.rootScope.get<WebHistoryDao>().queryAll()
            .subscribe({ items ->

                    println("获取记录成功")
                    val webHistories = items.map { it.toModel() }

                    // An empty query result gives null, so items keeps whatever it held before
                    // instead of becoming empty.
                    val group = groupHistoryData(webHistories)
                    group?.let {
                        _items.value = it
                    }
            },{ throwable ->
                println("获取脚本失败: ${throwable.message}")
            })

        disposables.add(disposable)
    }

    fun deleteAllHistory() {
        val disposable = getKoin().scopeRegistry.rootScope.get<WebHistoryDao>().deleteAll()
            .subscribe({
                println("删除所有记录成功")
                _items.value = emptyList()
            },{ throwable ->
                println("删除所有记录失败: ${throwable.message}")
            })
        disposables.add(disposable)
    }

    /**
     * Returns days newest first. Within a day, entries are sorted by cachedAt descending and cut
     * wherever isBook changes. For example, flags true, true, false, true give cells of sizes 2, 1
     * and 1 with isBook true, false, true. Returns null only for an empty input.
     */
    fun groupHistoryData(histories: List<WebHistory>): List<HistoryDayData>? {
        if (histories.isEmpty()) {
            return null
        }

        // 1. 按 day 分组
        val groupedByDay = histories.groupBy { it.day }

        // 2. 按连续的 isBook 分组
        return groupedByDay.map { (day, historiesInDay) ->

            val cells = mutableListOf<HistoryCellData>()
            var tempList = mutableListOf<WebHistory>()
            var currentIsBook: Boolean = false

            // 在一个 day 内按 cachedAt 降序排序
            val sortedHistories = historiesInDay.sortedByDescending { it.cachedAt }
            for (history in sortedHistories) {

                // This holds only for the first entry of a day. cells and tempList are created
                // fresh for each day, and tempList never becomes empty again afterwards.
                if (tempList.isEmpty() && cells.isEmpty()) {
                    // 第一个元素，设置 isBook
                    currentIsBook = history.isBook
                }

                if (history.isBook == currentIsBook) {
                    // isBook 相同，添加到临时列表
                    tempList.add(history)
                } else {
                    // isBook 变化，完成上一个 Cell
                    cells.add(
                        HistoryCellData(
                            data = tempList.toList(),
                            isBook = currentIsBook
                        )
                    )

                    // 开始新的 Cell
                    tempList = mutableListOf(history)
                    currentIsBook = history.isBook
                }
            }

            // 添加 day 内的最后一个 Cell
            if (tempList.isNotEmpty()) {
                // groupBy never yields an empty group, so this always adds the day's final run.
                cells.add(
                    HistoryCellData(
                        data = tempList.toList(),
                        isBook = currentIsBook
                    )
                )
            }

            HistoryDayData(
                data = cells,
                day = day
            )
        }
            // 按日期降序排序，确保最新的日期在前面
            .sortedByDescending { it.day }
    }

    override fun onCleared() {
        // clear disposes every subscription held so far.
        disposables.clear()
        super.onCleared()
    }

}
