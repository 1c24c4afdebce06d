/*
 * Shows a settings panel that slides in from the bottom while visible is true, otherwise it slides
 * out. Font and spacing steps are added to the current LocalReaderConfig values and sent to the
 * view model as absolute values, while chapter clicks go to the caller.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
fun ReaderBottomSheet(
    visible: Boolean,
    onShowChapters: () -> Unit,
    viewModel: MainReaderViewModel = viewModel()
) {
    // Read at composition, so each step is added to the config this recomposition sees.
    val config = LocalReaderConfig.current

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                SettingPanel(
                    currentTheme = config.theme,
                    onChapterClick = onShowChapters,
                    onReportClick = { println("点击反馈") },
                    onFontChange = { delta ->
                        viewModel.updateFontSize((config.fontSize + delta).coerceAtLeast(12))
                    },
                    onLineSpacingChange = { delta ->
                        viewModel.updateLineHeight((config.lineHeight + delta).coerceAtLeast(1))
                    },
                    onThemeChange = {
                        viewModel.updateTheme(it)
                    },
                    onReset = { viewModel.resetConfig() }
                )
            }
        }
    }
}
