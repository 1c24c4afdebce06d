/*
 * Holds the configured search engines as one immutable list value.
 */
package com.jalsalin.slookandri.core.model

data class SearchEnginConfig(
    val searchEngines: List<SearchEngin>
)
