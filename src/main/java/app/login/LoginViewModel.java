/*
 * Holds the login screen's state as b0_2 values built by l_2.c, plus a U4.a_2 container for
 * subscriptions and a nullable scope. Text fields start empty, flags start false, countdown starts
 * at 0 and errorMessage starts as "login error". showError writes the message, then sets
 * errorVisible to TRUE.
 */
package app.login;

import I5.B_2;

import L5.b0_2;
import L5.l_2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class LoginViewModel extends AndroidViewModel {
    public final b0_2 agreed;
    public final b0_2 agreementError;
    public final b0_2 code;
    public final b0_2 countdown;
    public final U4.a_2 disposables;
    public final b0_2 email;
    public final b0_2 emailError;
    public final b0_2 errorMessage;
    public final b0_2 errorVisible;
    /**
     * Not final and not set by the constructor, so it starts null.
     */
    public B_2 scope;
    public final b0_2 submitting;
    public final b0_2 loginFailed;
    public final b0_2 loading;

    public LoginViewModel(Application application) {
        super(application);
        this.disposables = new U4.a_2(0);
        this.email = l_2.c("");
        this.code = l_2.c("");
        Boolean boolValueOf = Boolean.FALSE;
        this.agreed = l_2.c(boolValueOf);
        this.countdown = l_2.c(0);
        this.emailError = l_2.c(boolValueOf);
        this.loading = l_2.c(boolValueOf);
        this.agreementError = l_2.c(boolValueOf);
        this.errorVisible = l_2.c(boolValueOf);
        this.errorMessage = l_2.c("登录异常");
        this.submitting = l_2.c(boolValueOf);
        this.loginFailed = l_2.c(boolValueOf);
    }

    /**
     * Static, so handlers such as ErrorHandler can call it with the view model passed in; the
     * message is written before errorVisible is raised.
     */
    public static final void showError(LoginViewModel loginViewModel, String str) {
        b0_2 errorMessageState = loginViewModel.errorMessage;
        errorMessageState.getClass();
        errorMessageState.k(null, str);
        b0_2 errorVisibleState = loginViewModel.errorVisible;
        Boolean boolValueOf = Boolean.TRUE;
        errorVisibleState.getClass();
        errorVisibleState.k(null, boolValueOf);
    }
}
