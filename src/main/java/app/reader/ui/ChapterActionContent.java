/*
 * Bundles several small callbacks behind one Function3. The variant number chooses the behaviour,
 * and the single captured target is cast to whatever that branch needs. Some branches are
 * composable bodies: a button label, a script-enabled icon, and a selection toolbar modifier.
 * Variant 1 builds a layout modifier whose measure step is another instance of this class in
 * variant 2, and the two share a mutable min-size cache. Other branches are plain callbacks: they
 * forward a cancellation cause, apply a text selection range to a text field controller, release a
 * chapter job or canceller, or report a pointer position.
 */
package app.reader.ui;

import app.actions.ActionLambda;
import app.collections.EmptyMap;
import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.compose.ComposerEmptyType;
import app.compose.ComposerUtils;
import app.compose.MutableStateFlow;
import app.compose.StateValue;
import app.compose.layout.LayoutModifiers;
import app.compose.layout.Measurable;
import app.compose.layout.MeasureScope;
import app.compose.layout.Placeable;
import app.compose.local.CompositionLocals;
import app.compose.ui.SizeModifiers;
import app.compose.ui.layout.Alignment;
import app.compose.ui.layout.LayoutBuilder;
import app.compose.ui.layout.LayoutBuilders;
import app.compose.unit.Constraints;
import app.compose.unit.DensityHolder;
import app.compose.unit.IntSize;
import app.compose.unit.LayoutDirection;
import app.flow.FontFamily;
import app.flow.FontFamilyResolver;
import app.flow.FontStyle;
import app.flow.FontSynthesis;
import app.flow.FontWeight;
import app.flow.TypefaceResolver;
import app.geometry.Offset;
import app.input.HandleState;
import app.input.TextMeasureUtils;
import app.input.TextMinSize;
import app.input.ValueChangeHandler;
import app.jobs.ChapterJob;
import app.jobs.ChapterJobCanceller;
import app.jobs.ChapterJobFactory;
import app.list.CancellationHandler;
import app.material.ButtonComposables;
import app.modifier.ModifierElement;
import app.placement.PlaceAction;
import app.pointer.PointerChange;
import app.resources.ImageResources;
import app.selection.SelectionDefaults;
import app.selection.SelectionManager;
import app.selection.ToolbarPositionUpdater;
import app.style.StyleSpec;
import app.text.AnnotatedText;
import app.text.SpanStyle;
import app.text.TextRanges;
import app.text.TextStyle;
import app.text.TextStyleUtils;
import app.text.input.TextFieldValue;
import R.TextFieldController;
import app.ui.LocalTextStyles;
import app.ui.TextComposables;
import app.ui.TextStyles;
import app.util.Ranges;

import com.jalsalin.slookandri.core.model.RBScript;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterActionContent implements Function3 {

    /**
     * Selects the branch of invoke; values 0 to 8 have their own case and any other value falls to
     * the pointer-position callback.
     */
    public final int variant;

    /**
     * The one captured object, whose type depends on variant, for example a String label for 0, a
     * TextMinSize cache for 2 and a Function1 for the default branch; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Fixes variant 5 with the job as target, so invoking clears the job's owner and releases it.
     */
    public ChapterActionContent(ChapterJob job, ChapterJobFactory factory) {
        this.variant = 5;
        this.target = job;
    }

    public ChapterActionContent(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * The meaning of p1, p2 and p3 changes per variant. Composable branches take a Composer in p2
     * and changed flags in p3, or a LayoutBuilder in p1. The measure branch takes scope,
     * measurable and constraints, and the selection branch takes start, end and a mapped flag.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int variant = this.variant;
        ComposerEmptyType empty = ComposerCompanion.Empty;
        Alignment defaultLayout = Alignment.Default;
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (variant) {
            case 0:
                {
                    String label = (String) target;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // The body runs only when shouldExecute allows it, given bit 0 of the flags
                    // and whether the 0x11 bits differ from 16; otherwise skipToGroupEnd skips the
                    // whole group.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        TextComposables.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((TextStyles) composer.consume(LocalTextStyles.key)).buttonStyle, composer, 0, 0, 131070);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Remembers the minimum size of one line of text in the given style.
                    TextStyle style = (TextStyle) target;
                    Composer composer = (Composer) p2;
                    // Remembered slots are read in the order they appear below, so adding,
                    // removing or reordering a remember step changes which value each step gets
                    // back.
                    composer.startReplaceGroup(1582736677);
                    DensityHolder density = (DensityHolder) composer.consume(CompositionLocals.density);
                    FontFamilyResolver fontFamilyResolver = (FontFamilyResolver) composer.consume(CompositionLocals.fontFamilyResolver);
                    LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.layoutDirection);
                    // The resolved style is recomputed only when the style or the layout direction
                    // changes; the direction is compared by its ordinal rather than by the enum
                    // object.
                    boolean styleChanged = composer.changed(style) | composer.changed(layoutDirection.ordinal());
                    Object resolvedStyleValue = composer.rememberedValue();
                    if (styleChanged || resolvedStyleValue == empty) {
                        resolvedStyleValue = TextStyleUtils.resolveDefaults(style, layoutDirection);
                        composer.updateRememberedValue(resolvedStyleValue);
                    }
                    TextStyle resolvedStyle = (TextStyle) resolvedStyleValue;
                    boolean fontChanged = composer.changed(fontFamilyResolver) | composer.changed(resolvedStyle);
                    Object typefaceValue = composer.rememberedValue();
                    if (fontChanged || typefaceValue == empty) {
                        // Missing font properties fall back before resolving: a null weight
                        // becomes FontWeight.normal, a null style becomes 0 and a null synthesis
                        // becomes 65535.
                        SpanStyle spanStyle = resolvedStyle.spanStyle;
                        FontFamily fontFamily = spanStyle.fontFamily;
                        FontWeight weight = spanStyle.fontWeight;
                        FontWeight fontWeight = weight == null ? FontWeight.normal : weight;
                        FontStyle fontStyle = spanStyle.fontStyle;
                        int styleValue = fontStyle != null ? fontStyle.value : 0;
                        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
                        typefaceValue = ((TypefaceResolver) fontFamilyResolver).resolve(fontFamily, fontWeight, styleValue, synthesisValue);
                        composer.updateRememberedValue(typefaceValue);
                    }
                    // The resolver result is kept as a StateValue; the cache compares its current
                    // value, not the state object itself.
                    StateValue typeface = (StateValue) typefaceValue;
                    Object cacheValue = composer.rememberedValue();
                    // The cache is created once, seeded with the raw style and the typeface value
                    // current at that moment; after that it is only updated in place.
                    if (cacheValue == empty) {
                        Object initialTypeface = typeface.getValue();
                        TextMinSize newCache = new TextMinSize();
                        cacheValue = newCache;
                        newCache.layoutDirection = layoutDirection;
                        newCache.density = density;
                        newCache.fontFamilyResolver = fontFamilyResolver;
                        newCache.style = style;
                        newCache.typeface = initialTypeface;
                        newCache.minSize = TextMeasureUtils.computeMinSize(style, density, fontFamilyResolver);
                        composer.updateRememberedValue(cacheValue);
                    }
                    TextMinSize cache = (TextMinSize) cacheValue;
                    Object currentTypeface = typeface.getValue();
                    // A change in any of layout direction, density, resolver, resolved style or
                    // current typeface overwrites all five recorded inputs and recomputes minSize,
                    // so the cache always describes the last inputs seen.
                    if (layoutDirection != cache.layoutDirection || !Intrinsics.areEqual(density, cache.density)
                            || !Intrinsics.areEqual(fontFamilyResolver, cache.fontFamilyResolver)
                            || !Intrinsics.areEqual(resolvedStyle, cache.style)
                            || !Intrinsics.areEqual(currentTypeface, cache.typeface)) {
                        cache.layoutDirection = layoutDirection;
                        cache.density = density;
                        cache.fontFamilyResolver = fontFamilyResolver;
                        cache.style = resolvedStyle;
                        cache.typeface = currentTypeface;
                        cache.minSize = TextMeasureUtils.computeMinSize(resolvedStyle, density, fontFamilyResolver);
                    }
                    // The cache is mutated rather than replaced, so the same instance normally
                    // comes back here and the measure block is reused. That block reads minSize
                    // through its reference at measure time, so in-place updates still reach it.
                    boolean cacheChanged = composer.changedInstance(cache);
                    Object measureBlock = composer.rememberedValue();
                    if (cacheChanged || measureBlock == empty) {
                        measureBlock = new ChapterActionContent(2, cache);
                        composer.updateRememberedValue(measureBlock);
                    }
                    // Wraps the measure block into a layout modifier on the default alignment,
                    // then closes the replace group opened above before returning.
                    LayoutBuilder result = LayoutModifiers.layout(defaultLayout, (Function3) measureBlock);
                    composer.end(false);
                    return result;
                }
            case 2:
                {
                    // Measures with the remembered minimum size coerced into the incoming constraints.
                    TextMinSize cache = (TextMinSize) target;
                    MeasureScope scope = (MeasureScope) p1;
                    Measurable measurable = (Measurable) p2;
                    Constraints constraints = (Constraints) p3;
                    // minSize packs the width in the high 32 bits and the height in the low 32
                    // bits.
                    long minSize = cache.minSize;
                    long constraintsValue = constraints.value;
                    int minWidth = Constraints.minWidth(constraintsValue);
                    long bounds = constraints.value;
                    // Each dimension is clamped into the incoming range before measuring, and the
                    // rebuilt constraints copy the incoming ones with these two values. For
                    // example, a min size of 120 by 40 under width 0..100 and height 0..200
                    // measures with width 100 and height 40.
                    Placeable placeable = measurable.measure(Constraints.copy(constraintsValue,
                            Ranges.coerceIn((int) (minSize >> 32), minWidth, Constraints.maxWidth(bounds)), 0,
                            Ranges.coerceIn((int) (0xffffffffL & minSize), Constraints.minHeight(bounds), Constraints.maxHeight(bounds)), 0, 10));
                    int width = placeable.width;
                    int height = placeable.height;
                    PlaceAction placeAction = new PlaceAction(placeable, 1);
                    // Reports the child's own measured size, which can differ from the clamped
                    // values, and places the child through PlaceAction with an empty
                    // alignment-line map.
                    return scope.layout(width, height, EmptyMap.INSTANCE, placeAction);
                }
            case 3:
                {
                    // Passes p1 as the cancellation cause to the handler and ignores the other
                    // arguments.
                    CancellationHandler handler = (CancellationHandler) target;
                    Throwable cause = (Throwable) p1;
                    handler.onCancel(cause);
                    return unit;
                }
            case 4:
                {
                    // Applies a new selection range; returns whether it was accepted.
                    TextFieldController controller = (TextFieldController) target;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean mapped = (Boolean) p3;
                    // Offsets that are not already mapped go through the controller's offset
                    // mapping, both ends alike.
                    if (!mapped) {
                        start = controller.offsetMapping.map(start);
                    }
                    if (!mapped) {
                        end = controller.offsetMapping.map(end);
                    }
                    // Returns false without touching the selection when the field is not editable
                    // or the range equals the current selection, which packs start in the high 32
                    // bits and end in the low 32 bits.
                    if (controller.editable) {
                        long selection = controller.value.selection;
                        int defaultOffset = TextRanges.zero;
                        if (start != (int) (selection >> 32) || end != (int) (0xffffffffL & selection)) {
                            int min = Math.min(start, end);
                            HandleState none = HandleState.None;
                            // Accepts only ranges with both ends inside 0..text length, and start
                            // may exceed end. With text "hello", start 1, end 3, mapped false and
                            // a collapsed selection at 0, selection mode is entered, the value
                            // gets range 1..3 and true is returned. With start 2 and end 9, the
                            // toolbar and handles are hidden and false is returned.
                            if (min >= 0 && Math.max(start, end) <= controller.value.annotatedText.text.length()) {
                                // An unmapped, non-empty range enters selection mode; a mapped or
                                // collapsed range hides the toolbar and sets the handle state to
                                // None instead.
                                if (!mapped && start != end) {
                                    controller.selectionManager.enterSelectionMode(true);
                                } else {
                                    SelectionManager manager = controller.selectionManager;
                                    manager.setShowToolbar(false);
                                    manager.setHandleState(none);
                                }
                                ValueChangeHandler valueHandler = controller.textState.valueHandler;
                                AnnotatedText text = controller.value.annotatedText;
                                long range = TextStyleUtils.textRange(start, end);
                                // The new value keeps the current annotated text, replaces only
                                // the range, and is handed to the text state's value handler.
                                valueHandler.handle(new TextFieldValue(text, range, null));
                            } else {
                                SelectionManager manager = controller.selectionManager;
                                manager.setShowToolbar(false);
                                manager.setHandleState(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            case 5:
                {
                    ChapterJob job = (ChapterJob) target;
                    // Clears the owner field through the atomic updater before releasing with a
                    // null owner.
                    ChapterJob.ownerUpdater.set(job, null);
                    job.release(null);
                    return unit;
                }
            case 6:
                {
                    ChapterJobCanceller canceller = (ChapterJobCanceller) target;
                    canceller.release();
                    return unit;
                }
            case 7:
                {
                    SelectionManager manager = (SelectionManager) target;
                    LayoutBuilder layout = (LayoutBuilder) p1;
                    Composer composer = (Composer) p2;
                    composer.startReplaceGroup(1980580247);
                    DensityHolder density = (DensityHolder) composer.consume(CompositionLocals.density);
                    // Holds a size as mutable state starting at IntSize(0L). The action and the
                    // position updater both capture this same state object, so both see the same
                    // size value.
                    Object sizeStateValue = composer.rememberedValue();
                    if (sizeStateValue == empty) {
                        sizeStateValue = ComposerUtils.mutableStateOf(new IntSize(0L));
                        composer.updateRememberedValue(sizeStateValue);
                    }
                    MutableStateFlow sizeState = (MutableStateFlow) sizeStateValue;
                    boolean managerChanged = composer.changedInstance(manager);
                    Object actionValue = composer.rememberedValue();
                    // The action is rebuilt when the manager instance changes and the updater when
                    // density changes; each rebuild keeps the same size state.
                    if (managerChanged || actionValue == empty) {
                        actionValue = new ActionLambda(17, manager, sizeState);
                        composer.updateRememberedValue(actionValue);
                    }
                    Function0 action = (Function0) actionValue;
                    boolean densityChanged = composer.changed(density);
                    Object updaterValue = composer.rememberedValue();
                    if (densityChanged || updaterValue == empty) {
                        updaterValue = new ToolbarPositionUpdater(density, sizeState, 0);
                        composer.updateRememberedValue(updaterValue);
                    }
                    Function1 updater = (Function1) updaterValue;
                    StyleSpec spec = SelectionDefaults.spec;
                    // Both are attached by appending one ModifierElement to the incoming layout,
                    // and the result is returned after the replace group is closed.
                    LayoutBuilder result = LayoutBuilders.append(layout, new ModifierElement(2, action, updater));
                    composer.end(false);
                    return result;
                }
            case 8:
                {
                    RBScript script = (RBScript) target;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // Picks one of two drawable resources depending on script.getEnable() and
                        // draws it at size 20 with an empty content description.
                        ButtonComposables.image(ImageResources.painter(script.getEnable() ? 2131165275 : 2131165274, 0, composer), "",
                                SizeModifiers.size(defaultLayout, 20), null, null, 0.0F, null, composer, 440, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Wraps the pointer change's packed position in an Offset and passes it to the
                    // callback; p1 and p3 are ignored.
                    Function1 callback = (Function1) target;
                    PointerChange current = (PointerChange) p2;
                    long position = current.position;
                    callback.invoke(new Offset(position));
                    return unit;
                }
        }
    }
}
