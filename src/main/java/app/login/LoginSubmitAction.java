/*
 * Handles two actions on a LoginViewModel, chosen by kind: kind 0 flips agreed, and any other kind
 * validates the email and then either requests a code or raises an error flag. A valid email with
 * agreed true goes to ApiClient.getService().requestEmailCode. That request is wrapped twice in
 * d5.f_2, first with h5.e.a and then with S4.b_2.a(), and subscribed with a D2.i_2 and an
 * ErrorHandler of kind 1, and the result is kept in disposables. Each failure path passes TRUE to
 * its flag and launches a LoginCoroutine: kind 3 for the email, kind 4 for agreement.
 */
package app.login;

import I5.H_2;
import I5.V;
import I5.y_2;

import L5.b0_2;

import N5.m_2;

import api.ApiClient;

import d4.r_2;

import i5.Unit;

import java.util.Objects;
import java.util.regex.Pattern;

import x5.Intrinsics;

public final class LoginSubmitAction implements w5.a_2 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginSubmitAction(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Unit unit = Unit.a;
        LoginViewModel loginViewModel = this.viewModel;
        switch (kind) {
            case 0:
                b0_2 agreedState = loginViewModel.agreed;
                // The current Boolean is negated before k, so false becomes true and true becomes
                // false on each call.
                agreedState.k(null, !(Boolean) agreedState.getValue());
                break;
            default:
                b0_2 emailState = loginViewModel.email;
                CharSequence value = (CharSequence) emailState.getValue();
                Pattern patternCompile = Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$");
                Intrinsics.d(patternCompile, "compile(...)");
                Intrinsics.e(value, "input");
                boolean matches = patternCompile.matcher(value).matches();
                V scope = V.k;
                if (!matches) {
                    b0_2 emailErrorState = loginViewModel.emailError;
                    Boolean boolValueOf = Boolean.TRUE;
                    emailErrorState.getClass();
                    emailErrorState.k(null, boolValueOf);
                    Q5.e dispatcher = H_2.a;
                    y_2.x(scope, m_2.a, null, new LoginCoroutine(loginViewModel, null, 3), 2);
                } else {
                    // Agreement is checked only after the email passes, so a bad email reports
                    // emailError even when agreed is false.
                    if ((Boolean) loginViewModel.agreed.getValue()) {
                        T4.h<r_2> request = ApiClient.getService().requestEmailCode((String) emailState.getValue());
                        e5.h scheduler = h5.e.a;
                        request.getClass();
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        d5.f_2 subscribed = new d5.f_2(request, scheduler, 1);
                        T4.g_2 mainScheduler = S4.b_2.a();
                        Z4.b_2 disposable = new d5.f_2(subscribed, mainScheduler, 0).d(new D2.i_2(20, loginViewModel), new ErrorHandler(loginViewModel, 1));
                        loginViewModel.disposables.b(disposable);
                    } else {
                        b0_2 agreementErrorState = loginViewModel.agreementError;
                        Boolean boolValueOf2 = Boolean.TRUE;
                        agreementErrorState.getClass();
                        agreementErrorState.k(null, boolValueOf2);
                        Q5.e dispatcher2 = H_2.a;
                        y_2.x(scope, m_2.a, null, new LoginCoroutine(loginViewModel, null, 4), 2);
                    }
                }
                break;
        }
        return unit;
    }
}
