/*
 * Keeps the list of user-visible scripts for the UI. getJsScripts subscribes to the DAO query,
 * drops internal entries, maps entities to models and publishes them through items. deleteScript
 * and updateScript write through the same DAO and call getJsScripts on success to refresh the
 * list. All Rx subscriptions are held in one composite, which onCleared clears.
 */
package com.jalsalin.slookandri.js

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.model.toEntity
import com.jalsalin.slookandri.core.model.toModel
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class JsScriptViewModel : ViewModel(), KoinComponent {
    private val _items = MutableStateFlow<List<GFScript>>(emptyList())
    val items: StateFlow<List<GFScript>> = _items.asStateFlow()
    /**
     * Holds every Rx subscription made here so that onCleared can end them all together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tracks only the latest list query, so a refresh can replace it instead of piling up
     * subscriptions.
     */
    private var queryDisposable: Disposable? = null

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun getJsScripts() {
        val dao = getKoin().get<JsScriptDao>()
        // Removing from the composite also disposes the old subscription, so at most one list
        // query from here stays active.
        queryDisposable?.let { disposables.remove(it) }
        val disposable = dao.queryAll().subscribe({ entities ->
            // Scripts whose name starts with ".sys." are internal and not listed
            val mappedItems = entities.filter { it.name.startsWith(".sys.").not() }
                .map { it.toModel() }
            // Writes the new list on the main thread; because it is launched in viewModelScope, no
            // update runs once the model is cleared.
            viewModelScope.launch(Dispatchers.Main) {
                _items.value = mappedItems
            }
        }, { error ->
            println("获取脚本失败: ${error.message}")
        })
        queryDisposable = disposable
        disposables.add(disposable)
    }

    fun deleteScript(script: GFScript) {
        val dao = getKoin().get<JsScriptDao>()
        val disposable = dao.delete(script.name).subscribe({
            println("删除脚本成功: ${script.name}")
            // Refetches so that items no longer contains the deleted script.
            getJsScripts()
        }, { error ->
            println("删除脚本失败: ${error.message}")
        })
        disposables.add(disposable)
    }

    fun updateScript(script: GFScript) {
        val entity = script.toEntity()
        val dao = getKoin().get<JsScriptDao>()
        val disposable = dao.update(entity)
            .subscribe({ _ ->
                println("更新脚本成功: ${script.name}")
                getJsScripts()
            }, { error ->
                println("更新脚本失败: ${error.message}")
            })
        disposables.add(disposable)
    }
}
