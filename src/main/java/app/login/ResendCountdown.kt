/*
 * Clears login view-model flags after a 500 ms pause and runs the resend countdown, all as suspend
 * calls the caller must launch in a coroutine.
 */
package app.login

class ResendCountdown(private val viewModel: LoginViewModel) {
    suspend fun clearEmailError() {
        // If the coroutine is cancelled during this delay, the flag keeps its value.
        kotlinx.coroutines.delay(500)
        viewModel.emailError.value = false
    }

    suspend fun clearLoading() {
        kotlinx.coroutines.delay(500)
        viewModel.loading.value = false
    }

    suspend fun clearAgreementError() {
        kotlinx.coroutines.delay(500)
        viewModel.agreementError.value = false
    }

    suspend fun clearEmailErrorAgain() {
        kotlinx.coroutines.delay(500)
        viewModel.emailError.value = false
    }

    suspend fun clearAgreementErrorAgain() {
        kotlinx.coroutines.delay(500)
        viewModel.agreementError.value = false
    }

    suspend fun countdown() {
        val countdown = viewModel.countdown
        // Lowers the count once per second: starting at 3, it ends at 0 after about 3 s, and a
        // value of 0 or less returns at once.
        while (countdown.value > 0) {
            kotlinx.coroutines.delay(1000)
            countdown.value = countdown.value - 1
        }
    }
}
