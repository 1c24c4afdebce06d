/*
 * Builds a dark bottom settings panel for a reader screen as four rows separated by one-pixel
 * lines: chapter and feedback buttons, font size and line spacing steppers, five circular theme
 * swatches, and a reset button. SettingPanel keeps no state; each button or swatch tap goes to a
 * caller-supplied callback, with the steppers sending -1 or +1 and the swatches sending their list
 * index. The highlighted swatch is worked out from currentTheme on every recomposition, so the
 * caller must update that value for the red ring to move. SettingButton, HDivider and VDivider are
 * the pieces the rows are built from.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.foundation.layout.WindowInsets

import com.jalsalin.slookandri.R

@Composable
fun SettingPanel(
    currentTheme: Int,
    onChapterClick: () -> Unit,
    onReportClick: () -> Unit,
    onFontChange: (delta: Int) -> Unit,
    onLineSpacingChange: (delta: Int) -> Unit,
    onThemeChange: (themeIndex: Int) -> Unit,
    onReset: () -> Unit
) {
    val density = LocalDensity.current
    // Turns the navigation bar's bottom inset from pixels into dp so the bottom padding keeps the
    // last row above the system bar; with no bar it is 0dp.
    val bottomInset = with(density) { WindowInsets.navigationBars.getBottom(this).toDp() }
    // One physical pixel expressed in dp, e.g. about 0.333dp at density 3, so the line stays one
    // pixel thick on any screen; here it offsets the first row by that pixel.
    val dividerHeight = with(density) { 1f.toDp() }
    val panelBg = Color(0xFF181818)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(panelBg)
            .clickable { }
            .padding(top = 16.dp, bottom = bottomInset),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 第一行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(49.dp)
                .padding(start = dividerHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both buttons weigh 1f, so they split whatever width the one-pixel divider leaves
            // equally.
            SettingButton(
                text = "章节",
                iconRes = R.drawable.sp_chapterlist,
                modifier = Modifier.weight(1f),
                onClick = onChapterClick
            )
            VDivider()
            SettingButton(
                text = "反馈",
                iconRes = R.drawable.sp_feed,
                modifier = Modifier.weight(1f),
                onClick = onReportClick
            )
        }
        HDivider()

        // 第二行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(49.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon-only buttons: the empty text makes SettingButton skip the label and gap and
            // leaves contentDescription empty; the callbacks only send unit steps, and any size
            // limits are up to the caller.
            SettingButton(
                text = "",
                iconRes = R.drawable.sp_fontdec,
                modifier = Modifier.weight(1f),
                onClick = { onFontChange(-1) }
            )
            VDivider()
            SettingButton(
                text = "",
                iconRes = R.drawable.sp_fontadd,
                modifier = Modifier.weight(1f),
                onClick = { onFontChange(1) }
            )
            VDivider()
            SettingButton(
                text = "",
                iconRes = R.drawable.sp_pdec,
                modifier = Modifier.weight(1f),
                onClick = { onLineSpacingChange(-1) }
            )
            VDivider()
            SettingButton(
                text = "",
                iconRes = R.drawable.sp_padd,
                modifier = Modifier.weight(1f),
                onClick = { onLineSpacingChange(1) }
            )
        }
        HDivider()

        // 第三行 - 主题按钮
        val themeRadius = 40.dp
        // The order of this list fixes theme indices 0 to 4, which are both sent to onThemeChange
        // and compared with currentTheme; reordering it changes which theme each index means.
        val themeItems = listOf(
            R.drawable.theme_shenhui,
            R.drawable.theme_huang,
            R.drawable.theme_lv,
            R.drawable.theme_shennuan,
            R.drawable.theme_hei
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            themeItems.forEachIndexed { index, iconRes ->
                val isSelected = (currentTheme == index)
                // Selection is checked first, so the last swatch shows the red 2dp ring when
                // chosen and a grey 1dp ring otherwise, while the other swatches get a 0dp border.
                val bgModifier = when {
                    isSelected -> Modifier.border(2.dp, Color.Red, CircleShape)
                    index == 4 -> Modifier.border(1.dp, Color(0xFF555555), CircleShape)
                    else -> Modifier.border(0.dp, Color(0xFF555555), CircleShape)
                }
                // The border is chained after clip and the grey background, so the ring is drawn
                // over the fill within the circle.
                Box(
                    modifier = Modifier
                        .size(themeRadius)
                        .clip(CircleShape)
                        .background(Color.Gray)
                        .then(bgModifier)
                        .clickable { onThemeChange(index) },
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Fit
                    )
                }
                // A spacer follows every swatch, the last included, so the centered group is 5×40
                // + 5×16 = 280dp wide and its swatches sit 8dp left of true center.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        HDivider()

        // 第四行 - 默认设置
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(49.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The single weighted child spans the whole row, so the full row width is the reset
            // tap target.
            SettingButton(
                text = "默认设置",
                iconRes = R.drawable.sp_delete,
                modifier = Modifier.weight(1f),
                onClick = onReset
            )
        }
    }
}

@Composable
fun SettingButton(
    text: String,
    iconRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier (usually a weight) goes on this outer Box, so the whole cell is
    // tappable while the inner Row stays only as wide as its icon and label.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(Color(0xFF181818)),
        contentAlignment = Alignment.Center
    ) {
        // Inside SettingPanel's 49dp rows, this 54dp height is capped by the parent's fixed height
        // constraint.
        Row(
            modifier = Modifier.height(54.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = text,
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.Fit
            )
            // The 10dp gap and label appear only for non-empty text, so icon-only buttons center
            // just the 20dp icon.
            if (text.isNotEmpty()) {
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = text,
                    color = Color(0xFFCCCCCC),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.sp
                )
            }
        }
    }
}

@Composable
fun HDivider() {
    val density = LocalDensity.current
    // One physical pixel expressed in dp, matching the spacing SettingPanel uses.
    val dividerHeight = with(density) { 1f.toDp() }
    Spacer(
        modifier = Modifier
            .height(dividerHeight)
            .fillMaxWidth()
            .background(Color(0xFF404040))
    )
}

@Composable
fun VDivider() {
    val density = LocalDensity.current
    // fillMaxHeight makes the line as tall as the surrounding row, e.g. 49dp in SettingPanel's
    // button rows.
    val dividerWidth = with(density) { 1f.toDp() }
    Spacer(
        modifier = Modifier
            .width(dividerWidth)
            .fillMaxHeight()
            .background(Color(0xFF404040))
    )
}
