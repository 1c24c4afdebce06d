/*
 * Serializable record of a web page with URL, title, optional id, icon and cache time.
 */
package com.jalsalin.slookandri.home

import kotlinx.serialization.Serializable

@Serializable
data class WebLove(
    val id: Long? = null,
    val url: String,
    val title: String,
    val icon: String? = null,
    val cachedAt: Long? = null
)
