/*
 * Serializable wrapper holding a list of WebLove entries and an optional integer id.
 */
package com.jalsalin.slookandri.home

import kotlinx.serialization.Serializable

@Serializable
data class WebLoveConfig(
    val id: Int? = null,
    val webLoves: List<WebLove>
)
