/*
 * Carries a one-time snapshot of device, app and user details and renders it as either a JSON
 * string or a key-value map; both forms use the same twelve keys, each matching its property name.
 */
package com.jalsalin.slookandri.core.model

import org.json.JSONObject

data class ReportInfo(
    val platform: String,
    val deviceModel: String,
    val osName: String,
    val osVersion: String,
    val appVersion: String,
    val buildNumber: String,
    val installId: String,
    val screenWidth: Int,
    val screenHeight: Int,
    val isEmulator: Boolean,
    val username: String,
    val timestamp: Long
) {
    /**
     * Numbers and booleans go in as JSON numbers and booleans, not quoted strings, and the whole
     * object is serialized in one call.
     */
    fun toJson(): String = JSONObject().apply {
        put("platform", platform)
        put("deviceModel", deviceModel)
        put("osName", osName)
        put("osVersion", osVersion)
        put("appVersion", appVersion)
        put("buildNumber", buildNumber)
        put("installId", installId)
        put("screenWidth", screenWidth)
        put("screenHeight", screenHeight)
        put("isEmulator", isEmulator)
        put("username", username)
        put("timestamp", timestamp)
    }.toString()

    /**
     * Values keep their Kotlin types here (Int, Boolean, Long), so callers must handle mixed value
     * types.
     */
    fun toFieldMap(): Map<String, Any> = mapOf(
        "platform" to platform,
        "deviceModel" to deviceModel,
        "osName" to osName,
        "osVersion" to osVersion,
        "appVersion" to appVersion,
        "buildNumber" to buildNumber,
        "installId" to installId,
        "screenWidth" to screenWidth,
        "screenHeight" to screenHeight,
        "isEmulator" to isEmulator,
        "username" to username,
        "timestamp" to timestamp
    )
}
