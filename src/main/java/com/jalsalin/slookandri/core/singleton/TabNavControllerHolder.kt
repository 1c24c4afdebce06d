package com.jalsalin.slookandri.core.singleton

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jalsalin.slookandri.core.model.Account
import kotlinx.coroutines.flow.MutableStateFlow

// 共享内容
object TabNavControllerHolder {
    /**
     * Four controllers, one per tab; currentTab is used as the index into this list.
     */
    private lateinit var tabNavControllers: List<NavHostController>

    private var currentTabState = mutableIntStateOf(0)
    private var showTabBarState = mutableStateOf(true)

    /**
     * Compose state, so composables reading currentTab or showTabBar recompose when they change.
     * Each activity's tab shell has its own.
     */
    var currentTab: Int
        get() = currentTabState.intValue
        set(value) { currentTabState.intValue = value }

    var showTabBar: Boolean
        get() = showTabBarState.value
        set(value) { showTabBarState.value = value }
    val isLogin = MutableStateFlow<Boolean>(false)
    val account = MutableStateFlow<Account?>(null)

    // 初始化 controllers，必须在 Composable 中调用一次
    @Composable
    fun Init(startTab: Int = 0) {
        // Each activity has its own controllers, current tab and tab bar, kept over a recreate
        // (each tab keeps its back stack); the activity that resumes takes the holder back.
        val controllers = List(4) { rememberNavController() }
        val tab = rememberSaveable { mutableIntStateOf(startTab) }
        val tabBar = remember { mutableStateOf(true) }
        fun own() {
            tabNavControllers = controllers
            currentTabState = tab
            showTabBarState = tabBar
        }
        own()
        LifecycleResumeEffect(controllers, tab, tabBar) {
            own()
            onPauseOrDispose {}
        }
    }

    // 获取所有 tab 的 controller
    fun getTabNavControllers(): List<NavHostController> = tabNavControllers

    // 获取单个 tab 的 controller
    fun get(index: Int): NavHostController {
        // Throws IllegalStateException before Init has run. An index outside 0..3 throws
        // IndexOutOfBoundsException.
        check(this::tabNavControllers.isInitialized) {
            "TabNavControllerHolder not initialized! Call init() in a Composable first."
        }
        return tabNavControllers[index]
    }

    // 获取当前 tab 的 controller
    fun currentNavController(): NavHostController = get(currentTab)

    fun checkLoginStatus(context: Context){
        account.value = Account.get(context)
        // isLogin is derived from account; set both together through this method.
        isLogin.value = account.value!=null
    }
    fun logout(context: Context){
        Account.remove(context)
        checkLoginStatus(context)
    }
}
