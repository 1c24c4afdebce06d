/*
 * Holds the composable lambdas used as screen content by the main activity's navigation, each
 * stored once as a val so every use shares the same instance. appNavHost is the top-level entry,
 * and tabContent draws the nav host for the selected tab. The remaining fields have the Navigation
 * Compose destination-content shape and are grouped by tab: home, reader, JS, bookshelf and me.
 * Destinations that show a web page read a "url" string argument from the back stack entry and
 * fall back to an empty string when arguments or the key are missing.
 */
package com.jalsalin.slookandri

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import com.jalsalin.slookandri.bookshelf.BookshelfView
import com.jalsalin.slookandri.core.reader.MainReader
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.home.HomeView
import com.jalsalin.slookandri.js.JsScriptView
import com.jalsalin.slookandri.setting.DeleteAccountView
import com.jalsalin.slookandri.setting.ProfileView
import com.jalsalin.slookandri.setting.SettingView
import com.jalsalin.slookandri.webview.WLWebView

@Suppress("SameReturnValue", "FunctionName", "ACTUAL_WITHOUT_EXPECT")
internal object ComposableSingletonsMainActivityKt {
    /**
     * Only calls AppNavHost, with no theme or other wrapper added at this level.
     */
    internal val appNavHost: @Composable () -> Unit = {
        AppNavHost()
    }

    /**
     * The padding value is printed to standard output and is not otherwise used, so the Box below
     * fills the whole area rather than being inset by it.
     */
    internal val tabContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        System.out.print(paddingValues)
        val navController = TabNavControllerHolder.get(TabNavControllerHolder.currentTab)
        // 使用 Box 覆盖实现切换
        Box(
            modifier = Modifier.fillMaxSize().background(Color.White),  // 撑满整个区域
            contentAlignment = Alignment.TopStart  // 保持左上角对齐
        ) {
            // currentTab is read twice, once to fetch the controller and again here, so both reads
            // see the same value within one composition. For example, tab 2 fetches controller 2
            // and passes it to BookshelfNavHost. A value outside 0 to 3 matches no branch and
            // leaves the white box empty.
            when (TabNavControllerHolder.currentTab) {
                0 -> HomeNavHost(navController)
                1 -> JsScriptNavHost(navController)
                2 -> BookshelfNavHost(navController)
                3 -> MeNavHost(navController)
            }
        }
    }

    // --------------------- App Navigation composables ---------------------
    internal val iosTabMainRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            IOSTabMain()
        }
    // --------------------- Home Navigation composables ---------------------
    internal val webRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            val url = it.arguments?.getString("url") ?: ""
            WLWebView(url)
        }
    /**
     * The home tab's start screen, which ignores the back stack entry entirely.
     */
    internal val homeRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            HomeView()
        }
    // --------------------- Reader Navigation composables ---------------------
    internal val mainReaderRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            val url = it.arguments?.getString("url") ?: ""
            MainReader(url)
        }
    /**
     * Fully qualified because the imported MainReader name already refers to the core.reader
     * version; this core.reader_text reader takes no url argument.
     */
    internal val readerTextRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            com.jalsalin.slookandri.core.reader_text.MainReader()
        }
    /**
     * Same body as webRoute, so a missing "url" argument still opens WLWebView with an empty
     * string instead of throwing.
     */
    internal val webViewRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            val url = it.arguments?.getString("url") ?: ""
            WLWebView(url)
        }

    // --------------------- JS Navigation composables ---------------------

    internal val jsScriptRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            JsScriptView()
        }

    // --------------------- Bookshelf Navigation composables ---------------------

    internal val bookshelfRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            BookshelfView()
        }
    /**
     * The bookshelf stack's own web destination, with url handling identical to webRoute and
     * webViewRoute.
     */
    internal val backStackWebRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            val url = it.arguments?.getString("url") ?: ""
            WLWebView(url)
        }

    // --------------------- Me Navigation composables ---------------------

    internal val settingRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            SettingView()
        }
    /**
     * Profile screen under the me tab; no arguments are read.
     */
    internal val profileRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            ProfileView()
        }
    /**
     * Account deletion screen under the me tab; like profileRoute, it takes nothing from the
     * entry.
     */
    internal val deleteAccountRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        {
            DeleteAccountView()
        }
}
