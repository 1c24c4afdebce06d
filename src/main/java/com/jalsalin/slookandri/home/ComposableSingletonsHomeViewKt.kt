package com.jalsalin.slookandri.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * 隐私政策弹窗
 */
internal object ComposableSingletonsHomeViewKt {
    /**
     * Blue, bold, 17sp link label for the user agreement, held once so each recomposition reuses
     * the same lambda instance.
     */
    private val `lambda$560276553`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "用户协议",
            color = Color.Blue,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
    /**
     * Same link styling as above, for the privacy policy label.
     */
    private val `_lambda$_1824873038`: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "隐私政策",
            color = Color.Blue,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
    /**
     * Plain labels for the decline and agree buttons, with no link styling.
     */
    private val `lambda$424656498`: @Composable (RowScope.() -> Unit) = {
        Text("不同意")
    }
    private val `_lambda$_1033505697`: @Composable (RowScope.() -> Unit) = {
        Text("同意")
    }

    fun `getLambda$560276553$app_release`(): @Composable (RowScope.() -> Unit) = `lambda$560276553`

    fun `getLambda$_1824873038$app_release`(): @Composable (RowScope.() -> Unit) = `_lambda$_1824873038`

    fun `getLambda$424656498$app_release`(): @Composable (RowScope.() -> Unit) = `lambda$424656498`

    fun `getLambda$_1033505697$app_release`(): @Composable (RowScope.() -> Unit) = `_lambda$_1033505697`
}
