package com.jalsalin.slookandri.core.singleton

import android.content.Context
import app.events.DataStoreKt
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// 全局偏好设置（app_preferences）
object AppPreferences {

    /**
     * Set once when the app starts (MainApp), before any screen reads or writes a key.
     */
    lateinit var dataStore: DataStore<Preferences>

    fun init(context: Context) {
        // The one DataStore of the app_preferences file; a second delegate on the same name would fail.
        dataStore = DataStoreKt.appPreferencesDataStore.getValue(context.applicationContext, DataStoreKt.dataStoreProperties[0])
    }

    /**
     * A missing key reads as defaultValue.
     */
    fun getBoolean(key: String, defaultValue: Boolean = false): Flow<Boolean> =
        dataStore.data.map { it[booleanPreferencesKey(key)] ?: defaultValue }

    suspend fun saveBoolean(key: String, value: Boolean) {
        dataStore.edit { it[booleanPreferencesKey(key)] = value }
    }

    // 书架阅读模式
    val readMode: Flow<Boolean>
        get() = getBoolean("read_mode")

    suspend fun saveReadMode(readMode: Boolean) = saveBoolean("read_mode", readMode)

    // 隐私协议是否已同意
    val privacyAgreed: Flow<Boolean>
        get() = getBoolean("privacy_agreed")

    suspend fun savePrivacyAgreed(agreed: Boolean) = saveBoolean("privacy_agreed", agreed)
}
