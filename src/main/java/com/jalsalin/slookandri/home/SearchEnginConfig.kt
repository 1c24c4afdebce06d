/*
 * Serializable wrapper whose only field carries the search engine list.
 */
package com.jalsalin.slookandri.home

import kotlinx.serialization.Serializable

@Serializable
data class SearchEnginConfig(
    val searchEngines: List<SearchEngin>
)
