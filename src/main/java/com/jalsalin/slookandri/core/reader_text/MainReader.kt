/*
 * Gathers the reader's state from MainReaderViewModel and the stored reader config, and shares it
 * with child composables through composition locals. It draws the reader content, top sheet,
 * bottom sheet and chapter sheet over a tiled theme background. On its first composition it asks
 * the model for the book and hands it the data fetch as a callback. TiledBackgroundBox reads the
 * theme from LocalReaderConfig, which MainReader provides just above it.
 */
package com.jalsalin.slookandri.core.reader_text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.utils.SetNavigationBarColor

@Composable
fun MainReader(
  model: MainReaderViewModel = viewModel(),
) {
  val uiState by model.uiState.collectAsStateWithLifecycle()
  val currentUrl by model.currentUrl.collectAsState()
  val book by model.book.collectAsStateWithLifecycle()
  val context = LocalContext.current
  // Until the config flow emits, the default ReaderConfig() is used, so the first frame draws with
  // default settings.
  val readerConfig by getReaderConfig(context)
    .collectAsState(ReaderConfig())
  val pagePosition by model.pagePosition.collectAsState()
  // With the Unit key this runs once each time MainReader enters composition. fetchData is passed
  // to getBook as a callback rather than called directly, so getBook decides when it runs.
  LaunchedEffect(Unit) {
    model.getBook {
      model.fetchData()
    }
  }
  SetNavigationBarColor(Color.Transparent, darkIcons = false)
  CompositionLocalProvider(
    LocalState provides uiState,
    LocalCurrentUrl provides currentUrl,
    LocalPagePosition provides pagePosition,
    LocalReaderConfig provides readerConfig,
    LocalBook provides book
  ) {
    // A tap anywhere on the background toggles the top and bottom bars.
    TiledBackgroundBox(
      modifier = Modifier
        .fillMaxSize()
        .clickable {
          model.toggleTopBottom()
        }) {
      // Only the content gets the safe-drawing inset padding, so the text stays clear of the
      // system bars while the background still fills the screen.
      ReaderContent(Modifier.fillMaxSize().padding(WindowInsets.safeDrawing.asPaddingValues()))
      ReaderTopSheet(uiState.showTopSheet)
      ReaderBottomSheet(uiState.showBottomSheet, onShowChapters = {
        model.showChapters()
      })

      ReaderChaptersSheet(
        visible = uiState.showChaptersSheet,
        onDismiss = {
          model.hideChapters()
        }
      )
    }
  }
}

@Composable
fun TiledBackgroundBox(
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  val readerConfig = LocalReaderConfig.current
  val theme = readerConfig.theme
  // The theme index maps 0 to 4 onto drawables. Any other value falls back to the same drawable as
  // 0.
  val themeRes = when (theme) {
    0 -> R.drawable.theme_shenhui
    1 -> R.drawable.theme_huang
    2 -> R.drawable.theme_lv
    3 -> R.drawable.theme_shennuan
    4 -> R.drawable.theme_hei
    else -> R.drawable.theme_shenhui
  }
  // 将资源加载为 ImageBitmap
  val bitmap: ImageBitmap = ImageBitmap.imageResource(themeRes)
// 创建平铺 Brush
  val brush = remember(themeRes) {
    // The bitmap is loaded on every composition, but the brush is rebuilt only when themeRes
    // changes.
    ShaderBrush(
      shader = ImageShader(
        image = bitmap,
        tileModeX = TileMode.Repeated,
        tileModeY = TileMode.Repeated
      )
    )
  }
  // 应用背景
  Box(
    modifier = modifier
      .fillMaxSize()
      .background(brush)
  ) {
    // The children are stacked inside this Box, so the sheets draw over the tiled brush.
    content()
  }
}
