/*
 * Holds a login-page visibility flag that starts false; modelLoginView only ever sets it to true.
 */
package com.jalsalin.slookandri.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class SettingViewModel(application: Application) : AndroidViewModel(application) {

    val showLoginPage = MutableStateFlow(false)

    fun modelLoginView()
    {
        showLoginPage.value = true
    }

}
