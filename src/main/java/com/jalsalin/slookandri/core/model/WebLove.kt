/*
 * Describes a saved favourite page by url and title.
 */
package com.jalsalin.slookandri.core.model

/**
 * Id, icon and cachedAt stay null unless given.
 */
data class WebLove(
    val id: Long? = null,
    val url: String,
    val title: String,
    val icon: String? = null,
    val cachedAt: Long? = null
)
