/*
 * Drives an email-and-code sign-in screen: it holds the form input, the consent flag, a resend
 * countdown and one-shot UI signals as StateFlows that the screen observes. sendCode and login
 * first validate the form, and on the first failing field they pulse that field's shake flag for
 * 500 ms and stop. Only after validation do they call the API through RxJava, subscribing on the
 * io scheduler and handling results on the main thread. A successful code request starts a
 * 60-second countdown, while a successful login stores an Account and runs the caller's callback.
 * Subscriptions share one CompositeDisposable, which is cleared when the view model is cleared.
 */
package com.jalsalin.slookandri.loginregister

import android.app.Application
import android.content.Context
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalsalin.slookandri.core.model.Account
import com.jalsalin.slookandri.core.network.service.RetrofitClient
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class LoginViewModel(application: Application) :
    AndroidViewModel(application), KoinComponent {

    val email = MutableStateFlow("")
    val code = MutableStateFlow("")
    val agree = MutableStateFlow(false)
    /**
     * Seconds left in the resend countdown: 0 when idle, set to 60 by startTimer.
     */
    val timeRemaining = MutableStateFlow(0)

    /**
     * Keeps the running countdown so a new one can cancel it instead of running two at once.
     */
    private var timer: Job? = null

    /**
     * Each shake flag is true only for the 500 ms after its field fails validation.
     */
    val mailShake = MutableStateFlow(false)
    val codeShake = MutableStateFlow(false)
    val agreeShake = MutableStateFlow(false)

    /**
     * This class only ever sets the toast flags to true.
     */
    val showLoginErrorToast = MutableStateFlow(false)
    val showLoginErrorToastMsg = MutableStateFlow("登录异常")

    val showCodeSendToast = MutableStateFlow(false)
    val showCodeSendErrorToast = MutableStateFlow(false)

    private val disposeBag = CompositeDisposable()

    fun onEmailChanged(new: String) {
        email.update { new }
    }

    fun onCodeChanged(new: String) {
        code.update { new }
    }

    /**
     * Flips the current value, so two calls bring it back to where it started.
     */
    fun toggleAgree() {
        agree.update {
            val isAgree = !agree.value
            isAgree
        }
    }

    fun openPrivacy(context: Context) {
        val intent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()

        intent.launchUrl(
            context,
            "https://app.maker.example/privacy.html".toUri()
        )
    }

    fun openService(context: Context) {
        val intent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .build()

        intent.launchUrl(
            context,
            "https://app.maker.example/service.html".toUri()
        )
    }



    /**
     * Checks the email and then the agreement. The code field is not checked here.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun sendCode() {
        // 邮箱校验
        if (!email.value.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"))) {
            mailShake.update { true }
            // Clears the shake after 500 ms so the next failure can raise it again.
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                mailShake.update { false }
            }
            return
        }

        // 协议校验
        if (!agree.value) {
            agreeShake.update { true }
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                agreeShake.update { false }
            }
            return
        }

        // 调接口
        val disposable = RetrofitClient.api.sendEmailCode(email.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dic ->

                println("✅ 验证码发送成功：${dic})")
                showCodeSendToast.update { true }
                // 启动倒计时
                startTimer()
            }, { err -> showCodeSendErrorToast.update { true } })
        // Added to the bag so onCleared disposes a request that is still pending.
        disposeBag.add(disposable)
    }

    /**
     * Cancels any earlier countdown, then ticks from 60 down by one each second until the value
     * reaches 0. Because it runs in viewModelScope, it stops when the view model is cleared.
     */
    private fun startTimer() {
        timer?.cancel()
        timeRemaining.update { 60 }
        timer = viewModelScope.launch {
            while (timeRemaining.value > 0) {
                delay(1000)
                timeRemaining.update { t -> t - 1 }
            }
        }
    }

    fun login(onSuccess: () -> Unit) {
        // 表单校验
        if (!email.value.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$"))) {
            mailShake.update { true }
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                mailShake.update { false }
            }
            return
        }
        // Exactly six digits, so "12345" or "12345a" triggers the shake.
        if (!code.value.matches(Regex("^[0-9]{6}$"))) {
            codeShake.update { true }
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                codeShake.update { false }
            }
            return
        }
        if (!agree.value) {
            agreeShake.update { true }
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
                agreeShake.update { false }
            }
            return
        }

        // 调接口
        val disposable = RetrofitClient.api.emaillogin(email.value, code.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    // 过滤 code != 1
                    val code = response.get("code")?.asInt
                    // A missing code field gives null, which also fails this check and shows the
                    // default message.
                    if (code != 1) {
                        showError()
                        return@subscribe
                    }

                    // 取 data
                    val data = response.getAsJsonObject("data") ?: run {
                        showError()
                        return@subscribe
                    }

                    // 检查字段
                    val token = data.get("token")?.asString

                    if (token == null) {
                        showError("token 缺失")
                        return@subscribe
                    }
                    val username = data.get("username")?.asString
                    if (username == null) {
                        showError("username 缺失")
                        return@subscribe
                    }

                    // 正常保存
                    Account.save(getApplication<Application>(), Account(username, token))
                    onSuccess()
                },
                { error ->
                    showError(error.message ?: "登录失败")
                }
            )

        disposeBag.add(disposable)
    }

    /** 统一错误处理方法 */
    private fun showError(msg: String = "登录失败") {
        // The message is set before the flag, so an observer that reacts to the flag reads the new
        // text.
        showLoginErrorToastMsg.update { msg }
        showLoginErrorToast.update { true }
    }

    override fun onCleared() {
        // clear disposes any outstanding requests, so their callbacks no longer touch this view
        // model's state.
        disposeBag.clear()
        super.onCleared()
    }

}
