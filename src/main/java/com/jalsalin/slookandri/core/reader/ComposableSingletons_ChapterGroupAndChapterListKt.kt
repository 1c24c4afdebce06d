/*
 * Builds the header content for a lazy list item. It stacks a 44dp box holding a fixed light-grey
 * label, a horizontal divider, and a 44dp row of two tab buttons with a vertical divider between
 * them. A closing divider follows the row. Each tab's click handler only prints a message to
 * standard output.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Stored as a top-level value so one lambda instance is reused, and its LazyItemScope receiver
 * means it can only be invoked inside a lazy list item.
 */
internal val chapterListHeader: @Composable LazyItemScope.() -> Unit =
    {
        Box(modifier = Modifier.height(44.dp).fillMaxSize(), contentAlignment = Alignment.CenterStart) {
            Text(
                text = "共12章节", modifier = Modifier.padding(start = 5.dp),
                color = Color(0xFFCCCCCC)
            )
        }
        HDivider()
        Row(
            modifier = Modifier.height(44.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons take weight(1f), so they split the row width evenly, and weight is
            // reachable here because Row content runs in RowScope.
            TabButton(title = "目录", modifier = Modifier.weight(1f)) {
                println("点击目录")
            }
            VDivider()
            TabButton(title = "书签", modifier = Modifier.weight(1f)) {
                println("点击书签")
            }
        }
        HDivider()
    }
