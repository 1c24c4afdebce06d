/*
 * Builds the tab shell's navigation. AppNavHost hands the start tab to TabNavControllerHolder and
 * hosts a single "main" destination. Four per-tab NavHosts each start at their tab's entry in
 * tabRoutes and add web view, reader or account routes. IOSTabMain watches the back stack of
 * whichever controller the holder reports as current, and shows the bottom TabBar only while that
 * tab sits at its start route. Tapping a TabItem writes its index into
 * TabNavControllerHolder.currentTab, so tab switching runs through that shared holder rather than
 * through a navigation graph.
 */
package com.jalsalin.slookandri

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Extension
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder

/** The start route of each tab, by tab index. */
private val tabRoutes = listOf("home", "plugin", "bookshelf", "me")
/**
 * Labels and icons are matched to tabRoutes by index. TabBar walks tabLabels and looks up
 * tabIcons[index], so tabIcons must have at least as many entries as tabLabels.
 */
private val tabLabels = listOf("首页", "插件", "书架", "我")
private val tabIcons = listOf(Icons.Filled.Home, Icons.Filled.Extension, Icons.Filled.MenuBook, Icons.Filled.Person)

/**
 * Because a default value is set, the url query is optional: a destination reached without ?url=
 * reads it as "".
 */
private val urlArgument = listOf(navArgument("url") { type = NavType.StringType; defaultValue = "" })

@Composable
fun AppNavHost(startTab: Int = 0) {
    // Receives the start tab index before the outer NavHost is built; BookShelfActivity passes 2,
    // the "bookshelf" entry of tabRoutes.
    TabNavControllerHolder.Init(startTab)
    val navController = rememberNavController()
    // This graph has one destination, so switching tabs never changes this controller's back
    // stack.
    NavHost(navController = navController, startDestination = "main") {
        composable("main", content = ComposableSingletonsMainActivityKt.iosTabMainRoute)
    }
}

/**
 * The four tabs over tabContent. The tab bar shows only while the current tab is at its start
 * route and showTabBar is true.
 */
@Composable
fun IOSTabMain() {
    // The entry is read as Compose state, so navigating inside the current tab recomposes this
    // function with the new route.
    val entry by TabNavControllerHolder.currentNavController().currentBackStackEntryAsState()
    val route = entry?.destination?.route
    // The effect reruns only when the route string changes. route is the destination's pattern:
    // after opening a page it is "webview?url={url}", which is not in tabRoutes, so the bar hides;
    // it shows again when the route is back to "home". A null route leaves the flag as it was.
    LaunchedEffect(route) {
        if (route != null) TabNavControllerHolder.showTabBar = route in tabRoutes
    }
    Scaffold(
        bottomBar = { if (TabNavControllerHolder.showTabBar) TabBar() },
        content = ComposableSingletonsMainActivityKt.tabContent
    )
}

@Composable
private fun TabBar() {
    Row(
        modifier = Modifier.fillMaxWidth().background(Color(0xFFF8F8F8)).navigationBarsPadding().height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each label's index picks its icon and is compared with currentTab to decide the
        // highlight. A click stores that index.
        tabLabels.forEachIndexed { index, label ->
            TabItem(label, tabIcons[index], TabNavControllerHolder.currentTab == index) {
                TabNavControllerHolder.currentTab = index
            }
        }
    }
}

@Composable
private fun androidx.compose.foundation.layout.RowScope.TabItem(
    label: String,
    icon: ImageVector,
    selected: Boolean,
    onClick: () -> Unit
) {
    // The selected item is blue; every other item is gray.
    val color = if (selected) Color(0xFF007AFF) else Color(0xFF8E8E93)
    // weight(1f) inside the Row gives each of the four items an equal share of the bar's width.
    Column(
        modifier = Modifier.weight(1f).clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(24.dp))
        Text(label, color = color, fontSize = 11.sp)
    }
}

@Composable
fun HomeNavHost(navController: NavHostController) {
    NavHost(navController = navController, startDestination = "home") {
        composable("home", content = ComposableSingletonsMainActivityKt.homeRoute)
        // Home, plugin and bookshelf all declare the same "webview?url={url}" pattern, but each
        // binds it to different content (webRoute, webViewRoute, backStackWebRoute).
        composable("webview?url={url}", urlArgument, content = ComposableSingletonsMainActivityKt.webRoute)
        // The reader routes are registered in both the home and bookshelf hosts with the same
        // content, so either tab can open a book.
        composable("reader?url={url}", urlArgument, content = ComposableSingletonsMainActivityKt.mainReaderRoute)
        composable("reader_text", content = ComposableSingletonsMainActivityKt.readerTextRoute)
    }
}

@Composable
fun JsScriptNavHost(navController: NavHostController) {
    NavHost(navController = navController, startDestination = "plugin") {
        composable("plugin", content = ComposableSingletonsMainActivityKt.jsScriptRoute)
        composable("webview?url={url}", urlArgument, content = ComposableSingletonsMainActivityKt.webViewRoute)
    }
}

@Composable
fun BookshelfNavHost(navController: NavHostController) {
    NavHost(navController = navController, startDestination = "bookshelf") {
        composable("bookshelf", content = ComposableSingletonsMainActivityKt.bookshelfRoute)
        composable("webview?url={url}", urlArgument, content = ComposableSingletonsMainActivityKt.backStackWebRoute)
        composable("reader?url={url}", urlArgument, content = ComposableSingletonsMainActivityKt.mainReaderRoute)
        composable("reader_text", content = ComposableSingletonsMainActivityKt.readerTextRoute)
    }
}

@Composable
fun MeNavHost(navController: NavHostController) {
    NavHost(navController = navController, startDestination = "me") {
        // "profile" and "delete_account" are not in tabRoutes, so the tab bar hides while either
        // is shown.
        composable("me", content = ComposableSingletonsMainActivityKt.settingRoute)
        composable("profile", content = ComposableSingletonsMainActivityKt.profileRoute)
        composable("delete_account", content = ComposableSingletonsMainActivityKt.deleteAccountRoute)
    }
}
