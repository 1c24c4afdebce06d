/*
 * Click handlers over a ReaderViewModel, selected by caseIndex. Two update the view model's search
 * state, one clears the search, and any other value launches a task in the view model's coroutine
 * scope.
 */
package app.reader.ui;

import androidx.lifecycle.ViewModelKt;

import app.coroutine.CoroutineLauncher;
import app.coroutines.SuspendTaskLambda;
import app.state.MutableFlowState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChapterSheetAction implements Function0 {
    public final int caseIndex;
    public final ReaderViewModel viewModel;

    public ChapterSheetAction(ReaderViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Reads the current UiState and retries until compareAndSet succeeds, so an update
                // made concurrently between the read and the write is not lost. The copy is built
                // from the negated showTopSheet and showBottomSheet.
                while (true) {
                    MutableFlowState flow = this.viewModel.searchState;
                    Object current = flow.getValue();
                    UiState state = (UiState) current;
                    if (flow.compareAndSet(current, UiState.copy(state, null, !state.showTopSheet, !state.showBottomSheet, false, 115))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                while (true) {
                    MutableFlowState flow = this.viewModel.searchState;
                    Object current = flow.getValue();
                    // Same retry pattern, but with constant flags, so repeated calls leave the
                    // same state.
                    if (flow.compareAndSet(current, UiState.copy((UiState) current, null, false, false, true, 99))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                this.viewModel.clearSearch();
                break;
            default:
                ReaderViewModel vm = this.viewModel;
                // Runs in the view model's own scope, so the task is tied to that view model's
                // lifetime.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), null, null, new SuspendTaskLambda(3, vm, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
