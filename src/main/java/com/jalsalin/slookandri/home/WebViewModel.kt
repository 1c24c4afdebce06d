package com.jalsalin.slookandri.home

import android.app.Application
import android.graphics.Color
import android.webkit.WebView
import androidx.lifecycle.AndroidViewModel

class WebViewModel(application: Application) : AndroidViewModel(application) {
    // 延迟初始化
    val webView: WebView by lazy {
        // Built on first access from the Application context, not an Activity.
        WebView(application).apply {
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }
}
