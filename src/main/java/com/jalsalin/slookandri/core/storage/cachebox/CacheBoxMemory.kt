/*
 * Process-wide store of CacheBox entries keyed by string, where passing null to set removes the
 * key.
 */
package com.jalsalin.slookandri.core.storage.cachebox

import java.util.concurrent.ConcurrentHashMap

object CacheBoxMemory {
  private val cacheMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

  fun <T> set(key: String, value: CacheBox<T>?) {
    if (value == null) cacheMap.remove(key)
    else cacheMap[key] = value
  }

  fun <T> get(key: String): CacheBox<T>? {
    // Erasure means only CacheBox is checked here, not T.
    @Suppress("UNCHECKED_CAST")
    return cacheMap[key] as? CacheBox<T>
  }
}
