package com.jalsalin.slookandri.core.singleton

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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

    /**
     * Compose state, so composables reading currentTab or showTabBar recompose when they change.
     */
    var currentTab by mutableIntStateOf(0)

    var showTabBar by mutableStateOf(true)
    val isLogin = MutableStateFlow<Boolean>(false)
    val account = MutableStateFlow<Account?>(null)

    // 初始化 controllers，必须在 Composable 中调用一次
    @Composable
    fun Init() {
        // The guard keeps the first controllers on later Init calls, so each tab keeps its back
        // stack.
        if (!this::tabNavControllers.isInitialized) {
            tabNavControllers = List(4) { rememberNavController() }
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
