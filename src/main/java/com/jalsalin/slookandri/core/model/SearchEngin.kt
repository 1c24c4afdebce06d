/*
 * Describes a search engine by id, query URL prefix, title and icon, with a built-in default that
 * uses id 0.
 */
package com.jalsalin.slookandri.core.model

data class SearchEngin(
    val id: Int,
    val url: String,
    val title: String,
    val icon: String
) {
    companion object {
        val DEFAULT = SearchEngin(
            0,
            "https://cn.bing.com/search?q=",
            "必应",
            "https://assets.example/icons/bing.png"
        )
    }
}
