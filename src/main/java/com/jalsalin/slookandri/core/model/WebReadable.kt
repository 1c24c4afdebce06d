/*
 * Per-host page rule with selectors and regex templates for the title and cover.
 */
package com.jalsalin.slookandri.core.model

data class WebReadable(
    val host: String,
    val regex: String,
    val titleSelector: String,
    val titleRegex: RegexTemplate,
    val coverSelector: String,
    val coverRegex: RegexTemplate,
)
