/*
 * Composable content for the reader screen's panels, selected by caseIndex. Case 0 lays out a
 * header spacer padded by the top insets, then the top, bottom and chapters sheets, each shown
 * according to the current UiState flags in the shared state. The default case draws a full-width
 * clickable theme icon whose content is a new instance in case 0 over the same view model and
 * state. Each sheet or click handler is a ChapterSheetAction remembered per view model instance,
 * so a new view model gives new handlers.
 */
package app.reader.ui;

import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.compose.MutableStateFlow;
import app.compose.lambda.ComposableLambdaFactory;
import app.compose.ui.FillModifier;
import app.compose.ui.LocalContext;
import app.compose.ui.ModifierExtensions;
import app.compose.ui.SizeModifiers;
import app.compose.ui.WindowInsetsCache;
import app.material.ButtonComposables;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChapterPanelContent implements Function2 {
    /**
     * 0 selects the sheet layout; any other value selects the clickable icon wrapper.
     */
    public final int caseIndex;
    public final ReaderViewModel viewModel;
    /**
     * Read for the sheet visibility flags; it is read again for each sheet, so each call sees the
     * value current at that point.
     */
    public final MutableStateFlow state;

    public ChapterPanelContent(ReaderViewModel viewModel, MutableStateFlow state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The body runs unless shouldExecute skips it; the second argument is false only
                // when the low two flag bits equal 2.
                if (composer2.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    FillModifier fillWidth = SizeModifiers.fillWidth;
                    WeakHashMap viewCache = WindowInsetsCache.viewCache;
                    ReaderComposablesKt.headerSpacer(ModifierExtensions.withInsets(fillWidth, ModifierExtensions.asInsetsPadding(LocalContext.current(composer2).topInsets, composer2)), null, composer2, 0);
                    ReaderComposablesKt.topSheet(((UiState) this.state.getValue()).showTopSheet, composer2, 0);
                    boolean z = ((UiState) this.state.getValue()).showBottomSheet;
                    ReaderViewModel readerViewModel = this.viewModel;
                    boolean changedVm = composer2.changedInstance(readerViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    // Remembered per view model instance; action variant 1 is handed to the bottom
                    // sheet as its callback.
                    if (changedVm || rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new ChapterSheetAction(readerViewModel, 1);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    ReaderComposablesKt.bottomSheet(0, null, composer2, (Function0) rememberedValue, z);
                    boolean z2 = ((UiState) this.state.getValue()).showChaptersSheet;
                    ReaderViewModel readerViewModel2 = this.viewModel;
                    boolean changedVm2 = composer2.changedInstance(readerViewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // Action variant 2, handed to the chapters sheet, calls clearSearch on the
                    // view model.
                    if (changedVm2 || rememberedValue2 == ComposerCompanion.Empty) {
                        rememberedValue2 = new ChapterSheetAction(readerViewModel2, 2);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ReaderComposablesKt.chaptersSheet(0, null, composer2, (Function0) rememberedValue2, z2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if (composer3.shouldExecute(((Integer) changed).intValue() & 1, (((Integer) changed).intValue() & 3) != 2)) {
                    FillModifier fillWidth = SizeModifiers.fillWidth;
                    ReaderViewModel readerViewModel3 = this.viewModel;
                    boolean changedVm3 = composer3.changedInstance(readerViewModel3);
                    Object rememberedValue3 = composer3.rememberedValue();
                    // Action variant 0, rebuilt when the view model instance changes, becomes the
                    // click handler of the full-width area.
                    if (changedVm3 || rememberedValue3 == ComposerCompanion.Empty) {
                        rememberedValue3 = new ChapterSheetAction(readerViewModel3, 0);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    // The icon's content is a composable lambda wrapping case 0, so the clickable
                    // wrapper and the sheets it shows share one view model and state.
                    ReaderComposablesKt.themeIcon(ButtonComposables.clickable(fillWidth, false, null, (Function0) rememberedValue3, 15), ComposableLambdaFactory.composableLambda(-942625598, new ChapterPanelContent(readerViewModel3, this.state, 0), composer3), composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
