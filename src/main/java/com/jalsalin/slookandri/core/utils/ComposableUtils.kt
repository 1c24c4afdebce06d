/*
 * Compose helpers for screen geometry, system bar styling, dividers, a full-screen modal and a
 * small icon. safeDrawingAreaSize combines the window insets read from the activity's decor view
 * with the size cached by rememberPhysicalScreenSizeDp. Because of its cast, it needs a
 * LocalContext that is an Activity. PresentModelView's visibility lives in a caller-owned
 * MutableState, which the dialog clears on dismiss.
 */
package com.jalsalin.slookandri.core.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

@Composable
fun safeDrawingAreaSize(): Pair<Dp, Dp> {
    // The cast throws ClassCastException if the composition's context is not an Activity itself,
    // for example a ContextWrapper.
    val context = LocalContext.current as Activity
    val density = LocalDensity.current

    // Insets can be null before the decor view is attached, and then both insets fall back to 0,
    // giving the full screen height.
    val insets = ViewCompat.getRootWindowInsets(context.window.decorView)

    val statusBarInset = insets?.getInsets(WindowInsetsCompat.Type.statusBars())?.top ?: 0
    val navBarInset = insets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

    val topDp = with(density) { statusBarInset.toDp() }
    val bottomDp = with(density) { navBarInset.toDp() }

    val windowInfo = rememberPhysicalScreenSizeDp()
    val screenWidthDp = windowInfo.widthDp
    val screenHeightDp = windowInfo.heightDp

    // Only the height is reduced, so side insets are ignored. For example, an 800dp screen with a
    // 24dp status bar and a 48dp navigation bar gives 728dp.
    return Pair(screenWidthDp, screenHeightDp - topDp - bottomDp)
}

/**
 * Composable 中的分割线（HR 样式）
 * 厚度为 1/density dp，左侧内边距 10.dp
 */
@Composable
fun CGDivider() {
    val density = LocalDensity.current
    // One divided by density dp equals one physical pixel, so at density 3 the line is about
    // 0.333dp thick.
    val thickness = (1f / density.density).dp

    Box(
        modifier = Modifier
            .padding(start = 10.dp)
    ) {
        Spacer(
            modifier = Modifier
                .height(thickness)
                .fillMaxWidth()
                .background(Color(0x55404040))
        )
    }
}

/*
    设置导航栏颜色及图标明暗
 */
@Composable
fun SetNavigationBarColor(
    color: Color,
    darkIcons: Boolean
) {
    val activity = LocalContext.current as Activity
    val window: Window = activity.window
    val view = LocalView.current

    // SideEffect runs after every successful recomposition, so the color and icon style are
    // reapplied whenever color or darkIcons change.
    SideEffect {
        window.navigationBarColor = color.toArgb()
        val insetsController = WindowInsetsControllerCompat(window, view)
        // True asks for a light navigation bar appearance, which means dark icons for light
        // colors.
        insetsController.isAppearanceLightNavigationBars = darkIcons
    }
}

@Composable
fun rememberPhysicalScreenSizeDp(): ScreenSizeDpValue {
    val context = LocalContext.current
    val density = LocalDensity.current

    // Remember has no keys, so the size is computed once while this call stays in the composition
    // and is not refreshed on later window size changes.
    return remember {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val widthPx: Int
        val heightPx: Int

        // API 30 and later report the current window bounds. Older versions report the real
        // display size including system bars, so the two can differ in multi-window mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+
            val metrics = windowManager.currentWindowMetrics
            val bounds = metrics.bounds
            widthPx = bounds.width()
            heightPx = bounds.height()
        } else {
            // Android 11 以下
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            (windowManager.defaultDisplay.getRealMetrics(displayMetrics))
            widthPx = displayMetrics.widthPixels
            heightPx = displayMetrics.heightPixels
        }

        // Both units are kept. For example, 1080px at density 2.75 becomes about 392.7dp.
        ScreenSizeDpValue(
            widthDp = with(density) { widthPx.toDp() },
            heightDp = with(density) { heightPx.toDp() },
            widthPx = widthPx,
            heightPx = heightPx
        )
    }
}

/*
    模态
 */
@Composable
fun PresentModelView(
    visibleState: MutableState<Boolean>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White, // 默认白色背景
    content: @Composable BoxScope.() -> Unit
) {
    if (visibleState.value) {
        // A back press or outside tap sets the state to false, and the Dialog then leaves the
        // composition on the next recomposition. Turning off the platform default width lets the
        // Box fill the whole window.
        Dialog(
            onDismissRequest = { visibleState.value = false }, // 默认点击外部关闭
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(backgroundColor),
                content = content
            )
        }
    }
}

@Composable
fun OnePxDivider() {
    val onepxdp: Dp
    val density = LocalDensity.current
    onepxdp = with(density) {
        // The value is one pixel converted to dp, so the divider stays one physical pixel thick at
        // any density.
        1.toDp()
    }
    HorizontalDivider(
        modifier = Modifier,
        thickness = onepxdp,
        color = Color(0xFFD0D0D0)
    )
}


/*
    Icon
 */
@Composable
fun IImage(
    id:Int
){
    // A null contentDescription keeps the icon out of accessibility descriptions. Fit scales the
    // drawable inside the fixed 20dp box without cropping it.
    Image(
        painter = painterResource(id),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        contentScale = ContentScale.Fit
    )
}
