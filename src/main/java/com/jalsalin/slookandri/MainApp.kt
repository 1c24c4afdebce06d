/*
 * Runs process-wide start-up when the application is created. It restores saved search history,
 * records the first install time, and sets up the DataStore, the global context, Koin and three
 * helpers. It then starts six CacheBoxScheduler requests whose results are mapped and saved
 * through AppInitializer handlers, and finally replaces a built-in bookshelf guide entry. All Rx
 * subscriptions, including the bookshelf delete-then-insert, are collected in
 * ApplayConfig.fetchCoordinator. Koin has to be started before the DAO is looked up.
 */
package com.jalsalin.slookandri

import android.app.Application
import app.events.AppContextHolder
import app.events.AppInitializer
import app.events.ApplayConfig
import app.events.DataStoreKt
import app.search.SearchHistoryStore
import com.google.gson.reflect.TypeToken
import com.jalsalin.slookandri.core.model.AppConfig
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.model.WebReadablesConf
import com.jalsalin.slookandri.core.model.toEntity
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.singleton.ToastUtil
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import com.jalsalin.slookandri.core.storage.databaseModule
import java.lang.reflect.Type
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class MainApp : Application() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        // Both values are the last argument of CacheBoxScheduler.getDataFromApi: 10 for badurls, search hot
        // and user agent, 3600 for scripts and webReadablesConf, while appconfig passes 0.
        val timeoutDefault = 10L
        val expDefault = 3600L

        super.onCreate()

        // 0. 搜索历史恢复
        val gson = SearchHistoryStore.jsonConverter
        val prefs = getSharedPreferences("app_sp", MODE_PRIVATE)
        val json = prefs.getString("search_histories", null)
        // Without a saved entry the in-memory history is left as it is; with one, the history is
        // cleared first, so restored items are not appended to old ones.
        if (json != null) {
            // The anonymous TypeToken subclass keeps List<String> at runtime, so Gson builds a
            // list of strings instead of raw objects.
            val type: Type = object : TypeToken<List<String>>() {}.type
            val list = gson.fromJson<List<String>>(json, type)
            val history = SearchHistoryStore.historyList
            history.clear()
            history.addAll(list)
        }

        // 1. 安装时间戳
        val aConstructor = ApplayConfig.token
        val sp = getSharedPreferences("app_prefs", MODE_PRIVATE)
        // The timestamp is written only when the key is absent, so later starts keep the first
        // recorded time.
        if (!sp.contains("install_time")) {
            sp.edit().putLong("install_time", System.currentTimeMillis()).apply()
        }

        // 2. DataStore 与全局 Context 初始化
        val appInitializer = AppInitializer
        // The preferences DataStore is taken from its property delegate, using the first entry of
        // dataStoreProperties, and kept on AppInitializer.
        appInitializer.dataStore = DataStoreKt.appPreferencesDataStore
            .getValue(this, DataStoreKt.dataStoreProperties[0])
        val newContext = applicationContext

        AppContextHolder.context = newContext

        // Koin 依赖注入
        startKoin {
            // Starting Koin here has to come before the BookShelfDao lookup below, which resolves
            // from GlobalContext and would throw if no Koin application had been started.
            androidContext(this@MainApp)
            modules(databaseModule)
        }
        ToastUtil.init(this)
        AppPreferences.init(this)
        TabNavControllerHolder.checkLoginStatus(this)

        // 3. 应用配置请求
        val configRequest = CacheBoxScheduler.getDataFromApi(
            "appconfig", RetrofitClient.api.getAppConfig("android"), AppConfig::class.java, 0L
        )
            .map(AppInitializer.CONFIG_DATA)
            .subscribe(AppInitializer.SAVE_CONFIG, AppInitializer.CONFIG_ERROR)

        // The appconfig subscription above, like each one below, routes mapped data to a save
        // handler and failures to an error handler, and is handed to this coordinator through add.
        val request = ApplayConfig.fetchCoordinator
        request.add(configRequest)

        // 4. 坏URL列表
        val badUrlsRequest = CacheBoxScheduler.getDataFromApi(
            "/api/appconfig/badurls", RetrofitClient.api.badUrls(), List::class.java, timeoutDefault
        )
            .map(AppInitializer.URLS_DATA)
            .subscribe(AppInitializer.SAVE_URLS, AppInitializer.URLS_ERROR)
        request.add(badUrlsRequest)

        // 5. 搜索热词
        val searchRulesRequest = CacheBoxScheduler.getDataFromApi(
            "/api/search/searchhot_v5", RetrofitClient.api.getSearchHot(), List::class.java, timeoutDefault
        )
            .map(AppInitializer.OTHER_URLS_DATA)
            .subscribe(AppInitializer.SAVE_OTHER_URLS, AppInitializer.OTHER_URLS_ERROR)
        request.add(searchRulesRequest)

        // 6. User-Agent
        val uaRequest = CacheBoxScheduler.getDataFromApi(
            "/api/appconfig/useragent", RetrofitClient.api.getUserAgent("android"), String::class.java, timeoutDefault
        )
            .map(AppInitializer.USER_AGENT_DATA)
            .subscribe(AppInitializer.SAVE_USER_AGENT, AppInitializer.USER_AGENT_ERROR)
        request.add(uaRequest)

        // 7. 系统脚本
        val scriptsRequest = CacheBoxScheduler.getDataFromApi(
            "/api/appconfig/systemscripts", RetrofitClient.api.jsScripts(), List::class.java, expDefault
        )
            .map(AppInitializer.SCRIPTS_DATA)
            .subscribe(AppInitializer.SAVE_SCRIPTS, AppInitializer.SCRIPTS_ERROR)
        request.add(scriptsRequest)

        // 8. webReadablesConf
        val webviewRequest = CacheBoxScheduler.getDataFromApi(
            "/api/index/webReadablesConf", RetrofitClient.api.webReadablesConf(), WebReadablesConf::class.java, expDefault
        )
            .map(AppInitializer.READABLES_DATA)
            .subscribe(AppInitializer.READABLES_CONF, AppInitializer.READABLES_ERROR)
        request.add(webviewRequest)

        // 9. 内置使用说明书架条目
        val dao = GlobalContext.get().get<BookShelfDao>()
        // The built-in guide entry gets id 0 and the current time as its last argument, and
        // toEntity then converts it to the stored form.
        val webConf = BookShelf(
            0,
            "https://books.example/html/bs.html",
            "使用说明",
            "",
            "https://books.example/icons/readme.jpg",
            "示例浏览器阅读架使用说明",
            true,
            "",
            "",
            System.currentTimeMillis()
        ).toEntity()
        // The entry of an earlier start is replaced, so it is never doubled.
        val insertTask = dao.delete(webConf.url).andThen(dao.insert(webConf))

        // Success is ignored and only errors are handled, by PRINT_ERROR; the disposable joins the
        // others on the coordinator.
        request.add(insertTask.subscribe({ }, AppInitializer.PRINT_ERROR))
    }

}
