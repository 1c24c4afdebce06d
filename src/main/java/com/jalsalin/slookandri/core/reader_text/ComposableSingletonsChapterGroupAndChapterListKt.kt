/*
 * Keeps the chapter list's header as a single shared composable lambda that a lazy list can use as
 * item content. The header stacks a fixed-height text row, a divider, two tab buttons and a
 * closing divider.
 */
package com.jalsalin.slookandri.core.reader_text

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
 * The LazyItemScope receiver lets the lambda serve as lazy-list item content even though none of
 * its members are called.
 */
@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsChapterGroupAndChapterListKt {
  // List header: chapter count followed by the "contents" / "bookmarks" tabs
  internal val chapterListHeader: @Composable LazyItemScope.() -> Unit = {
      Box(
          modifier = Modifier.height(44.dp).fillMaxSize(),
          contentAlignment = Alignment.CenterStart,
      ) {
          // The count here is a fixed string, so it does not change with the data.
          Text(
              text = "共12章节",
              modifier = Modifier.padding(start = 5.dp),
              color = Color(0xFFCCCCCC),
          )
      }
      HDivider()
      Row(
          modifier = Modifier.height(44.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
      ) {
          // Both buttons take weight 1f, so they split the row's width equally around the divider.
          TabButton(
              "目录",
              Modifier.weight(1f),
              { println("点击目录") },
          )
          VDivider()
          // Each tab's click handler only prints to standard output.
          TabButton(
              "书签",
              Modifier.weight(1f),
              { println("点击书签") },
          )
      }
      HDivider()
  }
}
