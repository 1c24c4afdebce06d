/*
 * Renders the settings tab: an account card that switches between a login prompt and the signed-in
 * user, a bookshelf read-mode switch, a cache row and three policy links. Login state comes from
 * TabNavControllerHolder. It is re-read each time this screen's lifecycle owner resumes and
 * whenever the login page closes itself. The login page is a full-screen dialog driven by the view
 * model's showLoginPage flow, which this view both collects and writes. The read-mode switch
 * reflects AppPreferences.readMode and saves through a coroutine scoped to this composition.
 */
package com.jalsalin.slookandri.setting

import android.content.Context
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.OnePxDivider
import com.jalsalin.slookandri.loginregister.LoginView
import kotlinx.coroutines.launch

/**
 * 我 tab: the account card (login or profile), the bookshelf read mode with 清除缓存, and the
 * policy links.
 */
@Composable
fun SettingView(model: SettingViewModel = viewModel()) {
    // Kept for the login checks, the cache toast and the login page's dismiss callback.
    val context = LocalContext.current
    // isLogin chooses which account card is shown below.
    val isLogin by TabNavControllerHolder.isLogin.collectAsState()
    val showLoginPage by model.showLoginPage.collectAsState()
    // remember keeps the same flow across recompositions, so collection is not restarted. The
    // switch shows off until the flow's first value arrives.
    val readMode = remember { AppPreferences.readMode }.collectAsState(initial = false)
    val scope = rememberCoroutineScope()

    // The login state is read again each time the screen resumes.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner, so the observer is added once per owner; what happens on disposal
    // is up to the returned ObserverDisposable.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // On resume, for example when coming back from the profile screen, isLogin and
                // account are refreshed, so the card reflects any login or logout done elsewhere.
                TabNavControllerHolder.checkLoginStatus(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        ObserverDisposable(lifecycleOwner, observer)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFEEEEEE))
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier.height(44.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "设置", modifier = Modifier.weight(1f), fontSize = 16.sp, fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        GroupBox(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentPadding = PaddingValues(0.dp),
            showBorder = false
        ) {
            if (isLogin) {
                SettingViewAccount()
            } else {
                // The tap is forwarded to model.modelLoginView(); the login dialog below is shown
                // whenever showLoginPage is true.
                SettingViewLogin { model.modelLoginView() }
            }
        }
        GroupBox(
            modifier = Modifier.padding(16.dp),
            contentPadding = PaddingValues(0.dp),
            showBorder = false
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("书架阅读模式", fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.weight(1f))
                // The save runs in the composition's coroutine scope, so one still running is
                // cancelled if this view leaves composition.
                Switch(
                    checked = readMode.value,
                    onCheckedChange = { scope.launch { saveReadMode(readMode) } },
                    colors = SwitchDefaults.colors(checkedTrackColor = Color(0xFF4D6754))
                )
            }
            Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                OnePxDivider()
            }
            // Transparent, flat and unpadded, so the button looks like a plain row; the full-width
            // Spacer after the label pushes the label to the start.
            Button(
                onClick = { Toast.makeText(context, "清除缓存成功", Toast.LENGTH_SHORT).show() },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .height(44.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = Color.Unspecified,
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
                contentPadding = PaddingValues(0.dp),
            ) {
                Text("清除缓存", color = Color.Black, fontSize = 15.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.fillMaxWidth())
            }
        }
        GroupBox(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentPadding = PaddingValues(0.dp),
            showBorder = false
        ) {
            // The links share one inset column, so the dividers between them line up with the
            // labels.
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                SettingViewLink("隐私政策", "https://app.maker.example/privacy.html")
                OnePxDivider()
                SettingViewLink("服务条款", "https://app.maker.example/service.html")
                OnePxDivider()
                SettingViewLink("联系我们", "https://app.maker.example/support.html")
            }
        }
    }

    // 登录页（模态）
    if (showLoginPage) {
        // Present only while showLoginPage is true. A back press or outside tap just clears the
        // flag and does not re-check login.
        Dialog(
            onDismissRequest = { model.showLoginPage.value = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            // With usePlatformDefaultWidth and decorFitsSystemWindows both false, this white box
            // fills the whole window, including the area behind the system bars.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White)
            ) {
                // When LoginView closes itself, the page is hidden and login is re-checked, so a
                // successful sign-in switches the card to the account row.
                LoginView(dismiss = {
                    model.showLoginPage.value = false
                    TabNavControllerHolder.checkLoginStatus(context)
                })
            }
        }
    }
}

/**
 * Logged out: a tap opens the login page.
 */
@Composable
fun SettingViewLogin(onClick: () -> Unit) {
    // clickable precedes padding, so the whole row, insets included, opens the login page.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(50.dp)
                .background(Color(0xFFEEEEEE), CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Person, null, Modifier.size(36.dp), Color.Gray)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text("点击登录", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text("登录同步书架", color = Color.Gray, fontSize = 13.sp)
        }
        Icon(Icons.Filled.KeyboardArrowRight, null, tint = Color.Gray)
    }
}

/**
 * Logged in: the user name; a tap opens the profile.
 */
@Composable
fun SettingViewAccount() {
    val account by TabNavControllerHolder.account.collectAsState()
    // The navigation controller is looked up at tap time, so the tab's current controller handles
    // the profile route.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { TabNavControllerHolder.currentNavController().navigate("profile") }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(Color.Gray, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Icon(Icons.Filled.Person, null, Modifier.size(28.dp), Color.White)
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(account?.username ?: "", color = Color.Black, fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Text("邮箱验证码登录", color = Color.Gray, fontSize = 13.sp)
        }
        Icon(Icons.Filled.KeyboardArrowRight, null, tint = Color.Gray)
    }
}

/**
 * A 44 dp row that opens url in a custom tab.
 */
@Composable
fun SettingViewLink(label: String, url: String) {
    // The context is captured here so the custom tab can be launched from the click handler.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clickable { openUrl(context, url) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.weight(1f))
        Icon(Icons.Filled.KeyboardArrowRight, null, tint = Color.Gray)
    }
}

/**
 * Builds a custom-tabs intent that shows the page title, then launches the parsed url from the
 * given context.
 */
private fun openUrl(context: Context, url: String) {
    val intent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .build()
    intent.launchUrl(context, url.toUri())
}
