/*
 * Shows short toasts from any thread using a stored application context. init must run before
 * show, which throws otherwise; off the main thread, show posts the toast to a main-looper Handler
 * instead of showing it directly.
 */
package com.jalsalin.slookandri.core.singleton

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtil {
    private var appContext: Context? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init(context: Context) {
        appContext = context.applicationContext
    }

    fun show(msg: String) {
        val context = checkNotNull(appContext) {
            "ToastUtil must be initialized! Call ToastUtil.init(context) first."
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
