/*
 * Bundles every WebReadable rule into one configuration object.
 */
package com.jalsalin.slookandri.core.model

data class WebReadablesConf(
    val webReadables: List<WebReadable>
)
