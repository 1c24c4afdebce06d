package com.jalsalin.slookandri.core.storage.bookshelf

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 书架表
 */
@Entity(tableName = "book_shelf")
data class BookShelfEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    /** 链接 **/
    @ColumnInfo("url")
    val url: String,

    /** 标题 **/
    @ColumnInfo("title")
    val title: String,

    /** 图标 **/
    @ColumnInfo("icon")
    val icon: String? = null,

    /** 封面 **/
    @ColumnInfo("cover")
    val cover: String? = null,

    /** 书名 **/
    @ColumnInfo("book_name")
    val bookName: String? = null,

    /** 是否书 **/
    @ColumnInfo("is_book")
    val isBook: Boolean,

    /** 日期 **/
    @ColumnInfo("day")
    val day: String,

    /** 时间 **/
    @ColumnInfo("time")
    val time: String,

    /** 缓存时间 **/
    @ColumnInfo("cached_at")
    val cachedAt: Long = System.currentTimeMillis()
)
