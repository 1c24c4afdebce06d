/*
 * Holds the reader screen's state as flows: settings read from a data store, search UI state, the
 * current book and the page position. Each mutable flow is paired with a ReadOnlyStateFlow view of
 * it. ReaderSuspendLambda case 0 writes mutableBook and mutableSearchState directly.
 */
package app.reader.ui;

import checks.Intrinsics;

import disposables.FetchCoordinator;

import flow.DataFlow;
import flow.MutableFlowState;
import flow.ReadOnlyStateFlow;
import flow.SharingPolicy;
import flow.StateFlowFactory;

import presets.Presets;

import reflect.KProperty;

import scope.CoroutineScope;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

public final class ReaderViewModel extends AndroidViewModel {
    public final Context appContext;
    public final ReadOnlyStateFlow readerSettings;
    public final MutableFlowState mutableSearchState;
    public final ReadOnlyStateFlow searchStateFlow;
    public final ReadOnlyStateFlow defaultPreset;
    public final MutableFlowState mutableBook;
    public final ReadOnlyStateFlow book;
    public final MutableFlowState mutablePagePosition;
    public final ReadOnlyStateFlow pagePosition;
    public final FetchCoordinator pagingHelper;

    public ReaderViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.appContext = application.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(this.appContext, "context");
        final KProperty[] properties = SettingsDataStore.properties;
        // Reads the data store for the first registered property using the application context,
        // and takes its data flow.
        final DataFlow stateFlow = SettingsDataStore.delegate.getValue(this.appContext, SettingsDataStore.properties[0]).store.getData();
        final SettingsFlow settingsFlow = new SettingsFlow(stateFlow, 0);
        final CoroutineScope viewModelScope = androidx.lifecycle.N_2.g(this);
        final PageFormat pageFormat = new PageFormat();
        // Collection starts eagerly in the scope obtained just above, with a fresh PageFormat as
        // the value until the store emits.
        this.readerSettings = StateFlowFactory.stateIn(settingsFlow, viewModelScope, SharingPolicy.Eagerly, pageFormat);

        // Search state starts with a null first field and every flag false.
        MutableFlowState mutableFlowState = StateFlowFactory.mutableStateOf(new UiState(null, false, false, false, false));
        this.mutableSearchState = mutableFlowState;
        this.searchStateFlow = new ReadOnlyStateFlow(mutableFlowState);

        this.defaultPreset = Presets.DEFAULT;

        // The book stays null until something publishes one, for example ReaderSuspendLambda case
        // 0.
        MutableFlowState mutableFlowState2 = StateFlowFactory.mutableStateOf(null);
        this.mutableBook = mutableFlowState2;
        this.book = new ReadOnlyStateFlow(mutableFlowState2);

        // Reading starts at group 0, chapter 0.
        MutableFlowState mutableFlowState3 = StateFlowFactory.mutableStateOf(new PagePosition(0, 0));
        this.mutablePagePosition = mutableFlowState3;
        this.pagePosition = new ReadOnlyStateFlow(mutableFlowState3);

        this.pagingHelper = new FetchCoordinator(0);
    }

    public final void clearSearch() {
        MutableFlowState mutableFlowState;
        Object value;
        do {
            mutableFlowState = this.mutableSearchState;
            value = mutableFlowState.getValue();
        } while (!mutableFlowState.compareAndSet(value, UiState.copy((UiState) value, null, false, false, false, 111)));
    }
}
