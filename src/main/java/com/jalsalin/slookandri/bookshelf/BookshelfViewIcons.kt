/*
 * Holds three composable lambdas, each drawing a fixed 20dp image from a drawable resource with an
 * empty content description. Their RowScope receiver lets them be passed wherever a row-scoped
 * content slot is expected.
 */
package com.jalsalin.slookandri.bookshelf

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalsalin.slookandri.R

/**
 * The empty contentDescription gives the image no spoken label.
 */
internal val addIcon: @Composable (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(R.drawable.add),
        contentDescription = "",
        modifier = Modifier.size(20.dp)
    )
}

internal val moreIcon: @Composable (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(R.drawable.bs_more),
        contentDescription = "",
        modifier = Modifier.size(20.dp)
    )
}

internal val moreWhiteIcon: @Composable (RowScope.() -> Unit) = {
    Image(
        painter = painterResource(R.drawable.bs_more_white),
        contentDescription = "",
        modifier = Modifier.size(20.dp)
    )
}
