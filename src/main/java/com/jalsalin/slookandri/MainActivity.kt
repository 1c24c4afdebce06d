/*
 * Sets up the main screen: it turns on edge-to-edge drawing with a transparent navigation bar and
 * a light status bar, installs the Compose navigation host, and launches MainActivityReport on the
 * lifecycle scope. It also sends one ReportInfo report, whose Rx subscription is kept in
 * reportCollector.
 */
package com.jalsalin.slookandri

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import app.privacy.ReportCallback
import app.startup.MainActivityReport
import com.jalsalin.slookandri.core.model.ReportInfoBuilder
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    val reportCollector = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        window.navigationBarColor = Color.Transparent.toArgb()
        window.isNavigationBarContrastEnforced = false
        // With decor fitting turned off, content is laid out behind the system bars, so the
        // Compose UI has to handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 亮色状态栏
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        setContent(content = ComposableSingletonsMainActivityKt.appNavHost)

        lifecycleScope.launch(block = MainActivityReport(this, this, null, 3))

        // 上报 ReportInfo
        val reportInfo = ReportInfoBuilder.build(this, "")
        val req = RetrofitClient.api.report(reportInfo.toFieldMap())
            .subscribe(ReportCallback.reportSuccess, ReportCallback.reportError)
        // Keeping the Disposable in the composite lets the report request be cancelled by
        // disposing reportCollector.
        reportCollector.add(req)
    }
}
