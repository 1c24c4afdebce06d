/*
 * Keeps one Account as Gson JSON under a single key in the private "app_prefs" SharedPreferences;
 * save overwrites it, get decodes it, remove clears it, and exists only checks that the key is
 * present.
 */
package com.jalsalin.slookandri.core.model

import android.content.Context
import com.google.gson.Gson

data class Account(
    val username: String,
    val token: String
) {
    companion object {
        private const val KEY = "userAccount"
        private val gson = Gson()

        fun exists(context: Context): Boolean {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            // Returns true even when the stored JSON would fail to parse in get.
            return prefs.getString(KEY, null) != null
        }

        fun save(context: Context, account: Account) {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val json = gson.toJson(account)
            // apply() writes to disk asynchronously, but later reads through the same prefs see
            // the new value at once.
            prefs.edit().putString(KEY, json).apply()
        }

        fun get(context: Context): Account? {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            val json = prefs.getString(KEY, null) ?: return null
            return try {
                gson.fromJson(json, Account::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        fun remove(context: Context) {
            val prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
            prefs.edit().remove(KEY).apply()
        }
    }
}
