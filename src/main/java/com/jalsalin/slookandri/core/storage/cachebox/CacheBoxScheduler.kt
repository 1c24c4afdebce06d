/*
 * Serves keyed data by trying the memory cache, then the disk store, then the given network
 * Single, using the first CacheBox no older than expire seconds. A disk hit is copied into memory,
 * and a network result is put in memory and upserted to disk. getDataFromApi and getDataFromSite
 * only wrap raw responses into timestamped CacheBoxes before that chain.
 */
package com.jalsalin.slookandri.core.storage.cachebox

import android.util.Log
import com.google.gson.JsonObject
import com.jalsalin.slookandri.core.parser.Parser
import io.reactivex.rxjava3.core.Single
import java.util.NoSuchElementException
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object CacheBoxScheduler : KoinComponent {
  fun <T : Any> getDataFromApi(
    key: String,
    service: Single<JsonObject>,
    clazz: Class<T>,
    expire: Long? = null // 缓存保留时间（秒）
  ): Single<CacheBox<T>> {
    val net = networkSource(key, service) { jsonObject ->
      val dataStr = jsonObject.get("data")?.asString ?: throw Exception("data字段不存在")
      Parser.parse(dataStr, clazz) ?: throw Exception("数据解码失败")
    }
    return getData(key, net, clazz, expire)
  }

  fun getDataFromSite(
    key: String,
    service: Single<String>,
    expire: Long? = null // 缓存保留时间（秒）
  ): Single<CacheBox<String>> {
    val net = service.map { html ->
      CacheBox(key, html, System.currentTimeMillis() / 1000)
    }
    return getData(key, net, String::class.java, expire)
  }

  fun <T> getData(
    key: String,
    service: Single<CacheBox<T>>,
    clazz: Class<T>,
    expire: Long? = null // 缓存保留时间（秒）
  ): Single<CacheBox<T>> {
    val memory = memorySource<T>(key)
      .flatMap {
        if (isExpired(it, expire)) Single.error(RuntimeException("内存缓存已过期：$key"))
        else {
          Log.d("CacheBoxScheduler", "Get data from memory: $key")
          Single.just(it)
        }
      }
      .onErrorResumeNext { Single.error(it) }

    val database = diskSource(key, clazz)
      .flatMap {
        if (isExpired(it, expire)) Single.error(RuntimeException("磁盘缓存已过期：$key"))
        else {
          Log.d("CacheBoxScheduler", "Get data from DB: $key")
          CacheBoxMemory.set(key, it)
          Single.just(it)
        }
      }
      .onErrorResumeNext { Single.error(it) }

    val network = service.doOnSuccess {
      Log.d("CacheBoxScheduler", "Get data from Net: $key")
      CacheBoxMemory.set(key, it)
      // The disk write runs unawaited, so the value is emitted without waiting for it.
      get<CacheBoxStore>().upsert(it).subscribe()
    }

    // Any memory error, whether a miss or expiry, falls through to disk, and any disk error falls
    // through to network.
    return memory.onErrorResumeNext { database }.onErrorResumeNext { network }
  }

  fun <T> isExpired(box: CacheBox<T>, expire: Long?): Boolean {
    // A null expire counts as expired, so cached entries are skipped and the network is always
    // used.
    expire ?: return true
    val now = System.currentTimeMillis() / 1000
    val delta = now - box.cachedAt
    // With cachedAt 1000, now 1061 and expire 60, delta is 61 and the box has expired, while a
    // delta of exactly 60 stays valid.
    return delta > expire
  }

  fun <T> memorySource(key: String): Single<CacheBox<T>> {
    return CacheBoxMemory
      .get<T>(key)
      ?.let { Single.just(it) }
      ?: Single.error(NoSuchElementException("内存缓存不存在"))
  }

  fun <T> diskSource(key: String, clazz: Class<T>): Single<CacheBox<T>> {
    val store = get<CacheBoxStore>()
    return store.query(key, clazz)
  }

  fun <T : Any, R> networkSource(
    key: String,
    service: Single<T>,
    transform: (T) -> R
  ): Single<CacheBox<R>> {
    return service.map { CacheBox(key, transform(it), System.currentTimeMillis() / 1000) }
  }
}
