/*
 * Keeps the status bar and navigation bar heights in dp so that code outside composition can read
 * them. Init must run inside a composition before the getters return anything other than the 0.dp
 * defaults. It reads the root window insets of the current view and converts their pixel values to
 * dp with the current density.
 */
package com.jalsalin.slookandri

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object DeviceInfo {

    /**
     * These fields belong to a single object, so whichever Init call ran last sets the values
     * every caller sees.
     */
    private var statusBarHeight= 0.dp
    private var navigationBarHeight= 0.dp

    fun getStatusBarHeight(): Dp {
        return statusBarHeight
    }

    fun getNavigationBarHeight(): Dp {
        return navigationBarHeight
    }

    @Composable
    fun Init(){
        val view = LocalView.current
        // In the layout preview no insets are read, so both heights keep their previous values.
        if (!view.isInEditMode) {
            val density = LocalDensity.current
            val rootWindowInsets = ViewCompat.getRootWindowInsets(view)
            val navigationBars = WindowInsets.navigationBars
            with(LocalDensity.current) { navigationBars.getBottom(this).toDp() }
            // Extra 10dp of spacing below the status bar
            statusBarHeight = (rootWindowInsets?.getInsets(WindowInsetsCompat.Type.statusBars())?.let {
                with(density) { it.top.toDp() }
            } ?: 0.dp) + 10.dp
            // If the root insets are null (the view is not attached), the height is 0.dp. For
            // example, a 48px bottom inset at density 2.0 gives 24.dp.
            navigationBarHeight = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.let {
                with(density) { it.bottom.toDp() }
            } ?: 0.dp
        }
    }

}
