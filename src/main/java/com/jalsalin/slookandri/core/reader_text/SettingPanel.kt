/*
 * Builds the reader's dark settings panel in Jetpack Compose as a Column of four rows: chapter and
 * feedback buttons, font size and line spacing steppers, five theme swatches, and a reset button.
 * The panel keeps no state of its own. Every tap goes to one of the caller's lambdas: the steppers
 * pass -1 or +1, and each swatch passes its list index. currentTheme is read back only to draw the
 * selection ring. SettingButton draws each icon cell, with an optional label, and HDivider and
 * VDivider draw one-physical-pixel lines between cells and rows.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.jalsalin.slookandri.R

@Composable
fun SettingPanel(
    currentTheme: Int,
    onChapterClick: () -> Unit,
    onReportClick: () -> Unit,
    onFontChange: (Int) -> Unit,
    onLineSpacingChange: (Int) -> Unit,
    onThemeChange: (Int) -> Unit,
    onReset: () -> Unit
) {
    val density = LocalDensity.current
    // The navigation bar inset is read in pixels and converted to dp, which keeps the last row
    // above the system bar. When there is no bar the inset is 0.
    val bottomPad = with(density) { WindowInsets.navigationBars.getBottom(density).toDp() }
    // 1/density dp is always one physical pixel. For example, at density 3.0 this is about
    // 0.333dp, which renders as 1px.
    val lineWidth = with(density) { (1f / density.density).dp }

    // clickable is applied before padding, so the padded top and bottom areas also swallow taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF181818))
            .clickable { /* 消费点击，阻止穿透 */ }
            .padding(top = 16.dp, bottom = bottomPad)
    ) {
        // ═══ 第一行：章节 | 反馈 ═══
        Row(
            modifier = Modifier.fillMaxWidth().height(49.dp)
                .padding(start = lineWidth),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons take weight(1f) and split the width left after the fixed one-pixel
            // VDivider between them.
            SettingButton(
                text = "章节",
                iconRes = R.drawable.sp_chapterlist,
                modifier = Modifier.weight(1f),
                onClick = onChapterClick
            )
            // fillMaxHeight makes the divider span the row's full 49dp.
            VDivider()
            SettingButton(
                text = "反馈",
                iconRes = R.drawable.sp_feed,
                modifier = Modifier.weight(1f),
                onClick = onReportClick
            )
        }
        HDivider()

        // ═══ 第二行：字号-/+ | 行距-/+ ═══
        Row(
            modifier = Modifier.fillMaxWidth().height(49.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An empty text makes SettingButton show only the icon, with no label spacer. Only the
            // ±1 step is sent, and any range limit is up to the caller.
            SettingButton(text = "", iconRes = R.drawable.sp_fontdec, modifier = Modifier.weight(1f), onClick = { onFontChange(-1) })
            VDivider()
            SettingButton(text = "", iconRes = R.drawable.sp_fontadd, modifier = Modifier.weight(1f), onClick = { onFontChange(1) })
            VDivider()
            SettingButton(text = "", iconRes = R.drawable.sp_pdec, modifier = Modifier.weight(1f), onClick = { onLineSpacingChange(-1) })
            VDivider()
            SettingButton(text = "", iconRes = R.drawable.sp_padd, modifier = Modifier.weight(1f), onClick = { onLineSpacingChange(1) })
        }
        HDivider()

        // ═══ 第三行：主题选择 ═══
        Row(
            modifier = Modifier.fillMaxWidth().height(64.dp).padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // List order defines the theme number: position 0 to 4 is both the value sent to
            // onThemeChange and the value compared with currentTheme.
            val colors = listOf(
                R.drawable.theme_shenhui,
                R.drawable.theme_huang,
                R.drawable.theme_lv,
                R.drawable.theme_shennuan,
                R.drawable.theme_hei
            )
            colors.forEachIndexed { index, res ->
                Box(
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(Color.Gray)
                        .then(
                            when {
                                // The first matching branch wins, so the red selection ring takes
                                // priority. With currentTheme = 4, the last swatch gets the 2dp
                                // red ring instead of its 1dp gray outline.
                                currentTheme == index -> Modifier
                                    .border(2.dp, Color.Red, CircleShape)
                                index == 4 -> Modifier
                                    .border(1.dp, Color(0xFF555555), CircleShape)
                                else -> Modifier.border(0.dp, Color(0xFF555555), CircleShape)
                            }
                        )
                        .clickable { onThemeChange(index) }
                ) {
                    Image(
                        painter = painterResource(res),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
                // A spacer follows every swatch, the last one included. The content is therefore
                // 5×40 + 5×16 = 280dp wide, and when centered the swatches sit 8dp left of the
                // row's middle.
                Spacer(Modifier.width(16.dp))
            }
        }
        HDivider()

        // ═══ 第四行：默认设置 ═══
        Row(
            modifier = Modifier.fillMaxWidth().height(49.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // A single weighted button fills the whole row width.
            SettingButton(text = "默认设置", iconRes = R.drawable.sp_delete, modifier = Modifier.weight(1f), onClick = onReset)
        }
    }
}

// ═══ 按钮组件 ═══
@Composable
fun SettingButton(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clickable { onClick() }
            .background(Color(0xFF181818)),
        contentAlignment = Alignment.Center
    ) {
        // The 54dp height is clamped by the incoming constraints, so inside the 49dp rows the
        // content gets 49dp.
        Row(
            modifier = Modifier.height(54.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // contentDescription reuses the label, so icon-only buttons get an empty description.
            Image(painter = painterResource(iconRes), contentDescription = text, modifier = Modifier.size(20.dp), contentScale = ContentScale.Fit)
            if (text.isNotEmpty()) {
                Spacer(Modifier.width(10.dp))
                // A lineHeight equal to the font size keeps the text box tight, so the label
                // centers vertically against the 20dp icon.
                Text(text = text, color = Color(0xFFCCCCCC), fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)
            }
        }
    }
}

// ═══ 水平分割线 ═══
@Composable
fun HDivider() {
    // The same one-physical-pixel width as the panel's lineWidth. fillMaxWidth spans the full
    // Column width.
    val lineWidth = with(LocalDensity.current) { (1f / density).dp }
    Spacer(
        modifier = Modifier
            .height(lineWidth)
            .fillMaxWidth()
            .background(Color(0xFF404040))
    )
}

// ═══ 垂直分割线 ═══
@Composable
fun VDivider() {
    val lineWidth = with(LocalDensity.current) { (1f / density).dp }
    Spacer(
        modifier = Modifier
            .width(lineWidth)
            .fillMaxHeight()
            .background(Color(0xFF404040))
    )
}
