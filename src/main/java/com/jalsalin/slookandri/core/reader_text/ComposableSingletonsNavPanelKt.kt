/*
 * Keeps two shared composable lambdas for the navigation panel: an empty title placeholder and a
 * back-arrow image.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalsalin.slookandri.R

internal object ComposableSingletonsNavPanelKt {
  /**
   * Empty text styled as titleMedium, for a RowScope slot that still needs content.
   */
  internal val emptyTitle: @Composable RowScope.() -> Unit = {
      Text(
          text = "",
          style = MaterialTheme.typography.titleMedium,
      )
  }

  /**
   * A null contentDescription marks the image as decorative for accessibility, and Fit scales the
   * drawable to the 24dp box without cropping.
   */
  internal val backIcon: @Composable () -> Unit = {
      Image(
          painter = painterResource(R.drawable.sp_back),
          contentDescription = null,
          modifier = Modifier.size(24.dp),
          contentScale = ContentScale.Fit,
      )
  }
}
