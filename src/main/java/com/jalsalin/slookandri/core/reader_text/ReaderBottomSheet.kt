/*
 * Shows a reader settings panel that slides up from the bottom while visible is true, and turns
 * each panel action into a view-model update. Font and line-spacing steps are added to the current
 * config and clamped, while theme and reset pass straight through.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ReaderBottomSheet(
    visible: Boolean,
    onShowChapters: () -> Unit,
    viewModel: MainReaderViewModel = viewModel(),
) {
    // The config comes from the composition local, not the view model, so each step adds to the
    // values that local currently holds.
    val config = LocalReaderConfig.current
    // Fills the screen so the panel can align to the bottom center; the slide offsets use the
    // panel's full height, so it enters and leaves from below the edge.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart, propagateMinConstraints = false) {
        //底部弹出的设置界面
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter), visible = visible,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFB39DDB)),
                contentAlignment = Alignment.Center,
            ) {
                // Font size never goes below 12 and line height never below 1, so a fontSize of 13
                // with a rate of -3 gives 12.
                SettingPanel(
                    currentTheme = config.theme,
                    onChapterClick = onShowChapters,
                    onReportClick = {
                        // 这里处理反馈逻辑
                        println("点击反馈")
                    },
                    onFontChange = { rate ->
                        viewModel.updateFontSize((config.fontSize + rate).coerceAtLeast(12))
                    },
                    onLineSpacingChange = { rate ->
                        viewModel.updateLineHeight((config.lineHeight + rate).coerceAtLeast(1))
                    },
                    onThemeChange = { type ->
                        viewModel.updateTheme(type)
                    },
                    onReset = {
                        viewModel.resetConfig()
                    }
                )
            }
        }
    }
}
