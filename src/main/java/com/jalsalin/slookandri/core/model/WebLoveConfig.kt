/*
 * Wraps a list of favourite pages with an optional id.
 */
package com.jalsalin.slookandri.core.model

data class WebLoveConfig(
    val id: Int? = null,
    val webLoves: List<WebLove>
)
