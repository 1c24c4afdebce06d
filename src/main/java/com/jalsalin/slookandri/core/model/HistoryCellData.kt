/*
 * Wraps WebHistory entries with a book flag; id defaults to a random UUID string.
 */
package com.jalsalin.slookandri.core.model

import java.util.UUID

data class HistoryCellData(
    val id: String = UUID.randomUUID().toString(),
    val data: List<WebHistory>,
    val isBook: Boolean
)
