/*
 * Draws a full-width black top bar for the reader with a button at each end and the title between
 * them. The left button pops the back stack of whatever controller TabNavControllerHolder
 * currently returns. The right button calls toggleSourceList(true) and then toggleTopBottom() on
 * the MainReaderViewModel.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel

import com.jalsalin.slookandri.constant.AppColors
import com.jalsalin.slookandri.core.singleton.TabNavControllerHolder

@Composable
fun NavPanel(
    title: String,
    model: MainReaderViewModel = viewModel(),
) {
    Row(
        modifier = Modifier.fillMaxWidth().background(AppColors.AppBlack).statusBarsPadding(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Button(
            onClick = {
                TabNavControllerHolder.currentNavController().popBackStack()
            }, colors = ButtonDefaults.textButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White
            )
        ) {
            Text(text = "返回", maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        Text(
            text = title, color = Color(0xffcccccc), style = MaterialTheme.typography.titleMedium
        )
        Button(
            onClick = {
                model.toggleSourceList(true)
                model.toggleTopBottom()
            }, colors = ButtonDefaults.textButtonColors(
                containerColor = Color.Transparent,
                contentColor = Color.White
            )
        ) {
            Text(text = "菜单", maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
