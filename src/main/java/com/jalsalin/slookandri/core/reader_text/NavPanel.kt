/*
 * Draws a full-width dark top bar for the text reader, with a back icon button on the left, the
 * title in the middle and a swap icon button on the right, pushed apart by SpaceBetween. It holds
 * no state of its own, and both buttons forward their clicks straight to the lambdas the caller
 * passes in.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalsalin.slookandri.R

@Composable
fun NavPanel(
    title: String,
    onBackClick: () -> Unit,
    onSwitchClick: () -> Unit
) {
    // statusBarsPadding comes after background, so the dark colour also fills the area behind the
    // system status bar while the buttons and title sit below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF181818))
            .statusBarsPadding(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 44 by 44 dp size keeps the back button's touch area the same whatever the
        // title length.
        IconButton(
            // 返回操作交由调用方传入的 onBackClick 处理
            onClick = onBackClick,
            modifier = Modifier.height(44.dp).width(44.dp)
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = stringResource(R.string.text_back),
                tint = Color(0xFFEEEEEE)
            )
        }
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium,
            color = Color(0xFFCCCCCC),
        )
        // Only an icon sits inside this TextButton, and the icon sets its own tint, which takes
        // precedence over the white contentColor given here.
        TextButton(
            onClick = onSwitchClick,
            colors = ButtonDefaults.textButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White
            )
        ) {
            Icon(
                imageVector = Icons.Default.SwapHoriz,
                contentDescription = stringResource(R.string.text_switch),
                tint = Color(0xFFEEEEEE)
            )
        }
    }
}
