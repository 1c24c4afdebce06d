/*
 * Composable content lambda for a PresentModelView scope that shows VerifyCodeScreen with a
 * remembered callback. The kind field picks the branch: kind 0 remembers a ResetStateAction of
 * kind 0, and any other kind remembers one of kind 1. Apart from that, both branches run the same
 * steps. The callback holds the shared state flow and the Context, and it is rebuilt only when the
 * Context instance changes or nothing has been remembered yet.
 */
package app.nav;

import composition.ComposerCompanion;
import composition.Composer;
import composition.MutableStateFlow;

import android.content.Context;

import app.login.VerifyCodeScreenKt;

import core.Unit;

import functions.Callback;
import functions.Function3;

import intrinsic.Intrinsics;

import layout.LayoutScope;

public final class PresentModelLambda implements Function3 {
    public final int kind;
    public final Context context;
    public final MutableStateFlow state;

    public PresentModelLambda(int kind,MutableStateFlow state, Context context){
        this.kind=kind;
        this.context=context;
        this.state=state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                LayoutScope receiver = (LayoutScope) scope;
                Composer composer = (Composer) composerArg;
                int dirty = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(receiver, "$this$PresentModelView");
                // The second argument is true unless dirty & 17 equals 16. For example, dirty 16
                // gives false, so the composer may skip, while dirty 17 or 0 gives true. A skipped
                // body must still call skipToGroupEnd.
                if (composer.shouldExecute(dirty & 1, (dirty & 17) != 16)) {

                    boolean changed = composer.changedInstance(this.context);
                    Object localValue = composer.rememberedValue();
                    // Reuses the remembered callback across recompositions; a new Context or an
                    // empty slot creates a fresh ResetStateAction, so the callback never holds an
                    // old Context.
                    if (changed || localValue == ComposerCompanion.EMPTY) {
                        localValue = new ResetStateAction(0,this.state, this.context);
                        composer.updateRememberedValue(localValue);
                    }
                    VerifyCodeScreenKt.VerifyCodeScreen(null, (Callback) localValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LayoutScope receiver1 = (LayoutScope) scope;
                Composer composer1 = (Composer) composerArg;
                int dirty1 = (Integer) changedArg;
                Intrinsics.checkNotNullParameter(receiver1, "$this$PresentModelView");
                if (composer1.shouldExecute(dirty1 & 1, (dirty1 & 17) != 16)) {

                    boolean changed1 = composer1.changedInstance(this.context);
                    Object localValue2 = composer1.rememberedValue();
                    if (changed1 || localValue2 == ComposerCompanion.EMPTY) {
                        // Differs from the kind 0 branch only in the kind given to the action.
                        ResetStateAction nativeDialogResultAction = new ResetStateAction(1,this.state, this.context);
                        composer1.updateRememberedValue(nativeDialogResultAction);
                        localValue2 = nativeDialogResultAction;
                    }
                    VerifyCodeScreenKt.VerifyCodeScreen(null, (Callback) localValue2, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
