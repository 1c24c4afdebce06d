/*
 * Holds the login screen's fixed row-scoped composable lambdas. There are two link labels in the
 * same green, a bold 16sp login label, and an 18dp black back icon drawn from a drawable resource.
 * Callers place them in Row-based slots, such as button contents.
 */
package com.jalsalin.slookandri.loginregister

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalsalin.slookandri.R

/**
 * Because this is an object, each lambda is built once and the same instance is reused on every
 * recomposition instead of being recreated.
 */
internal object ComposableSingletonsLoginViewKt {
    // 隐私政策
    val privacyPolicyLabel: @Composable RowScope.() -> Unit = {
        Text(
            "隐私政策",
            color = Color(0xFF4D6754),
        )
    }

    // 服务条款
    val termsOfServiceLabel: @Composable RowScope.() -> Unit = {
        Text(
            "服务条款",
            color = Color(0xFF4D6754),
        )
    }

    // 登录
    val loginLabel: @Composable RowScope.() -> Unit = {
        Text(
            "登录",
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }

    // 返回
    val backIcon: @Composable RowScope.() -> Unit = {
        Icon(
            painterResource(R.drawable.sp_back),
            "",
            Modifier.size(18.dp),
            Color.Black,
        )
    }
}
