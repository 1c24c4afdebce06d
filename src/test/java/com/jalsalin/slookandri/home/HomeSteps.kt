package com.jalsalin.slookandri.home

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** What a user does on the home tab, shared by the home and browser tests. */
internal typealias AppRule = AndroidComposeTestRule<*, out ComponentActivity>

internal fun AppRule.waitText(text: String) =
    waitUntil(10_000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** Passes the privacy popup of a first start with 同意 and waits for the home page. */
internal fun AppRule.agree() {
    if (!runBlocking { AppPreferences.privacyAgreed.first() }) {
        waitText("同意")
        onNodeWithText("同意").performClick()
    }
    waitText("司素浏览器")
}

/** Types into the search box and presses the keyboard's action key. */
internal fun AppRule.search(text: String) {
    onNode(hasSetTextAction()).performTextInput(text)
    onNode(hasSetTextAction()).performImeAction()
}

/** Waits until the home tab shows [route] and gives its "url" argument. */
internal fun AppRule.opened(route: String = "webview?url={url}"): String? {
    val nav = TabNavControllerHolder.get(0)
    waitUntil(10_000) { nav.currentDestination?.route == route }
    return nav.currentBackStackEntry?.arguments?.getString("url")
}

/** The privacy choice lives in a DataStore that outlives one test's app start. */
