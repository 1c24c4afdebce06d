/*
 * Holds a state value created by L5.l_2.c from q_2.k, an L_2 that wraps it, and a U4.a_2 built
 * with 0.
 */
package app.history;

import L5.L_2;
import L5.b0_2;

import android.app.Application;

import j5.q_2;

public final class HistoryViewModel extends androidx.lifecycle.a_2 {
    public final U4.a_2 requestGate;
    public final b0_2 uiState;
    public final L_2 uiStateFlow;

    public HistoryViewModel(Application application) {
        super(application);
        x5.k_2.e(application, "application");
        q_2 empty = q_2.k;
        // uiState must be assigned before uiStateFlow, because uiStateFlow wraps this.uiState and
        // would otherwise receive null.
        this.uiState = L5.l_2.c(empty);
        this.uiStateFlow = new L_2(this.uiState);
        this.requestGate = new U4.a_2(0);
    }
}
