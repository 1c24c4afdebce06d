/*
 * Keeps one WebView, built on first access with a transparent background and JavaScript and DOM
 * storage on, that outlives screens until this ViewModel is cleared.
 */
package com.jalsalin.slookandri.home

import android.app.Application
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.AndroidViewModel

class WebViewModel(application: Application) : AndroidViewModel(application) {
    // 延迟初始化
    private val webViewLazy = lazy {
        WebView(application).apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
    val webView: WebView by webViewLazy

    override fun onCleared() {
        // Checks the holder so clearing never creates a WebView only to destroy it.
        if (webViewLazy.isInitialized()) {
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.destroy()
        }
        super.onCleared()
    }
}
