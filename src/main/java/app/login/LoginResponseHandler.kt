/*
 * Handles a login response by reading its "code" entry and, when that is 1, taking "token" and
 * "username" from the "data" entry. It saves them as an Account through the view model's
 * Application, then calls navigator.a(). Any other code, a missing entry or a null value goes to
 * viewModel.showError and returns early, with nothing saved and no navigation.
 */
package app.login

import app.chapters.SwitchedAction
import d4.o_2
import d4.r_2

import android.app.Application

import com.jalsalin.slookandri.core.model.Account

class LoginResponseHandler(
    private val viewModel: LoginViewModel,
    private val navigator: SwitchedAction
) : W4.c_2 {
    override fun accept(value: Any?) {
        // value must be a non-null r_2, or this cast throws before any error is shown.
        val json = value as r_2
        val jsonMap = json.k

        val tokenValue = jsonMap["code"] as o_2?
        if (tokenValue != null) {
            // Only exactly 1 counts as success; a code of 0 or 2 goes to the generic failure
            // branch.
            if(tokenValue.b() == 1){
                val dataMap = jsonMap["data"] as r_2? ?: run {
                    viewModel.showError("登录失败")
                    return
                }
                val resultMap = dataMap.k
                val jsonToken = resultMap["token"] as o_2? ?: run {
                    viewModel.showError("token 缺失")
                    return
                }
                val token = jsonToken.d()?:run {
                    viewModel.showError("token 缺失")
                    return
                }
                val jsonUsername = resultMap["username"] as o_2? ?: run {
                    viewModel.showError("username 缺失")
                    return
                }
                val username = jsonUsername.d() ?: run {
                    viewModel.showError("username 缺失")
                    return
                }
                // Reached only when both token and username are non-null, and the save runs before
                // navigator.a().
                Account.save(viewModel.getApplication<Application>(), Account(
                    username,
                    token
                ))
                navigator.a()
            }else{
                viewModel.showError("登录失败")
            }
        } else {
            viewModel.showError("登录失败")
        }
    }
 }
