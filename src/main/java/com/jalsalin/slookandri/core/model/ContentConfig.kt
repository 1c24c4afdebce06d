/*
 * Holds filter templates; nextPageLink is nullable, so it may be absent.
 */
package com.jalsalin.slookandri.core.model

data class ContentConfig(
    val filter: List<RegexTemplate>,
    val nextPageLink: List<RegexTemplate>?
)
