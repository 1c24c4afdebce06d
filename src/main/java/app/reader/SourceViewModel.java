/*
 * View model passed to SourceListScreen. It owns a FetchCoordinator and a state holder seeded from
 * j5.q_2.k, with uiState built over that holder.
 */
package app.reader;

import L5.L_2;
import L5.b0_2;

import android.app.Application;

import app.fetch.FetchCoordinator;

public final class SourceViewModel extends androidx.lifecycle.a_2 {
    public final FetchCoordinator lock;
    public final b0_2 mutableState;
    public final L_2 uiState;

    public SourceViewModel(Application application) {
        super(application);
        this.lock = new FetchCoordinator(0);
        this.mutableState = L5.l_2.c(j5.q_2.k);
        this.uiState = new L_2(this.mutableState);
    }
}
