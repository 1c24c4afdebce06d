/*
 * Hosts one lazily built WebView and watches its page loads to sniff site details and write
 * browsing history. When a page starts, the sniffed fields are cleared, enabled user scripts whose
 * rules accept the URL are injected, and a readability check begins. When a page finishes, the
 * favicon, the title and the readability check run in that order, and a history row is saved. The
 * readability check loads the per-site config, picks the entry whose host equals the page's
 * domain, and runs JavaScript built from that entry's selectors to pull a cover and a book title.
 * Every Rx subscription goes into one CompositeDisposable, which is cleared in onCleared before
 * the WebView is detached and destroyed.
 */
package com.jalsalin.slookandri.webview

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.AndroidViewModel
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.model.GFScript
import com.jalsalin.slookandri.core.model.WebHistory
import com.jalsalin.slookandri.core.model.WebReadable
import com.jalsalin.slookandri.core.model.WebReadablesConf
import com.jalsalin.slookandri.core.model.toEntity
import com.jalsalin.slookandri.core.model.toModel
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import com.jalsalin.slookandri.core.parser.Parser
import com.jalsalin.slookandri.core.singleton.Init
import com.jalsalin.slookandri.core.storage.bookshelf.BookShelfDao
import com.jalsalin.slookandri.core.storage.cachebox.CacheBoxScheduler
import com.jalsalin.slookandri.core.storage.jsscript.JsScriptDao
import com.jalsalin.slookandri.core.storage.webhistory.WebHistoryDao
import com.jalsalin.slookandri.core.utils.getDomainWithProtocol
import com.jalsalin.slookandri.core.utils.nowtime
import com.jalsalin.slookandri.core.utils.today
import com.jalsalin.slookandri.js.injectScript
import com.jalsalin.slookandri.js.shouldRunScript
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class WebViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    private val disposables = CompositeDisposable() // 管理多个 Disposable

    /**
     * Becomes true only when getReadableCoverTitle extracts a non-empty title after template
     * replacement; it is reset to false at each page start and at the start of each extraction.
     */
    val canTranscoding = MutableStateFlow(false)
    /**
     * Holds load progress from 0 to 100: set to 0 on page start, updated by the chrome client, and
     * forced to 100 on page finish.
     */
    val theProgress = MutableStateFlow(0)
    // 用于嗅探到的有效值
    var readable: Boolean = false
    /**
     * bookTitle, bookCover, webTitle and webIcon are filled in by getWebInfoAndSaveHistory and
     * cleared by resetParams.
     */
    var bookTitle: String? = null
    var bookCover: String? = null
    var webTitle: String? = null
    var currentUrl: String = ""
    var webIcon: String? = null

    /**
     * Kept as a Lazy so onCleared can check isInitialized and avoid building a WebView only to
     * destroy it; it is built on the application context.
     */
    private val webViewLazy = lazy {
        // The template label lets the client callbacks below refer to this WebView directly
        // instead of their view parameter.
        WebView(application).apply template@ {
            // Page scripts, injected scripts and the evaluateJavascript probes all need
            // JavaScript; DOM storage lets pages use localStorage.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true

            // 性能优化配置（可选）
            // 启用硬件加速
            setLayerType(WebView.LAYER_TYPE_HARDWARE, null)

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // Clears the previous page's sniffed values so they cannot end up in this
                    // page's history row.
                    resetParams()
                    println("${view.url} ")
                    currentUrl = view.url.toString()
                    theProgress.value = 0
                    // The scripts arrive asynchronously when the DAO query emits, and each one is
                    // injected only if shouldRunScript accepts the URL that started loading.
                    getInjectedJsScripts { scripts ->
                        for (script in scripts) {
                            if (shouldRunScript(url, script)) {
                                injectScript(this@template, script)
                            }
                        }
                    }
                    // This is the first of two readability checks per page;
                    // getWebInfoAndSaveHistory runs checkoutAble again after the load finishes.
                    disposables.add(this@WebViewModel.checkoutAble(url, view)
                        .subscribe({ readable = it.first }, { println(it.message) }))
                }
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    currentUrl = view.url.toString()
                    theProgress.value = 100
                    println("网页加载完成：${this@template.url}")
                    getWebInfoAndSaveHistory(url, this@template)
                }
                // Any scheme other than http or https, for example a mailto link, is handed to the
                // system as an ACTION_VIEW intent. The method returns true even when no activity
                // can handle the intent and the exception is only logged, so the WebView never
                // tries to load these URLs itself.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url.toString()
                    return if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        // 处理非HTTP/HTTPS协议的URL
                        try {
                            // The WebView is built on the application context, which starts activities only
                            // as a new task.
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            view.context.startActivity(intent)
                        } catch (e: Exception) {
                            Log.w("WebView", "Unknown URL scheme: $url")
                        }
                        true // 阻止WebView加载该URL
                    } else {
                        false // 允许WebView加载该URL
                    }
                }
                // WebView calls this off the UI thread for each resource request. The first
                // Init.badUrls entry found in the URL, ignoring case, blocks the resource by
                // returning an empty text/plain response with null data. A null request becomes
                // the string "null" before matching.
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    val url = request?.url.toString()
                    Init.badUrls.forEach {
                        if (url.contains(it, ignoreCase = true)) {
                            return WebResourceResponse("text/plain", "UTF-8", null)
                        }
                    }
                    return super.shouldInterceptRequest(view, request)
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    theProgress.value = newProgress
                }
            }
        }
    }
    val webView: WebView by webViewLazy

    /**
     * Disposing subscriptions first stops pending Rx callbacks, and removing the WebView from its
     * parent before destroy detaches it from any layout still holding it.
     */
    override fun onCleared() {
        disposables.clear()
        if (webViewLazy.isInitialized()) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onCleared()
    }

    fun resetParams() {
        bookTitle = null
        bookCover = null
        webTitle = null
        webIcon = null
        readable = false
        canTranscoding.value = false
    }
    /**
     * The DAO is fetched from Koin's root scope on every call. On error the failure is only logged
     * and the callback is never invoked, so no scripts are injected.
     */
    fun getInjectedJsScripts(callBack: (scripts: List<GFScript>) -> Unit) {
        val jsScriptDao = getKoin().scopeRegistry.rootScope.get<JsScriptDao>()
        val disposable1 = jsScriptDao.queryEnable()
            .subscribe(
                { scripts ->
                    callBack.invoke(scripts.map { it.toModel() })
                },
                { error ->
                    println("获取脚本失败: ${error.message}")
                }
            )
        disposables.add(disposable1)
    }
    fun saveHistory(history: WebHistory) {
        val webHistoryDao = getKoin().scopeRegistry.rootScope.get<WebHistoryDao>()
        val disposable1 = webHistoryDao.insert(history.toEntity())
            .subscribe(
                {},
                { error ->
                    println("${error.message}")
                }
            )
        disposables.add(disposable1)
    }
    /**
     * Must be called on the main thread because it calls evaluateJavascript. The script returns
     * the first link whose rel contains "icon", or otherwise the origin plus /favicon.ico.
     * evaluateJavascript hands back the value as a JSON string literal, which is why the quotes
     * are trimmed. A value not starting with "http" is prefixed with getDomainWithProtocol of the
     * page URL.
     */
    fun getFavicon(view: WebView, urlString: String): Single<String> {
        return Single.create { emitter ->
            val jsCode = """
                (function() {
                    const favicon = document.querySelector("link[rel*='icon']");
                    const iconUrl = favicon ? favicon.href : window.location.origin + '/favicon.ico';
                    console.log('Favicon URL:', iconUrl);
                    return iconUrl;
                })();
            """.trimIndent()

            view.evaluateJavascript(jsCode) { result ->
                try {
                    if (result != null && result != "null") {
                        // 去除 JS 返回的双引号
                        var imageUrl = result.trim('"')

                        // 补全相对路径或缺失协议的问题
                        if (!imageUrl.startsWith("http")) {
                            imageUrl = getDomainWithProtocol(urlString) + imageUrl
                        }

                        Log.d("WebViewJS", "获取到的封面URL: $imageUrl")
                        emitter.onSuccess(imageUrl)
                    } else {
                        Log.w("WebViewJS", "未找到图片元素或URL为空")
                        emitter.onError(Exception("获取图片 URL时发生错误"))
                    }
                } catch (e: Exception) {
                    Log.e("WebViewJS", "获取图片URL时发生错误", e)
                    emitter.onError(Exception("获取图片URL时发生错误"))
                }
            }
        }
    }
    /**
     * Uses the title element first, then the og:title or name=title meta content, and otherwise an
     * empty string. An empty result becomes an error, so in getWebInfoAndSaveHistory webTitle
     * stays null, the readability check is skipped and no history row is written.
     */
    fun getWebTitle(view: WebView): Single<String> {
        return Single.create { emitter ->
            val jsCode = """
                (function() {
                    try {
                        // 优先获取 <title> 标签内容
                        const titleElement = document.querySelector('title');
                        if (titleElement && titleElement.textContent) {
                            return titleElement.textContent.trim();
                        }

                        // 如果 <title> 不存在，则尝试 meta 标签
                        const metaTitle = document.querySelector('meta[property="og:title"]') ||
                                          document.querySelector('meta[name="title"]');
                        if (metaTitle) {
                            return metaTitle.getAttribute('content') || '';
                        }

                        // 都没有则返回空字符串
                        return '';
                    } catch (e) {
                        console.error('JS执行错误:', e.message);
                        return '';
                    }
                })();
            """.trimIndent()

            view.evaluateJavascript(jsCode) { result ->
                if (result != null && result != "null") {
                    val webTitle = result.trim('"') // 去掉开头和结尾的双引号
                    if (webTitle.isNotEmpty()) {
                        Log.d("WebViewJS", "获取到的网站标题: $webTitle")
                        emitter.onSuccess(webTitle)
                    } else {
                        Log.w("WebViewJS", "未找到标题或为空")
                        emitter.onError(Exception("获取网站标题时发生空标题"))
                    }
                } else {
                    Log.w("WebViewJS", "JS执行返回为空")
                    emitter.onError(Exception("JS执行返回为空"))
                }
            }
        }
    }
    /**
     * Each selector is placed inside a single-quoted JavaScript string with its single quotes
     * escaped. The script prefers data-src over src for the cover. It returns JSON.stringify
     * output, which evaluateJavascript wraps again as a string literal, so the result is unwrapped
     * by parseJsonSafely. An empty cover still succeeds.
     */
    fun getReadableCoverTitle(
        view: WebView,
        readable: WebReadable,
        url: String,
    ): Single<Pair<String, String>> {
        return Single.create { emitter ->
            val jsCode = """
                (function() {
                    try {
                        const imgElement = document.querySelector('${readable.coverSelector.replace("'", "\\'")}');
                        const titleElement = document.querySelector('${readable.titleSelector.replace("'", "\\'")}');
                        
                        const imgSrc = imgElement?.getAttribute('src') || '';
                        const imgDataSrc = imgElement?.getAttribute('data-src') || '';
                        const finalImg = imgDataSrc || imgSrc;

                        const titleText = titleElement?.textContent || '';
                        return JSON.stringify({ cover: finalImg, title: titleText });
                    } catch (e) {
                        return JSON.stringify({ cover: '', title: '' });
                    }
                })();
            """.trimIndent()

            // Cleared before evaluation so the flag reflects only this extraction.
            canTranscoding.value = false

            view.evaluateJavascript(jsCode) { result ->
                if (result != null && result != "null") {
                    try {
                        // An unparseable result fails the Single with an empty message.
                        val json = parseJsonSafely(result) ?: return@evaluateJavascript emitter.onError(Throwable(""))

                        var imgUrl = json.optString("cover", "")
                        var titleText = json.optString("title", "")

                        // 处理封面图
                        if (imgUrl.isNotEmpty()) {
                            // The cover goes through Parser.templateReplace with the entry's
                            // coverRegex. A __HOST__ placeholder in the result is replaced with
                            // the page's domain, or left as is when getDomainWithProtocol returns
                            // null.
                            imgUrl = Parser.templateReplace(imgUrl, readable.coverRegex)
                            if (imgUrl.contains("__HOST__")) {
                                getDomainWithProtocol(url)?.let {
                                    imgUrl = imgUrl.replace("__HOST__", it)
                                }
                            }
                        }

                        // 处理标题
                        if (titleText.isNotEmpty()) {
                            titleText = Parser.templateReplace(titleText, readable.titleRegex)
                        }

                        // 更新状态
                        if (titleText.isNotEmpty()) {
                            canTranscoding.value = true
                        }

                        // 返回结果
                        emitter.onSuccess(Pair(imgUrl, titleText))

                    } catch (e: Exception) {
                        e.printStackTrace()
                        emitter.onError(Exception(""))
                    }
                } else {
                    emitter.onError(Exception("JS 执行返回为空"))
                }
            }
        }
    }
    /**
     * Unwraps the double-encoded output of getReadableCoverTitle. For example, the raw text
     * "{\"cover\":\"a.jpg\",\"title\":\"T\"}" loses its outer quotes, then each \" becomes ",
     * which gives {"cover":"a.jpg","title":"T"}. Other escapes are left as they are. Returns null
     * when parsing fails.
     */
    fun parseJsonSafely(result: String): JSONObject? {
        return try {
            // 第一步：去除首尾双引号（如果存在）
            var cleaned = result.trim()
            cleaned = if (cleaned.startsWith("\"") && cleaned.endsWith("\"")) {
                // trim removes every leading and trailing quote character, not just one from each
                // end.
                cleaned.trim('"')
            } else {
                cleaned
            }

            // 第二步：将转义的双引号 \" 替换为 "
            cleaned = cleaned.replace("\\\"", "\"")

            // 第三步：解析 JSON
            JSONObject(cleaned)

        } catch (e: Exception) {
            println(e.message)
            null
        }
    }
    /**
     * Success always carries true plus the cover and title. A missing config, no matching host or
     * a failed extraction all end in Exception(""), so callers cannot tell the causes apart. The
     * inner subscription is owned by disposables, so disposing the returned Single does not cancel
     * it; only onCleared does.
     */
    fun checkoutAble(url: String, view: WebView): Single<Triple<Boolean, String, String>> {
        return Single.create { emitter ->
            val cacheDuration = 1 * 3600L // 缓存1小时
            // The config request goes through CacheBoxScheduler under its API path, with 3600
            // seconds as the cache duration.
            val api = RetrofitClient.api
            val disposable1 =  api.webReadablesConf()
                .let { CacheBoxScheduler.getDataFromApi("/api/index/webReadablesConf", it, WebReadablesConf::class.java, cacheDuration) }
                .map {
                    it.data
                }
                .map {
                    val host = getDomainWithProtocol(url)
                    // The match needs the entry's host to equal getDomainWithProtocol of the page
                    // URL exactly.
                    val myReadable = it.webReadables.find { findR -> findR.host == host }
                        ?: throw Exception("No matching readable found")
                    println("myReadable: $myReadable")
                    myReadable
                }
                // evaluateJavascript 须在主线程调用
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { readable ->
                    // 使用 flatMap 将两个异步请求链起来
                    getReadableCoverTitle(view, readable, url)
                        .map {
                            Triple(true, it.first, it.second)
                        }
                }
                .subscribe(
                    { triple -> // 成功回调
                        println("")
                        emitter.onSuccess(triple)
                    },
                    { error -> // 失败回调
                        println(error.message)
                        emitter.onError(Exception(""))
                    }
                )
            disposables.add(disposable1)
        }

    }
    /**
     * Favicon, title and readability run in sequence, and each stores its value in a field before
     * the next starts. Any failure jumps to the error branch with whatever was stored so far. If
     * the favicon fails, webTitle is still null and nothing is saved. If only the readability
     * check fails, the row is saved with an empty cover and title and a false flag.
     */
    fun getWebInfoAndSaveHistory(url: String, wv: WebView) {
        val disposable1 = getFavicon(wv, url)
            .flatMap {
                this.webIcon = it
                getWebTitle(wv)
            }
            .flatMap {
                this.webTitle = it
                checkoutAble(url, wv)
            }
            .subscribe(
                { result ->
                    this.bookTitle = result.third
                    this.bookCover = result.second
                    // A history row needs a non-empty URL and a non-blank page title.
                    if (url.isNotEmpty() && !webTitle.isNullOrBlank()) {
                        saveHistory(
                            WebHistory(
                                0,
                                url,
                                webTitle ?: "",
                                webIcon,
                                bookCover,
                                bookTitle,
                                result.first && !bookTitle.isNullOrBlank(),
                                today(),
                                nowtime(),
                            )
                        )
                    }
                },
                { error ->
                    println(error)
                    if (url.isNotEmpty() && !webTitle.isNullOrBlank()) {
                        saveHistory(
                            WebHistory(
                                0,
                                url,
                                webTitle ?: "",
                                webIcon,
                                "",
                                "",
                                false,
                                today(),
                                nowtime(),
                            )
                        )
                    }

                }
            )
        disposables.add(disposable1)
    }

    /**
     * The insert result is observed on the main thread so that success and failure can touch the
     * UI. Both callbacks default to no-ops.
     */
    fun addToBookShelf(bookshelf: BookShelf, success: () -> Unit = {}, failure: () -> Unit = {}) {
        val dao = getKoin().scopeRegistry.rootScope.get<BookShelfDao>()
        val disposable1 = dao.insert(bookshelf.toEntity())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    println("插入书架成功")
                    success()
                },
                { error ->
                    println(error.message)
                    failure()
                }
            )
        disposables.add(disposable1)
    }
}
