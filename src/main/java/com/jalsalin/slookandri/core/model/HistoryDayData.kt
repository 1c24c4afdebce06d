/*
 * Groups HistoryCellData under a day string; the default random UUID id makes separately built
 * instances unequal.
 */
package com.jalsalin.slookandri.core.model

import java.util.UUID

data class HistoryDayData(
    val id: String = UUID.randomUUID().toString(),
    val data: List<HistoryCellData>,
    val day: String
)
