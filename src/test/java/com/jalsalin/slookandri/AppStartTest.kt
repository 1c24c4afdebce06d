package com.jalsalin.slookandri

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppStartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()


    @Test
    fun tabBarSwitchesBetweenTheFourTabs() {
        // A first start shows the privacy popup over the home tab.
        composeRule.onNodeWithText("同意").assertExists()
        composeRule.onNodeWithText("插件").performClick()
        composeRule.onNodeWithText("脚本管理器").assertExists()
        composeRule.onNodeWithText("书架").performClick()
        composeRule.onNodeWithText("管理").assertExists()
        composeRule.onNodeWithText("我").performClick()
        composeRule.onNodeWithText("设置").assertExists()
        composeRule.onNodeWithText("首页").performClick()
        composeRule.onNodeWithText("同意").assertExists()
    }
}
