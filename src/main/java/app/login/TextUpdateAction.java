/*
 * Pushes an edited string into the LoginViewModel: h casts its argument to String, then kind 0
 * passes it to email's k and any other kind to code's k, returning Unit.a either way. The string
 * replaces the whole value; nothing is trimmed or checked here.
 */
package app.login;

import L5.b0_2;

import i5.Unit;

import x5.Intrinsics;

public final class TextUpdateAction implements w5.c_2 {
    public final int kind;
    public final LoginViewModel viewModel;

    public TextUpdateAction(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.e(str, "it");
                b0_2 emailState = this.viewModel.email;
                emailState.getClass();
                emailState.k(null, str);
                break;
            default:
                String str_2 = (String) obj;
                Intrinsics.e(str_2, "it");
                b0_2 codeState = this.viewModel.code;
                codeState.getClass();
                codeState.k(null, str_2);
                break;
        }
        return Unit.a;
    }
}
