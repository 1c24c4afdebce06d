/*
 * Gathers device, OS, app and screen details into a ReportInfo for a given user. build calls each
 * private helper once. The package lookups fall back to empty strings on any exception. The
 * install id persists in shared preferences, so it stays the same across calls until that storage
 * is cleared.
 */
package com.jalsalin.slookandri.core.model

import android.content.Context
import android.os.Build

import java.util.UUID

object ReportInfoBuilder {
    private const val PREF_NAME = "report_info"
    private const val INSTALL_ID_KEY = "app.install.id"

    fun build(context: Context, username: String): ReportInfo {
        val metrics = context.resources.displayMetrics
        return ReportInfo(
            platform = "android",
            deviceModel = deviceModel(),
            osName = "Android",
            osVersion = Build.VERSION.RELEASE ?: "",
            appVersion = appVersion(context),
            buildNumber = buildNumber(context),
            installId = installId(context),
            screenWidth = metrics.widthPixels,
            screenHeight = metrics.heightPixels,
            isEmulator = isEmulator(),
            username = username,
            timestamp = System.currentTimeMillis()
        )
    }

    private fun deviceModel(): String {
        // trim drops the leftover outer space when the manufacturer or model is empty.
        return "${Build.MANUFACTURER} ${Build.MODEL}".trim()
    }

    private fun appVersion(context: Context): String {
        // versionName can be null, so orEmpty turns that case into an empty string too.
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        } catch (_: Exception) {
            ""
        }
    }

    private fun buildNumber(context: Context): String {
        return try {
            // longVersionCode holds the full version code as a Long, rendered here as decimal
            // text.
            context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode.toString()
        } catch (_: Exception) {
            ""
        }
    }

    // Returns the stored install id, creating and persisting a new one on first use
    private fun installId(context: Context): String {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        val existing = prefs.getString(INSTALL_ID_KEY, null)
        // An empty stored value counts as absent, so a freshly generated id replaces it.
        if (!existing.isNullOrEmpty()) {
            return existing
        }

        val generated = UUID.randomUUID().toString()
        val editor = prefs.edit()
        editor.putString(INSTALL_ID_KEY, generated)
        // apply writes asynchronously, so the id is returned before it necessarily reaches disk.
        editor.apply()
        return generated
    }

    private fun isEmulator(): Boolean {
        val fingerprint = Build.FINGERPRINT
        val model = Build.MODEL
        // Any single match among these build-property checks flags an emulator; for example, a
        // model containing sdk is enough on its own.
        return fingerprint.startsWith("generic") ||
            fingerprint.startsWith("unknown") ||
            model.contains("sdk") ||
            model.contains("Emulator") ||
            model.contains("Android SDK built for x86") ||
            Build.MANUFACTURER.contains("Genymotion") ||
            Build.BRAND.startsWith("generic") ||
            Build.DEVICE.startsWith("generic") ||
            "google_sdk" == Build.PRODUCT
    }
}
