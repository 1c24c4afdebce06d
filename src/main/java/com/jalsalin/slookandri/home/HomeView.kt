/*
 * Shows the home page behind a privacy consent gate: the saved privacy_agreed flag and a local
 * declined flag decide whether the dialog or the page content is composed, never both. Agreeing
 * writes the flag, and the flag's flow then hides the dialog; declining only sets the local flag.
 * The page stacks the title, the search box, the common sites grid and the history list, and a
 * search or a tap opens a route on the tab's NavController.
 */
package com.jalsalin.slookandri.home

import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.net.toUri
import app.events.SearchState
import com.jalsalin.slookandri.core.singleton.AppPreferences
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.utils.navigateToWebView
import kotlinx.coroutines.launch

/**
 * 首页：标题、搜索框（引擎与提示）、常用网站、浏览历史；首次启动先弹隐私政策。
 */
@Composable
fun HomeView() {
    // 读到 DataStore 之前按已同意处理，避免弹窗一闪而过
    val privacyAgreed by AppPreferences.privacyAgreed.collectAsState(initial = true)
    // 不同意只关闭本次弹窗，未写入 privacy_agreed，下次启动仍会弹出
    val declined = remember { mutableStateOf(false) }
    // For example, privacyAgreed=false and declined=false gives true, so the dialog shows; either
    // flag being true gives false, so the page shows.
    val showConsent = !privacyAgreed && !declined.value
    val scope = rememberCoroutineScope()
    val navController = TabNavControllerHolder.currentNavController()
    // 启动时的 app 配置给出搜索框的提示文字
    val placeholder by SearchState.searchPlaceholder.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The page, including WebLoveView and WebHistoryView, is not composed while the dialog
        // shows, so their LaunchedEffect loads start only after consent is given or declined.
        if (!showConsent) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(top = 30.dp, bottom = 100.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 标题
                Row(modifier = Modifier.fillMaxWidth().padding(start = 20.dp)) {
                    Text("司素浏览器", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                }
                Spacer(Modifier.height(10.dp))
                // Whatever text SearchInputView passes to onSearch becomes the url query of the
                // webview route, URL-encoded by navigateToWebView.
                SearchInputView(placeholder = placeholder, onSearch = { navigateToWebView(navController, it) })
                Column(horizontalAlignment = Alignment.Start) {
                    WebLoveView()
                    WebHistoryView()
                }
            }
        }
    }

    // The dialog sits outside the Box and shows in its own window; once showConsent turns false it
    // leaves composition and the empty Box fills with the page.
    if (showConsent) {
        // Agreeing only starts the write; the dialog closes when privacyAgreed emits true, not at
        // the moment of the tap.
        PrivacyDialog(
            onConfirm = {
                scope.launch { AppPreferences.savePrivacyAgreed(true) }
            },
            onCancel = {
                declined.value = true
            }
        )
    }
}

/**
 * 隐私政策弹窗：点外部或返回键不会关闭，只能点“不同意”或“同意”。
 */
@Composable
fun PrivacyDialog(onConfirm: () -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    // The empty dismiss handler leaves the dialog's visibility to the caller's showConsent alone;
    // the two buttons report only through onConfirm and onCancel.
    Dialog(onDismissRequest = {}) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface)
                .padding(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(12.dp))
            Text("欢迎使用示例应用", fontSize = 18.sp, fontWeight = FontWeight.Normal)
            Spacer(Modifier.height(8.dp))
            Text(
                "你可本应用以实现浏览、推荐、下载、安装、更新功能。请阅读并同意《用户协议》和《隐私政策》以继续使用本应用。",
                fontSize = 14.sp,
                color = MaterialTheme.colorScheme.onSurface
            )
            // An inline row holds the two document links, and each TextButton opens its page in a
            // Custom Tab through openService or openPrivacy.
            Row(
                modifier = Modifier.padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("阅读", fontSize = 14.sp)
                TextButton(
                    onClick = { openService(context) },
                    contentPadding = PaddingValues(4.dp),
                    content = ComposableSingletonsHomeViewKt.getUserAgreementLabel()
                )
                Text("和", fontSize = 14.sp)
                TextButton(
                    onClick = { openPrivacy(context) },
                    contentPadding = PaddingValues(4.dp),
                    content = ComposableSingletonsHomeViewKt.getPrivacyPolicyLabel()
                )
            }
            Spacer(Modifier.height(20.dp))
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f)
            )
            Spacer(Modifier.height(20.dp))
            // The action row is aligned to the end with a minimum height of 40 dp: decline is a
            // text button, and agree is a filled button.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 40.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(
                    onClick = onCancel,
                    content = ComposableSingletonsHomeViewKt.getDeclineLabel()
                )
                Button(
                    onClick = onConfirm,
                    content = ComposableSingletonsHomeViewKt.getAgreeLabel()
                )
            }
        }
    }
}

// 用户协议、隐私政策在应用外（Custom Tabs）打开
private fun openService(context: Context) {
    // A Custom Tab that shows the page title in its toolbar opens the user agreement; no app state
    // changes here.
    CustomTabsIntent.Builder()
        .setShowTitle(true)
        .build()
        .launchUrl(context, "https://app.maker.example/service.html".toUri())
}

/**
 * Uses the same Custom Tab setup as openService, for the privacy policy page.
 */
private fun openPrivacy(context: Context) {
    CustomTabsIntent.Builder()
        .setShowTitle(true)
        .build()
        .launchUrl(context, "https://app.maker.example/privacy.html".toUri())
}
