/*
 * Holds the script list state in mutableScripts, exposed through scripts, and loads it from the
 * book repository. Every subscription goes into one disposable container that onCleared disposes.
 */
package app.scriptdialog;

import L5.L_2;
import L5.b0_2;
import L5.l_2;

import androidx.lifecycle.ViewModel;

import j5.q_2;

import kotlin.jvm.internal.Reflection;

import app.functions.BookRepository;
import repository.QueryBlock;

public final class ScriptListViewModel extends ViewModel {
    /**
     * Starts from q_2.k; scripts wraps this same object.
     */
    public final b0_2 mutableScripts = l_2.c(q_2.k);
    public final L_2 scripts = new L_2(this.mutableScripts);

    public final U4.a_2 disposables = new U4.a_2(0);

    public final void loadScripts() {
        // Resolve the repository from the DI container and subscribe to its query.
        Z4.b_2 subscription = a.a_2.o(((BookRepository) ((y6.a_2) O3.b_2.p().m).b.a(Reflection.getOrCreateKotlinClass(BookRepository.class))).database, true, false, new QueryBlock(0))
                .d(new U0.i_2(23, this), ErrorLogger.errorHandlerSecond);
        // Every call adds another subscription to the container, and all of them are disposed
        // together in onCleared.
        this.disposables.b(subscription);
    }

    @Override
    protected void onCleared() {
        this.disposables.dispose();
    }
}
