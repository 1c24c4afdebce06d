package com.jalsalin.slookandri.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// 当天日期，如 "03-01"，历史按此分组
fun today(): String = SimpleDateFormat("MM-dd", Locale.getDefault()).format(Date())

// 当前时间，如 "09:05"
fun nowtime(): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
