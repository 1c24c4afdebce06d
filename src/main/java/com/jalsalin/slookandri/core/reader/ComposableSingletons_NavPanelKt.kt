/*
 * Declares two composable lambdas with a RowScope receiver, each calling IImage with one drawable
 * resource id, for use as row slot content.
 */
package com.jalsalin.slookandri.core.reader

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.jalsalin.slookandri.R
import com.jalsalin.slookandri.core.utils.IImage

internal val navBackIcon: @Composable RowScope.() -> Unit =
    {
        IImage(id = R.drawable.sp_back)
    }

internal val navWebIcon: @Composable RowScope.() -> Unit =
    {
        IImage(id = R.drawable.web)
    }
