/*
 * Holds the account screen's state as three flows. The account and records flows both start from
 * the same empty-items value, and the loading flow starts at false. Each mutable flow is paired
 * with a ReadOnlyFlow wrapper built around it. A FetchCoordinator constructed with 0 is kept
 * alongside.
 */
package app.account.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import collections.EmptyItems;

import flows.MutableFlowState;
import flows.ReadOnlyFlow;
import flows.StateFlowFactory;

import intrinsics.NullChecks;

import tasks.FetchCoordinator;

public final class AccountViewModel extends AndroidViewModel {

    public final MutableFlowState accountFlow;
    public final ReadOnlyFlow accountStateFlow;
    public final MutableFlowState recordsFlow;
    public final ReadOnlyFlow recordsStateFlow;
    public final FetchCoordinator singleEvent;
    public final MutableFlowState loadingFlow;
    public final ReadOnlyFlow loadingStateFlow;

    public AccountViewModel(Application application) {
        super(application);
        NullChecks.checkParameter(application, "application");
        // This single shared instance is the starting value of both the account flow and the
        // records flow.
        EmptyItems initialValue = EmptyItems.INSTANCE;
        this.accountFlow = StateFlowFactory.create(initialValue);
        this.accountStateFlow = new ReadOnlyFlow(this.accountFlow);
        this.recordsFlow = StateFlowFactory.create(initialValue);
        this.recordsStateFlow = new ReadOnlyFlow(this.recordsFlow);
        this.loadingFlow = StateFlowFactory.create(Boolean.FALSE);
        this.loadingStateFlow = new ReadOnlyFlow(this.loadingFlow);
        this.singleEvent = new FetchCoordinator(0);
    }
}
