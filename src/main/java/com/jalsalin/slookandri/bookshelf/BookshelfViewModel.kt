/*
 * Keeps the shelf list, the current selection and a manage-mode flag in state flows that a UI can
 * collect, and changes them only through its methods. getBookShelfList loads the list from
 * BookShelfDao, addSelected and removeSelected change the selection, and deleteBookshelfArray
 * deletes every selected entry through the DAO before dropping it from both lists. Rx
 * subscriptions go into one CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.jalsalin.slookandri.bookshelf

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.model.toModel
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class BookshelfViewModel(application: Application) : AndroidViewModel(application), KoinComponent {

    private val _items = MutableStateFlow(emptyList<BookShelf>())
    val items: StateFlow<List<BookShelf>> = _items.asStateFlow()

    private val _selectedArray = MutableStateFlow(emptyList<BookShelf>())
    val selectedArray: StateFlow<List<BookShelf>> = _selectedArray.asStateFlow()

    private val _manager = MutableStateFlow(false)
    val manager: StateFlow<Boolean> = _manager.asStateFlow()

    private val disposables = CompositeDisposable()

    /**
     * Each successful emission of queryAll replaces items with the mapped models. Errors are only
     * printed, so items keeps its last value.
     */
    fun getBookShelfList() {
        val disposable = get<BookShelfDao>().queryAll()
            .subscribe(
                { list ->
                    println("获取成功")
                    _items.value = list.map { it.toModel() }
                },
                { error ->
                    println("获取失败: ${error.message}")
                }
            )
        disposables.add(disposable)
    }

    fun toggleManager() {
        _manager.value = !_manager.value
    }

    fun addSelected(book: BookShelf) {
        // This guard keeps duplicates out of the list, with membership decided by BookShelf
        // equality.
        if (book !in _selectedArray.value) {
            _selectedArray.value = _selectedArray.value + book
        }
    }

    fun removeSelected(book: BookShelf) {
        _selectedArray.value = _selectedArray.value - book
    }

    fun isSelected(book: BookShelf): Boolean {
        println("isSelected: ${_selectedArray.value}")
        return book in _selectedArray.value
    }

    fun deleteBookshelfArray() {
        val dao = get<BookShelfDao>()
        // Builds one delete per selected URL. Merging an empty list completes at once, so an empty
        // selection leaves items as it is.
        val deletions = _selectedArray.value.map { book ->
                dao.delete(book.url)
            }

        val disposable = Completable.merge(deletions)
            .subscribe(
                {
                    println("全部删除成功")
                    // Filters by the selection as it stands when every delete has finished, then
                    // clears the selection.
                    _items.value = _items.value.filter { it !in _selectedArray.value }
                    _selectedArray.value = emptyList()
                },
                { error ->
                    println("删除过程中出现错误: ${error.message}")
                }
            )

        disposables.add(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the pending subscriptions, so their callbacks stop writing to the
        // flows.
        disposables.clear()
    }
}
