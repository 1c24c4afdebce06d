package com.jalsalin.slookandri

import android.app.Application
import app.api.ApiClient
import app.bookshelf.ReaderSettings
import app.callables.ChapterPagerComposables
import app.db.DbCalls
import app.di.AppModuleDeclaration
import app.events.AppContextHolder
import app.events.AppInitializer
import app.events.ApplayConfig
import app.events.DataStoreKt
import app.helper.CryptoHelper
import app.search.SearchHistoryStore
import app.subscription.ImageResources
import com.google.gson.reflect.TypeToken
import com.jalsalin.slookandri.core.model.AppConfig
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.model.WebReadablesConf
import com.jalsalin.slookandri.core.model.toEntity
import java.lang.reflect.Type
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class MainApp : Application() {

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        // Both values are the last argument of CryptoHelper.request: 10 for badurls, search hot
        // and user agent, 3600 for scripts and webReadablesConf, while appconfig passes 0.
        val timeoutDefault = 10L
        val expDefault = 3600L

        super.onCreate()

        // 0. 搜索历史恢复
        val gson = SearchHistoryStore.jsonConverter
        val prefs = getSharedPreferences("app_sp", 0)
        val json = prefs.getString("search_histories", null)
        // With no stored key, the in-memory history is left as is; a stored list replaces it
        // entirely.
        if (json != null) {
            val type: Type = object : TypeToken<List<String>>() {}.type
            val list = gson.fromJson<List<String>>(json, type)
            val history = SearchHistoryStore.historyList
            history.clear()
            history.addAll(list)
        }

        // 1. 安装时间戳
        val aConstructor = ApplayConfig.token
        // This is a separate preferences file from app_sp above.
        val sp = getSharedPreferences("app_prefs", 0)
        // Written only when absent, so it keeps the first launch time across later starts.
        if (!sp.contains("install_time")) {
            sp.edit().putLong("install_time", System.currentTimeMillis()).apply()
        }

        // 2. DataStore 与全局 Context 初始化
        val appInitializer = AppInitializer
        // The DataStore and the global context are set before startKoin and the requests below.
        appInitializer.dataStore = DataStoreKt.appPreferencesDataStore
            .getValue(this, DataStoreKt.dataStoreProperties[0])
        val newContext = applicationContext

        AppContextHolder.context = newContext

        // Koin 依赖注入
        startKoin(AppModuleDeclaration(14, this))

        // 3. 应用配置请求
        val configRequest = CryptoHelper.request(
            "appconfig", ApiClient.service().getAppConfig("android"), AppConfig::class.java, 0L
        )
            .map(appInitializer.configMapper)
            .observe(appInitializer.configConsumer, appInitializer.fetchErrorConsumer)

        val request = ApplayConfig.fetchCoordinator
        // Every request goes to the same coordinator in the order written; nothing here waits for
        // one before issuing the next.
        request.fetch(configRequest)

        // 4. 坏URL列表
        val badUrlsRequest = CryptoHelper.request(
            "/api/appconfig/badurls", ApiClient.service().getBadUrls(), List::class.java, timeoutDefault
        )
            .map(appInitializer.listMapper)
            .observe(appInitializer.urlsConsumer, appInitializer.urlsErrorConsumer)
        request.fetch(badUrlsRequest)

        // 5. 搜索热词
        val searchRulesRequest = CryptoHelper.request(
            "/api/search/searchhot_v5", ApiClient.service().getSearchHot(), List::class.java, timeoutDefault
        )
            .map(appInitializer.ruleListMapper)
            .observe(appInitializer.ruleUrlsConsumer, appInitializer.ruleErrorConsumer)
        request.fetch(searchRulesRequest)

        // 6. User-Agent
        val uaRequest = CryptoHelper.request(
            "/api/appconfig/useragent", ApiClient.service().getUserAgent("android"), String::class.java, timeoutDefault
        )
            .map(appInitializer.uaMapper)
            .observe(appInitializer.uaConsumer, appInitializer.uaErrorConsumer)
        request.fetch(uaRequest)

        // 7. 系统脚本
        val scriptsRequest = CryptoHelper.request(
            "/api/appconfig/systemscripts", ApiClient.service().getSystemScripts(), List::class.java, expDefault
        )
            .map(appInitializer.pathListMapper)
            .observe(appInitializer.dbInsertConsumer, appInitializer.dbErrorConsumer)
        request.fetch(scriptsRequest)

        // 8. webReadablesConf
        val webviewRequest = CryptoHelper.request(
            "/api/index/webReadablesConf", ApiClient.service().getWebReadablesConf(), WebReadablesConf::class.java, expDefault
        )
            .map(appInitializer.webConfConsumer)
            .observe(appInitializer.splashErrorConsumer, appInitializer.adErrorConsumer)
        request.fetch(webviewRequest)

        // 9. 内置使用说明书架条目
        val settings = GlobalContext.get().get<ReaderSettings>()
        // Built on every launch with id 0 and the current time as its last field.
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
        val insertTask = DbCalls.create(settings.database, ChapterPagerComposables(6, settings, webConf))

        val viewModel = C1.c_2(2)
        val safePtr = AppInitializer.shelfResultConsumer
        val viewModelCollector = ImageResources(0, safePtr, viewModel)

        // Subscribed before being passed to the coordinator, so the consumer is attached before
        // fetch runs.
        insertTask.subscribe(viewModelCollector)
        request.fetch(viewModelCollector)
    }

}
