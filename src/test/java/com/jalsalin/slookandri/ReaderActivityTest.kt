/*
 * Launches ReaderActivity on its own and clicks its top text field, which must start
 * BookShelfActivity. The intent is caught through Robolectric's shadow, and BookShelfActivity is
 * then launched from that same intent. The empty compose rule attaches to whichever activity the
 * scenario starts.
 */
package com.jalsalin.slookandri

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows

@RunWith(AndroidJUnit4::class)
class ReaderActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createEmptyComposeRule()

    @Test
    fun focusingTheTopBarOpensTheBookshelf() {
        var started: android.content.Intent? = null
        ActivityScenario.launch(ReaderActivity::class.java).use { reader ->
            composeRule.onNode(hasSetTextAction()).performClick()
            // onActivity runs on the main thread; the intent is kept outside the block so it can
            // be checked after the reader is closed.
            reader.onActivity { started = Shadows.shadowOf(it).nextStartedActivity }
        }
        assertEquals(BookShelfActivity::class.java.name, started?.component?.className)

        // Launching from the caught intent passes along whatever the reader put in it.
        ActivityScenario.launch<BookShelfActivity>(started!!).use {
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodes(hasText("使用说明")).fetchSemanticsNodes().isNotEmpty()
            }
            composeRule.onNodeWithText("管理").assertExists()
        }
    }
}
