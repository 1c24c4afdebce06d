/*
 * Runs one of two follow-up actions for the script dialog when invoked with no arguments. Kind 0
 * reloads the list and resets a Boolean state to false; any other kind deletes the script held in
 * the state through the book repository. The delete subscription is stored in the view model's
 * disposables, so it is disposed along with them.
 */
package app.scriptdialog;

import F4.q_2;

import F5.n_2;

import a0.X_2;

import com.jalsalin.slookandri.core.model.RBScript;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.functions.BookRepository;

public final class DeleteScriptAction implements Function0 {
    public final int kind;
    public final ScriptListViewModel viewModel;
    /**
     * Holds a Boolean for kind 0 and a nullable RBScript for the other kind, so each instance must
     * be built with the state that matches its kind.
     */
    public final X_2 scriptToDelete;

    public DeleteScriptAction(ScriptListViewModel scriptListViewModel, X_2 state, int i) {
        this.kind = i;
        this.viewModel = scriptListViewModel;
        this.scriptToDelete = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reloads first, then sets the flag to false.
                this.viewModel.loadScripts();
                this.scriptToDelete.setValue(Boolean.FALSE);
                break;
            }
            default: {
                X_2 scriptToDelete = this.scriptToDelete;
                RBScript rBScript = (RBScript) scriptToDelete.getValue();
                // Throws when the state holds null, so this kind can only run after a script has
                // been placed in the state.
                Intrinsics.checkNotNull(rBScript);
                ScriptListViewModel scriptListViewModel = this.viewModel;
                // Resolve the repository from the DI container and delete the script by name.
                BookRepository bookRepository = (BookRepository) ((y6.a_2) O3.b_2.p().m).b.a(Reflection.getOrCreateKotlinClass(BookRepository.class));
                String name = rBScript.getName();
                // Only the script's name, not the RBScript object, is passed on to the removal.
                a5.b_2 removal = a.a_2.n(bookRepository.database, new n_2(name, 2));
                q_2 onSuccess = new q_2(10, scriptListViewModel);
                ErrorLogger onError = ErrorLogger.errorHandlerFirst;
                // Z4.b_2 takes the error handler before the success handler; failures go to
                // errorHandlerFirst, and success runs q_2 with the view model.
                Z4.b_2 observer = new Z4.b_2(0, onError, onSuccess);
                removal.a(observer);
                scriptListViewModel.disposables.b(observer);
                // The state is cleared right after subscribing, before the removal reports back.
                scriptToDelete.setValue(null);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
