package com.jalsalin.slookandri.core.network

/**
 * 获取从url到request url前每个章节组URL对应需要处理的value。最后返回request url。
 */
data class NextURLItem(val url:String,val value: String)
