/*
 * Reacts to a Throwable handed to accept, with kind choosing the reaction. Kind 0 forwards the
 * error's message to LoginViewModel.showError, or the fixed "login failed" text when the message
 * is null. Every other kind ignores the error's content and passes TRUE to the view model's
 * loginFailed through k. LoginSubmitAction builds it with kind 1.
 */
package app.login;

import L5.b0_2;

import x5.Intrinsics;

public final class ErrorHandler implements W4.c_2 {
    public final int kind;
    public final LoginViewModel viewModel;

    public ErrorHandler(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.e(error, "error");
                String message = error.getMessage();
                if (message == null) {
                    message = "登录失败";
                }
                LoginViewModel.showError(this.viewModel, message);
                break;
            default:
                Intrinsics.e((Throwable) obj, "it");
                b0_2 loginFailedState = this.viewModel.loginFailed;
                Boolean boolValueOf = Boolean.TRUE;
                loginFailedState.getClass();
                loginFailedState.k(null, boolValueOf);
                break;
        }
    }
}
