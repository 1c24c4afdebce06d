/*
 * Builds the search screen's state as one combined flow held in uiState, and starts the
 * engine-configuration request as soon as the object is constructed. Four sources feed
 * UiStateBuilder: the input text, the engine list, a flow derived from the stored data, and a tip
 * flow built from the input text through several wrapping stages.
 */
package app.search;

import E4.F_2;

import L5.Flow;
import L5.L_2;
import L5.T_2;
import L5.Y_2;
import L5.b0_2;
import L5.z_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.ViewModel;

import app.events.AppInitializer;
import app.events.CombinedFlow;
import app.events.TipsFlowStep;

import com.jalsalin.slookandri.core.model.SearchEngin;
import com.jalsalin.slookandri.core.model.SearchEnginConfig;

import j5.EmptyList;

public final class SearchViewModel extends ViewModel {
    public final b0_2 inputText;
    public final b0_2 engines;
    public final L_2 uiState;

    public SearchViewModel() {
        U4.a_2 coordinator = new U4.a_2(0);
        this.inputText = L5.l_2.c("");
        EmptyList empty = EmptyList.INSTANCE;
        engines = L5.l_2.c(empty);
        J1.f_2 dataStore = AppInitializer.dataStore;
        // Construction needs AppInitializer.dataStore to be set; otherwise it throws an
        // uninitialized-property exception.
        if (dataStore == null) {
            x5.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
            throw null;
        }
        Flow data = dataStore.getData();
        F_2 engineIdFlow = new F_2(data, 1);
        J4.a_2 inputTransform = new J4.a_2(4);
        L5.k_2 inputFlow = new L5.k_2(inputTransform, this.inputText, null);
        J1.p_2 filteredInput = new J1.p_2(4, inputFlow);
        Flow distinctInput = L5.l_2.i(new J1.p_2(5, filteredInput));
        z_2 tipLoader = new z_2(2, this, null);
        int ignored = L5.A_2.a;
        K5.BufferOverflow overflow = K5.BufferOverflow.SUSPEND;
        m5.EmptyCoroutineContext context = m5.EmptyCoroutineContext.INSTANCE;
        M5.j_2 latestTips = new M5.j_2(tipLoader, distinctInput, context, -2, overflow);
        J1.n_2 catchAction = new J1.n_2(3, null, 2);
        L5.q_2 caughtTips = new L5.q_2(latestTips, catchAction);
        TipsFlowStep tipsStep = new TipsFlowStep(2, null, 1);
        L5.q_2 tipsFlow = new L5.q_2(caughtTips, tipsStep);
        UiStateBuilder builder = new UiStateBuilder(5, null);
        // This order must match UiStateBuilder, which casts the four values to String, List,
        // Number and List in turn.
        Flow[] sources = {this.inputText, engines, engineIdFlow, tipsFlow};
        CombinedFlow combined = new CombinedFlow(3, sources, builder);
        X1.a_2 scope = N_2.g(this);
        Y_2 started = T_2.a(2);
        SearchEngin engin = SearchEngin.Companion.getDEFAULT();
        // This is the value until the combined flow produces one: empty text, no engines, the
        // default engine and no tips.
        uiState = L5.l_2.o(combined, scope, started, new SearchUiState("", empty, engin, empty));
        // The config response passes through configMapper before it reaches the R4.f_2 bound to
        // this view model.
        coordinator.b(e6.g_2.q("/api/index/searchEnginConfig", x4.e.a().b(), SearchEnginConfig.class, 0L).c(ResponseMapper.configMapper).d(new R4.f_2(22, this), ResponseMapper.tipsMapper));
    }
}
