package com.jalsalin.slookandri.core.storage.cachebox

import com.google.gson.Gson
import com.jalsalin.slookandri.core.storage.keyvalue.KeyValueDao
import com.jalsalin.slookandri.core.storage.keyvalue.KeyValueEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class CacheBoxStore(
  val dao: KeyValueDao
) {
  val gson = Gson()

  /**
   * Only data goes through Gson; key and cachedAt are stored as separate fields. The key's old row
   * is deleted first, since key carries no unique index and query answers the first row.
   */
  fun <T> upsert(box: CacheBox<T>): Completable {
    val entity = KeyValueEntity(
      key = box.key,
      data = gson.toJson(box.data),
      cachedAt = box.cachedAt
    )
    return dao.delete(box.key).andThen(dao.insert(entity))
  }

  /**
   * clazz must match the type upsert wrote for this key.
   */
  fun <T> query(key: String, clazz: Class<T>): Single<CacheBox<T>> {
    return dao
      .query(key)
      .map { entity ->
        CacheBox(entity.key, gson.fromJson(entity.data, clazz), entity.cachedAt)
      }
  }
}
