/*
 * Loads app-wide configuration from the backend and seeds local storage. Each fetch wraps a
 * Retrofit Single in CacheBoxScheduler.getDataFromApi under its API path with an expire of 3600,
 * unwraps the data field and subscribes. Fetched scripts go through saveJsScripts into
 * JsScriptDao, while bad URLs land in the shared badUrls list. Every subscription, including the
 * DAO inserts, is kept in one CompositeDisposable owned by this object. The methods need no set
 * order among themselves, but their get<> lookups need Koin started first.
 */
package com.jalsalin.slookandri.core.singleton

import com.google.gson.JsonObject
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.model.WebReadablesConf
import com.jalsalin.slookandri.core.model.toEntity
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import com.jalsalin.slookandri.js.JsParser
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object Init : KoinComponent {
     /**
      * Empty until fetchBadUrls succeeds; each success replaces the whole list, and a failure
      * leaves the previous value in place.
      */
     var badUrls: List<String> = listOf()
    /**
     * Holds every subscription started by this object, including each per-script insert.
     */
    private val disposables = CompositeDisposable()

    fun fetchJsScripts() {
        val single: Single<JsonObject> = RetrofitClient.api.jsScripts()
        val disposable = CacheBoxScheduler.getDataFromApi(
            "/api/appconfig/systemscripts",
            single,
            List::class.java,
            expire = 3600L
        ).map { it.data }
            .subscribe(
                { list ->
                    println("获取 jsScripts 成功")
                    // The response is typed only as a raw List, so filterIsInstance keeps the
                    // String elements and silently drops any others before parsing.
                    saveJsScripts(list.filterIsInstance<String>())
                },
                { error ->
                    println("获取失败: ${error.message}")
                }
            )
        disposables.add(disposable)

    }
    fun fetchBadUrls() {
        val single: Single<JsonObject> = RetrofitClient.api.badUrls()
        val disposable = CacheBoxScheduler.getDataFromApi(
            "/api/appconfig/badurls",
            single,
            List::class.java,
            expire = 3600L
        ).map { it.data }
            .subscribe(
                { list ->
                    println("获取 badUrls 成功")
                    // Non-string entries are dropped; an empty response yields an empty list.
                    badUrls = list.filterIsInstance<String>()
                },
                { error ->
                    println("获取 badUrls 失败: ${error.message}")
                }
            )
        disposables.add(disposable)
    }
    /**
     * Parses each source with JsParser and inserts one entity per script that parses; sources for
     * which parse returns null are skipped without any message, and each insert reports success or
     * failure on its own, so one failed insert does not stop the rest.
     */
    fun saveJsScripts(scripts: List<String>) {
        val dao = get<JsScriptDao>()
        scripts.forEach { code->
            JsParser.parse(code)?.let { script ->
                val entity = script.toEntity()
                disposables.add(dao.insert(entity).subscribe(
                    {
                        println("保存脚本成功: ${entity.name}")
                    },
                    { error ->
                        println("保存脚本失败: ${error.message}")
                    }
                ))
            }
        }
    }
    /**
     * Inserts one already parsed script and calls exactly one of success or failure once the
     * insert finishes.
     */
    fun saveJsScript(gfScript: GFScript,success:()->Unit,failure:()->Unit) {
        val dao = get<JsScriptDao>()
        gfScript.toEntity().let {entity->
            disposables.add(dao.insert(entity).subscribe(
                {
                    println("保存脚本成功: ${entity.name}")
                    success()
                },
                { error ->
                    println("保存脚本失败: ${error.message}")
                    failure()
                }
            ))
        }
    }
    fun fetchWebReadablesConf() {
        val single: Single<JsonObject> = RetrofitClient.api.webReadablesConf()
        val disposable = CacheBoxScheduler.getDataFromApi(
            "/api/index/webReadablesConf",
            single,
            WebReadablesConf::class.java,
            expire = 3600L
        )
            .map { it.data }
            .subscribe(
                { obj ->
                    println("获取 WebReadablesConf 成功")
                },
                { error ->
                    println("获取失败: ${error.message}")
                }
            )
        disposables.add(disposable)
    }
    // 插入默认书架
    fun insertDefaultBookshelf() {
        val dao = get<BookShelfDao>()
        // cachedAt is taken at call time, so each call builds a new entity.
        val entity = BookShelf(
            url = "https://app.reader.example/html/bs.html",
            title = "使用说明",
            icon = "",
            cover = "https://app.reader.example/icons/readme.jpg",
            bookName = "示例浏览器阅读架使用说明",
            isBook = true,
            day = "",
            time = "",
            cachedAt = System.currentTimeMillis()
        ) .toEntity()
        disposables.add(
            dao.insert(entity).subscribe(
                {
                    println("插入默认书架脚本成功")
                },
                { error ->
                    println("插入默认书架脚本失败: ${error.message}")
                }
            )
        )
    }

}
