/*
 * Composes the body of the search card: a full-width column holding the search field, a row with
 * an engine menu and two toggle tiles, an optional divider, and then either chips for saved
 * history and hot tags or the result list. Query text and results come from uiState; showHot and
 * showHistory, flipped by the tiles, pick which chip sections appear while results is empty. Every
 * branch opens a replace group or layout node and closes it with end before leaving, so the
 * composer sees matching nesting on every pass.
 */
package app.search;

import actions.SearchSubmitAction;

import app.core2.AppUtilKt;
import app.events.ApplayConfig;
import app.history.HistoryScreenKt;
import app.support.AppUtils;

import android.content.Context;

import callbacks.StateCallback;

import color.ColorCompanion;
import color.ColorHelper;

import com.google.android.gms.internal.ads.wH;

import core.UnitValue;

import drawing.ButtonComposables;

import feedback.SnackbarController;

import foundation.Arrangements;
import foundation.BoxLayouts;
import foundation.CardScope;
import foundation.ColumnLayouts;
import foundation.ColumnMeasure;
import foundation.ModifierExtensions;
import foundation.RowLayouts;
import foundation.RowMeasure;
import foundation.SizeModifiers;
import foundation.SpacedArrangement;
import foundation.VerticalArrangement;

import functions.Callback;
import functions.Callback3;
import functions.ValueCallback2;

import handlers.ClearAction;

import java.util.Collection;

import jvm.Checks;

import lambdas.ComposableBlock;
import lambdas.ComposableLambdaFactory;

import layout.MeasureRule;

import material.Menus;
import material.TextComposables;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.HorizontalAlignment;
import modifier.LayoutBuilder;
import modifier.ModifierMaterializer;

import navigation.ReaderNavigator;

import node.ComposeNodeAction;
import node.ComposeNodeLayout;
import node.ComposeNodeSetter;
import node.NodeFactory;
import node.UiNode;

import runtime.ComposerCompanion;
import runtime.ComposerEmptyType;
import runtime.ComposerUtils;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.UiComposer;
import runtime.ValueState;

import shape.RoundedShape;
import shape.Shapes;

import theme.ThemeColors;

import units.AdManager;

import widgets.Dividers;

public final class SearchHistoryContent implements Callback3 {
    /**
     * Captured by the query-change action; a different viewModel instance causes that action to be
     * rebuilt.
     */
    public final SearchViewModel viewModel;
    /**
     * Read several times per pass, for the query, for the submit action and for the result count.
     */
    public final ValueState uiState;
    public final ReaderNavigator navigator;
    public final Context context;
    public final SnackbarController hostState;
    /**
     * Toggled by the tiles; while results is empty it decides whether the hot chip section shows.
     */
    public final MutableValue showHot;
    /**
     * Toggled by the tiles; while results is empty it decides whether the history chip section
     * shows.
     */
    public final MutableValue showHistory;

    public SearchHistoryContent(SearchViewModel searchViewModel, MutableValue state, ReaderNavigator navigator, Context context, SnackbarController snackbarController, MutableValue hot, MutableValue history) {
        this.viewModel = searchViewModel;
        this.uiState = state;
        this.navigator = navigator;
        this.context = context;
        this.hostState = snackbarController;
        this.showHot = hot;
        this.showHistory = history;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CardScope cardScope = (CardScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = (Integer) obj3;
        Checks.checkNotNullParameter(cardScope, "$this$GithubBorderCard");
        // Same skip check as the tiles; when it fails the whole card keeps its previous content
        // through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            // Column modifier: full width, card background with the default shape, then padding of
            // gap on both sides.
            LayoutBuilder fillWidth = SizeModifiers.fillMaxWidth(base, 1.0F);
            long background = ColorCompanion.cardBackground;
            LayoutBuilder cardModifier = ButtonComposables.background(fillWidth, background, Shapes.DEFAULT);
            // This 10 serves as the column's side padding, the row's spacing and padding, and the
            // padding around both empty-state texts.
            float gap = 10;
            LayoutBuilder contentModifier = ModifierExtensions.padding(cardModifier, gap, 0.0F, gap, 0.0F, 10);
            VerticalArrangement arrangement = Arrangements.top;
            HorizontalAlignment horizontalAlignment = Alignments.columnAlignment;
            ColumnMeasure columnMeasure = ColumnLayouts.columnPolicy(arrangement, horizontalAlignment, composer, 0);
            // Composite key, locals and materialized modifier are read before startNode; the row,
            // box and chip columns below repeat this pattern.
            int hashCode = Long.hashCode(composer.compositeKey);
            LocalValues localValues = composer.currentLocals();
            LayoutBuilder modifier2 = ModifierMaterializer.materialize(composer, contentModifier);
            UiNode.companion.getClass();
            NodeFactory factory = ComposeNodeLayout.factory;
            composer.startNode();
            // Creates the node on first insertion, otherwise reuses it; matched by the end(true)
            // that closes the column.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Setters are kept in locals so every nested node below applies them in the same
            // order.
            ComposeNodeSetter measureSetter = ComposeNodeLayout.measurePolicySetter;
            ComposerUtils.set(composer, columnMeasure, measureSetter);
            ComposeNodeSetter localsSetter = ComposeNodeLayout.localsSetter;
            ComposerUtils.set(composer, localValues, localsSetter);
            ComposeNodeSetter keySetter = ComposeNodeLayout.compositeKeySetter;
            ComposerUtils.setInt(composer, Integer.valueOf(hashCode), keySetter);
            ComposeNodeAction keyUpdater = ComposeNodeLayout.keyUpdater;
            ComposerUtils.applyUpdate(composer, keyUpdater);
            ComposeNodeSetter modifierSetter = ComposeNodeLayout.modifierSetter;
            ComposerUtils.set(composer, modifier2, modifierSetter);
            ValueState state = this.uiState;
            // The query is read once here, and the search field gets this snapshot for the pass.
            String query = ((SearchUiState) state.getValue()).query;
            SearchViewModel searchViewModel = this.viewModel;
            boolean changed = composer.changed(searchViewModel);
            Object obj4 = composer.rememberedValue();
            ComposerEmptyType composerEmptyType = ComposerCompanion.EMPTY;
            // Rebuilt when viewModel changed or on first composition; otherwise the stored action
            // is reused.
            if (changed || obj4 == composerEmptyType) {
                obj4 = new ClearAction(17, searchViewModel);
                composer.recordSlot(obj4);
            }
            ValueCallback2 onQueryChange = (ValueCallback2) obj4;
            boolean changedState = composer.changedState(state);
            ReaderNavigator navigator = this.navigator;
            // Uses | rather than || so every changed() call runs on each pass in the same order,
            // even after an earlier one already reported a change.
            boolean changed2 = changedState | composer.changed(navigator);
            Context context = this.context;
            boolean changed3 = changed2 | composer.changed(context);
            SnackbarController hostState = this.hostState;
            boolean changed4 = changed3 | composer.changed(hostState);
            Object obj6 = composer.rememberedValue();
            // The submit action is rebuilt if state, navigator, context or hostState changed, and
            // reused otherwise.
            if (changed4 || obj6 == composerEmptyType) {
                obj6 = new SearchSubmitAction(navigator, context, hostState, state, 5);
                composer.recordSlot(obj6);
            }
            AppUtilKt.SearchField(query, onQueryChange, (Callback) obj6, composer, 0);
            LayoutBuilder rowModifier = ModifierExtensions.padding(base, 0.0F, 0.0F, 0.0F, gap, 7);
            // Row children are spaced by gap, 10 apart.
            RowMeasure rowMeasure = RowLayouts.rowPolicy(Arrangements.spacedBy(gap), Alignments.rowAlignment, composer, 6);
            int hashCode1 = Long.hashCode(composer.compositeKey);
            LocalValues localValues1 = composer.currentLocals();
            LayoutBuilder modifier3 = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowMeasure, measureSetter);
            ComposerUtils.set(composer, localValues1, localsSetter);
            wH.s(hashCode1, composer, keySetter, composer, keyUpdater);
            ComposerUtils.set(composer, modifier3, modifierSetter);
            Object obj7 = composer.rememberedValue();
            // menuExpanded starts false on the first composition and is carried to later passes
            // through the slot.
            if (obj7 == composerEmptyType) {
                obj7 = ComposerUtils.mutableValueOf(Boolean.FALSE);
                composer.recordSlot(obj7);
            }
            MutableValue menuExpanded = (MutableValue) obj7;
            MeasureRule boxMeasure = BoxLayouts.boxPolicy(Alignments.boxAlignment, false);
            int hashCode2 = Long.hashCode(composer.compositeKey);
            LocalValues localValues2 = composer.currentLocals();
            LayoutBuilder modifier4 = ModifierMaterializer.materialize(composer, base);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, boxMeasure, measureSetter);
            ComposerUtils.set(composer, localValues2, localsSetter);
            wH.s(hashCode2, composer, keySetter, composer, keyUpdater);
            ComposerUtils.set(composer, modifier4, modifierSetter);
            // The card content and the dropdown content are both EngineMenuContent over the same
            // two states, with the arguments in opposite order.
            HistoryScreenKt.GithubBorderCard(null, ComposableLambdaFactory.composableLambda(-1052986344, new EngineMenuContent(menuExpanded, state), composer), composer, 48);
            // Read here and passed as the menu's first argument; both content blocks hold
            // menuExpanded and can change it.
            boolean expanded = (Boolean) menuExpanded.getValue();
            float radius = 12;
            RoundedShape menuShape = Shapes.rounded(radius);
            // The menu is 220 wide on the card background, with a border 1 wide in
            // ThemeColors.border drawn on a rounded shape of radius 12, matching menuShape.
            LayoutBuilder menuModifier = ButtonComposables.border(ButtonComposables.background(SizeModifiers.width(base, 220), background, ColorHelper.rectangleShape), 1, ThemeColors.border, Shapes.rounded(radius));
            Object obj8 = composer.rememberedValue();
            // The callback only holds menuExpanded, so it is built once and kept.
            if (obj8 == composerEmptyType) {
                obj8 = new StateCallback(menuExpanded, 18);
                composer.recordSlot(obj8);
            }
            Menus.DropdownMenu(expanded, (Callback) obj8, menuModifier, 0L, null, null, menuShape, 0L, 0.0F, 0.0F,
                    ComposableLambdaFactory.composableLambda(-848504745, new EngineMenuContent(state, menuExpanded), composer), composer, 48, 1976);
            // Closes the box holding the engine card and its menu.
            composer.end(true);
            MutableValue showHot = this.showHot;
            MutableValue showHistory = this.showHistory;
            // Tiles get the states swapped: the image tile (variant 1) flips showHistory and
            // clears showHot, the "HOT" tile (variant 0) flips showHot and clears showHistory.
            HistoryScreenKt.GithubBorderCard(null, ComposableLambdaFactory.composableLambda(-1939876561, new HotTagSection(showHot, showHistory, 1), composer), composer, 48);
            HistoryScreenKt.GithubBorderCard(null, ComposableLambdaFactory.composableLambda(-1618727896, new HotTagSection(showHistory, showHot, 0), composer), composer, 48);
            // Closes the row opened for the menu and tiles.
            composer.end(true);
            // The divider shows unless results is empty and both toggles are off; e.g. 0 results
            // with both false opens group 833356255, which emits nothing, a key reused for each
            // empty branch below.
            if (((SearchUiState) state.getValue()).results.size() <= 0 && !(Boolean) showHot.getValue() && !(Boolean) showHistory.getValue()) {
                composer.startReplaceGroup(833356255);
            } else {
                composer.startReplaceGroup(846412773);
                Dividers.SectionDivider(0, composer);
            }
            // Closes whichever of the two groups was just opened.
            composer.end(false);
            // With no results the history and hot sections can both appear; a single result
            // replaces them with the list.
            if (((SearchUiState) state.getValue()).results.size() == 0) {
                composer.startReplaceGroup(846527814);
                if (((Boolean) showHistory.getValue()).booleanValue()) {
                    composer.startReplaceGroup(846567959);
                    // Emptiness is checked on SearchHistoryStore.history itself, not on uiState.
                    if (SearchHistoryStore.history.size() == 0) {
                        composer.startReplaceGroup(-607405905);
                        long fontSize = AdManager.toSp(13);
                        long color = ColorHelper.fromArgb(4287532691L);
                        LayoutBuilder emptyHistoryModifier = ModifierExtensions.paddingAll(base, gap);
                        // Placeholder text at 13 sp in a fixed ARGB color, padded by gap on all
                        // sides.
                        TextComposables.Text("\u6682\u65e0\u641c\u7d22\u8bb0\u5f55", emptyHistoryModifier, color, fontSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 25014, 0, 262120);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-607187293);
                        LayoutBuilder historyScrollerModifier = ModifierExtensions.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0, 1);
                        ColumnMeasure historyMeasure = ColumnLayouts.columnPolicy(arrangement, horizontalAlignment, composer, 0);
                        int hashCode3 = Long.hashCode(composer.compositeKey);
                        LocalValues localValues3 = composer.currentLocals();
                        LayoutBuilder modifier5 = ModifierMaterializer.materialize(composer, historyScrollerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, historyMeasure, measureSetter);
                        ComposerUtils.set(composer, localValues3, localsSetter);
                        wH.s(hashCode3, composer, keySetter, composer, keyUpdater);
                        ComposerUtils.set(composer, modifier5, modifierSetter);
                        LayoutBuilder fillWidth2 = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // This 8 sets both the padding around the chip flow and the spacing
                        // between chips in both directions.
                        float chipSpacing = 8;
                        LayoutBuilder chipScrollerModifier = ModifierExtensions.paddingSymmetric(fillWidth2, 0.0F, chipSpacing, 1);
                        SpacedArrangement horizontalSpacing = Arrangements.spacedBy(chipSpacing);
                        SpacedArrangement verticalSpacing = Arrangements.spacedBy(chipSpacing);
                        // History chips use TipChipRow variant 1; the hot section below uses
                        // variant 0 over the same navigator, context and state.
                        ComposableBlock historyChips = ComposableLambdaFactory.composableLambda(-679818112, new TipChipRow(navigator, context, state, 1), composer);
                        ModifierExtensions.FlowRow(chipScrollerModifier, horizontalSpacing, verticalSpacing, null, 0, 0, historyChips, composer, 1573302, 56);
                        // end(true) closes the chip column node, end(false) the group that wraps
                        // it.
                        composer.end(true);
                        composer.end(false);
                    }
                    // Closes the history section group, whichever inner branch ran.
                    composer.end(false);
                } else {
                    // An empty group keeps the nesting the same when the history section is
                    // hidden.
                    composer.startReplaceGroup(833356255);
                    composer.end(false);
                }
                if (((Boolean) showHot.getValue()).booleanValue()) {
                    composer.startReplaceGroup(846679931);
                    // Hot tags come from ApplayConfig.hotTags, read as a Collection for the size
                    // check.
                    if (((Collection) ApplayConfig.hotTags).size() == 0) {
                        composer.startReplaceGroup(2094699799);
                        long fontSize = AdManager.toSp(13);
                        long color = ColorHelper.fromArgb(4287532691L);
                        TextComposables.Text("\u6682\u65e0HOT", ModifierExtensions.paddingAll(base, gap), color, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                                25014, 0, 262120);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2094916954);
                        LayoutBuilder hotScrollerModifier = ModifierExtensions.paddingSymmetric(SizeModifiers.fillMaxWidth(base, 1.0F), 0.0F, 0, 1);
                        ColumnMeasure hotMeasure = ColumnLayouts.columnPolicy(arrangement, horizontalAlignment, composer, 0);
                        int hashCode4 = Long.hashCode(composer.compositeKey);
                        LocalValues localValues4 = composer.currentLocals();
                        LayoutBuilder modifier6 = ModifierMaterializer.materialize(composer, hotScrollerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUtils.set(composer, hotMeasure, measureSetter);
                        ComposerUtils.set(composer, localValues4, localsSetter);
                        wH.s(hashCode4, composer, keySetter, composer, keyUpdater);
                        ComposerUtils.set(composer, modifier6, modifierSetter);
                        LayoutBuilder fillWidth3 = SizeModifiers.fillMaxWidth(base, 1.0F);
                        float chipSpacing = 8;
                        ModifierExtensions.FlowRow(ModifierExtensions.paddingSymmetric(fillWidth3, 0.0F, chipSpacing, 1), Arrangements.spacedBy(chipSpacing), Arrangements.spacedBy(chipSpacing), null, 0, 0,
                                ComposableLambdaFactory.composableLambda(306153529, new TipChipRow(navigator, context, state, 0), composer), composer, 1573302, 56);
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(833356255);
                }
                // The first end closes the hot group or its empty counterpart, the second closes
                // the no-results group.
                composer.end(false);
                composer.end(false);
            } else {
                composer.startReplaceGroup(846775070);
                // Any result shows the list instead of chips.
                AppUtils.ComposeViewModelList(0, composer);
                composer.end(false);
            }
            // Closes the outer column node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
