/*
 * Keeps four fixed composable lambdas that draw dialog button labels as text. Two are bold blue
 * 17sp links and two are plain answers. Each lambda is built once inside the object and returned
 * unchanged by its getter, so every call hands back the same instance.
 */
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
     * Both link labels use the same styling, so changing one label's color or size leaves the
     * other as it is.
     */
    private val userAgreementLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "用户协议",
            color = Color.Blue,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
    private val privacyPolicyLabel: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "隐私政策",
            color = Color.Blue,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
    }
    /**
     * Plain labels keep the Text defaults for color, size and weight.
     */
    private val declineLabel: @Composable (RowScope.() -> Unit) = {
        Text("不同意")
    }
    private val agreeLabel: @Composable (RowScope.() -> Unit) = {
        Text("同意")
    }

    fun getUserAgreementLabel(): @Composable (RowScope.() -> Unit) = userAgreementLabel

    fun getPrivacyPolicyLabel(): @Composable (RowScope.() -> Unit) = privacyPolicyLabel

    fun getDeclineLabel(): @Composable (RowScope.() -> Unit) = declineLabel

    fun getAgreeLabel(): @Composable (RowScope.() -> Unit) = agreeLabel
}
