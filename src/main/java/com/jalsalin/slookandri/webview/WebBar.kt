/*
 * Draws the browser's bottom bar and turns its taps into WebView history moves, route navigation,
 * a script-manager sheet and a menu of page actions. Button appearance is computed at composition:
 * canTranscoding comes from the view model's flow, and forward availability is read straight from
 * the WebView. The read button has two paths. It either opens the book reader with the URL-encoded
 * current URL, or copies the page's visible text into TextReader and then opens the text reader.
 * The more menu builds BookShelf records from the view model's page fields for addToBookShelf and
 * copies the current URL to the clipboard.
 */
package com.jalsalin.slookandri.webview

import android.webkit.WebView
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.model.BookShelf
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder
import com.jalsalin.slookandri.core.singleton.TextReader
import com.jalsalin.slookandri.core.utils.PresentModelView
import com.jalsalin.slookandri.core.utils.nowtime
import com.jalsalin.slookandri.core.utils.today
import com.jalsalin.slookandri.js.JsScriptView
import org.json.JSONObject
import java.net.URLEncoder

/**
 * 浏览器底栏：后退、前进、脚本管理、阅读（转码）、更多。高 49dp 加底部安全区，顶部两角圆角 20dp。
 * viewModel 与 WLWebView 取自同一 ViewModelStoreOwner，是同一个实例。
 */
@Composable
fun WebBar(
    webView: WebView,
    viewModel: WebViewModel = viewModel()
) {
    val navController = TabNavControllerHolder.currentNavController()
    val canTranscoding by viewModel.canTranscoding.collectAsState()
    // 脚本管理器弹层
    val console = remember { mutableStateOf(false) }
    // The bottom safe-drawing inset is added to the bar's height and then applied as bottom
    // padding, so the dark background reaches the screen edge while the icons stay in the 49 dp
    // band. For example, a 24 dp inset gives a 73 dp bar.
    val bottom = WindowInsets.safeDrawing.asPaddingValues().calculateBottomPadding()

    // clip comes before background so the fill gets the rounded corners; padding comes after
    // background so the padded strip is filled too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(49.dp + bottom)
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color(0xFF181818))
            .padding(bottom = bottom),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 后退：网页能后退就后退，否则离开浏览器页
        WebBarButton(rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowBack), 28.dp) {
            // Web history is used up first; only when the page cannot go back does back leave the
            // browser screen.
            if (webView.canGoBack()) webView.goBack() else navController.popBackStack()
        }
        // 前进：不能前进时置灰
        val canGoForward = webView.canGoForward()
        WebBarButton(
            rememberVectorPainter(Icons.AutoMirrored.Filled.ArrowForward),
            28.dp,
            if (canGoForward) Color(0xFFCCCCCC) else Color(0xFF666666)
        ) {
            if (webView.canGoForward()) webView.goForward()
        }
        // 脚本管理器
        WebBarButton(painterResource(R.drawable.svg_js), 32.dp) {
            console.value = true
        }
        // 阅读：可读站点打开书籍阅读器，否则把网页正文交给文本阅读器
        WebBarButton(
            rememberVectorPainter(Icons.AutoMirrored.Filled.MenuBook),
            if (canTranscoding) 22.dp else 20.dp,
            if (canTranscoding) Color.Green else Color(0xFFCCCCCC)
        ) {
            if (viewModel.readable) {
                // The current URL becomes one query value. For example, "&" becomes "%26" and "/"
                // becomes "%2F", so it cannot split the route's parameters.
                navController.navigate("reader?url=" + URLEncoder.encode(viewModel.currentUrl, "UTF-8"))
            } else {
                // 先清空旧正文，回调拿到新正文后再进入 reader_text
                TextReader.htmltext = ""
                // The callback runs after the script finishes, so the old text stays cleared until
                // then. For example, a result of "\"a\\nb\"" becomes {"v":"a\nb"}, and getString
                // returns a, a newline, then b.
                webView.evaluateJavascript("document.body.innerText") { result ->
                    // 结果是 JSON 编码的字符串，放进 {"v": ...} 由 JSONObject 还原
                    TextReader.htmltext = JSONObject("{\"v\":$result}").getString("v")
                    navController.navigate("reader_text")
                }
            }
        }
        // The fifth equal-width slot.
        WebBarMoreMenu(webView, viewModel)
    }

    // The script manager is shown from console, which JsScriptView's header can clear.
    PresentModelView(visibleState = console) {
        JsScriptView(console)
    }
}

/**
 * weight(1f) gives each button an equal share of the bar; with the menu's weighted Box that makes
 * five equal slots.
 */
@Composable
private fun RowScope.WebBarButton(
    painter: Painter,
    size: Dp,
    tint: Color = Color(0xFFCCCCCC),
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = Modifier.weight(1f)) {
        Icon(painter = painter, contentDescription = null, modifier = Modifier.size(size), tint = tint)
    }
}

/**
 * 更多菜单：返回首页、加到书架、刷新、拷贝链接。选中一项后菜单关闭。
 */
@Composable
private fun RowScope.WebBarMoreMenu(webView: WebView, viewModel: WebViewModel) {
    // Open state of the menu; each item clears it before doing its work.
    val expanded = remember { mutableStateOf(false) }
    val navController = TabNavControllerHolder.currentNavController()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current

    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
        IconButton(onClick = { expanded.value = true }) {
            Icon(
                painter = painterResource(R.drawable.bs_more_white),
                contentDescription = "更多",
                modifier = Modifier.size(24.dp),
                tint = Color(0xFFCCCCCC)
            )
        }
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false }
        ) {
            // popBackStack with inclusive false removes every entry above the graph's start
            // destination and keeps that start screen.
            WebBarMenuItem(Icons.Filled.Home, "返回首页") {
                expanded.value = false
                // 回到本 tab 的起始页（首页 tab 即 home）
                navController.popBackStack(navController.graph.startDestinationId, false)
            }
            WebBarMenuItem(Icons.Filled.Add, "加到书架") {
                expanded.value = false
                val bookTitle = viewModel.bookTitle
                // Arguments are positional. The title falls back from webTitle to the WebView's
                // title and then to empty text. The flag after bookTitle is true only for a
                // non-blank bookTitle, so "  " gives false. today() and nowtime() are read at tap
                // time.
                val shelf = BookShelf(
                    0,
                    viewModel.currentUrl,
                    viewModel.webTitle ?: webView.title ?: "",
                    viewModel.webIcon,
                    viewModel.bookCover,
                    bookTitle,
                    !bookTitle.isNullOrBlank(),
                    today(),
                    nowtime(),
                )
                // The outcome is reported only through these callbacks, each of which shows a
                // short toast.
                viewModel.addToBookShelf(
                    shelf,
                    success = { Toast.makeText(context, "已加到书架", Toast.LENGTH_SHORT).show() },
                    failure = { Toast.makeText(context, "加到书架失败", Toast.LENGTH_SHORT).show() }
                )
            }
            WebBarMenuItem(Icons.Filled.Refresh, "刷新") {
                expanded.value = false
                webView.reload()
            }
            WebBarMenuItem(Icons.Filled.ContentCopy, "拷贝链接") {
                expanded.value = false
                // Copies the view model's currentUrl rather than asking the WebView for its URL.
                clipboard.setText(AnnotatedString(viewModel.currentUrl))
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

@Composable
private fun WebBarMenuItem(icon: ImageVector, title: String, onClick: () -> Unit) {
    // The menu row shows a 20 dp icon, an 8 dp gap, then the title.
    DropdownMenuItem(
        text = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp))
                Spacer(Modifier.width(8.dp))
                Text(title, fontSize = 15.sp)
            }
        },
        onClick = onClick
    )
}
