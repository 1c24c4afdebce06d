/*
 * Cached value with its key and epoch-second storage time.
 */
package com.jalsalin.slookandri.core.storage.cachebox

data class CacheBox<T>(
  val key: String,
  val data: T,
  val cachedAt: Long // Seconds
)
