/*
 * Drives MainActivity's 我 tab through settings, logging in with a code read back from the server's
 * log, the checks and countdown of the send-code button, refusal of bad codes, and the profile's
 * delete and logout flows. The shake flags are read from LoginViewModel, which is taken from the 我
 * tab's back stack entry. Delayed work, such as a shake resetting and the 60-second countdown, is
 * run by advancing the main looper's clock. Whether the app counts as logged in is read from
 * Account.get on the application and from TabNavControllerHolder.isLogin.
 */
package com.jalsalin.slookandri

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalsalin.slookandri.core.model.Account
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.loginregister.LoginViewModel
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.BeforeClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

// The login page needs a phone's height: on Robolectric's default 470 dp its agreement row is off screen.
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp")
class MeTabTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() = TestSupport.startServer()
    }

    @get:Rule(order = 0)
    val reset = TestSupport.ResetAfter()

    @get:Rule(order = 1)
    val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * This is a getter, so it reads the application of the activity in the current test.
     */
    private val app get() = composeRule.activity.application

    private fun openLogin() {
        composeRule.onNodeWithText("我").performClick()
        composeRule.onNodeWithText("点击登录").performClick()
    }

    /**
     * On the login page, index 0 is the mail field and index 1 is the code field, by the order of
     * the text-input nodes.
     */
    private fun field(index: Int) = composeRule.onAllNodes(hasSetTextAction())[index]
    /** The tick is the one button with neither text nor description. */
    private fun tickAgree() = composeRule.onNode(
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)
    ).performClick()

    /** The code the stand-in last "mailed" to this address, or null. */
    private fun mailedCode(email: String) =
        Regex("""\[mail] to ${Regex.escape(email)}: 验证码 (\d{6})""").findAll(TestSupport.serverLog())
            .lastOrNull()?.groupValues?.get(1)

    /** Answers come back on OkHttp threads and are handed to the main looper. */
    private fun waitForToast(text: String) = composeRule.waitUntil(10_000) {
        // Runs the toasts posted to the main looper before the text is compared.
        shadowOf(Looper.getMainLooper()).idle()
        // Only the latest toast is compared, so an earlier one does not satisfy the wait.
        ShadowToast.getTextOfLatestToast() == text
    }

    /** The login page's view model lives in the 我 route's store. */
    private fun loginModel() =
        ViewModelProvider(TabNavControllerHolder.get(3).currentBackStackEntry!!)[LoginViewModel::class.java]

    @Test
    fun settingsShowLoginReadModeCacheAndPolicyLinks() {
        composeRule.onNodeWithText("我").performClick()
        composeRule.onNodeWithText("点击登录").assertExists()
        // onNode fails if more than one node matches, so this also checks that settings hold a
        // single toggle.
        composeRule.onNode(isToggleable()).performClick()
        // First waits for the stored value, then for the screen to show the switch as on.
        composeRule.waitUntil(10_000) { runBlocking { AppPreferences.readMode.first() } }
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("清除缓存").performClick()
        waitForToast("清除缓存成功")
        composeRule.onNodeWithText("隐私政策").performClick()
        // The link's intent is recorded by the shadow rather than opened, so its action and
        // address can be checked.
        val opened = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://app.maker.example/privacy.html", opened.dataString)
    }

    @Test
    fun loginByMailedCodeKeepsTheAccount() {
        val email = "shelf.login@example.com"
        openLogin()
        field(0).performTextInput(email)
        tickAgree()
        composeRule.onNodeWithText("获取验证码").performClick()
        waitForToast("验证码已发送")
        // The !! fails the test if the log holds no code for this address.
        field(1).performTextInput(mailedCode(email)!!)
        composeRule.onNodeWithText("登录").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("shelf.login")).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(TabNavControllerHolder.isLogin.value)
        assertEquals("shelf.login", Account.get(app)?.username)
        assertFalse(Account.get(app)?.token.isNullOrEmpty())
    }

    @Test
    fun sendCodeNeedsAValidMailAndTheTickThenCountsDown() {
        val email = "shelf.count@example.com"
        openLogin()
        val model = loginModel()
        // Without an @ the address is refused and only mailShake is set.
        field(0).performTextInput("shelf.count.example.com")
        composeRule.onNodeWithText("获取验证码").performClick()
        assertTrue(model.mailShake.value)
        // Half a second on the main looper's clock clears the shake again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(model.mailShake.value)

        field(0).performTextReplacement(email)
        composeRule.onNodeWithText("获取验证码").performClick()
        // A valid address without the tick sets agreeShake, and the log shows that no code was
        // sent.
        assertTrue(model.agreeShake.value)
        assertFalse(model.mailShake.value)
        assertNull(mailedCode(email))

        tickAgree()
        composeRule.onNodeWithText("获取验证码").performClick()
        // The label counts down once per second of looper time: 60s disabled, 59s after one
        // second, and back to 获取验证码 after 60 seconds in all.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("60s")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("60s").assertIsNotEnabled()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        composeRule.onNodeWithText("59s").assertExists()
        repeat(59) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        composeRule.onNodeWithText("获取验证码").assertExists()
    }

    @Test
    fun loginRefusesAShortCodeAndAWrongCode() {
        val email = "shelf.wrong@example.com"
        openLogin()
        val model = loginModel()
        field(0).performTextInput(email)
        tickAgree()
        composeRule.onNodeWithText("获取验证码").performClick()
        waitForToast("验证码已发送")
        val sent = mailedCode(email)!!

        // Five digits are refused on the page itself, with codeShake set.
        field(1).performTextInput("12345")
        composeRule.onNodeWithText("登录").performClick()
        assertTrue(model.codeShake.value)

        // A six-digit code that surely differs from the sent one: if 000000 was sent, 000001 is
        // used instead.
        field(1).performTextReplacement(if (sent == "000000") "000001" else "000000")
        composeRule.onNodeWithText("登录").performClick()
        waitForToast("登录失败")
        // After a failed login no account is stored and the login page stays open.
        assertNull(Account.get(app))
        assertFalse(TabNavControllerHolder.isLogin.value)
        composeRule.onNodeWithText("登录").assertExists()
    }

    @Test
    fun profileShowsAccountDeleteAccountKeepsItAndLogoutEndsLoggedOut() {
        // An account saved before the tab is opened makes the tab show its name in place of 点击登录.
        Account.save(app, Account("shelf.profile", "t0ken"))
        composeRule.onNodeWithText("我").performClick()
        composeRule.onNodeWithText("shelf.profile").performClick()
        composeRule.onNodeWithText("个人资料").assertExists()
        // SH is the text expected on the profile for the username shelf.profile.
        composeRule.onNodeWithText("SH").assertExists()

        // 删除账号 shows its notes; 确定删除 only prints, so the account stays (see report).
        composeRule.onNodeWithText("删除账号").performClick()
        composeRule.onNodeWithText("删除之前，请注意以下事项").assertExists()
        composeRule.onNodeWithText("确定删除").performClick()
        composeRule.onNodeWithText("删除之前，请注意以下事项").assertExists()
        assertEquals("shelf.profile", Account.get(app)?.username)

        // Going back leaves the profile for settings, where 退出登录 is.
        composeRule.runOnUiThread { composeRule.activity.onBackPressedDispatcher.onBackPressed() }
        composeRule.onNodeWithText("退出登录").performClick()
        // Logging out needs the dialog's 确定; afterwards both the stored account and isLogin are
        // cleared.
        composeRule.onNodeWithText("确定").performClick()
        composeRule.onNodeWithText("点击登录").assertExists()
        assertNull(Account.get(app))
        assertFalse(TabNavControllerHolder.isLogin.value)
    }
}
