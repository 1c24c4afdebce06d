/*
 * Builds one of three composable bodies from three untyped captured objects, picked by classId
 * when the composer calls invoke with its changed flags. Two of the bodies emit a layout node by
 * hand: they start the node, create or reuse it, push the measure policy, composition locals, key
 * hash and modifier, then run the child content and close the node. The middle body forwards to a
 * chapter item composable. When the composer reports that the body can be skipped, each case
 * breaks out to skipToGroupEnd.
 */
package app.ui;

import app.compose.Composer;
import app.compose.CompositionLocalMap;
import app.compose.ComposerUtils;
import app.compose.lambda.ComposableLambda;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeLayout;
import app.compose.node.ComposeNodeSetter;
import app.dispatch.ModifierScope;
import app.exit.ExitCallback;
import app.graphics.ChapterSource;
import app.header.ChapterHeaderComposables;
import app.items.ChapterItem;
import app.kotlin.Intrinsics;
import app.kotlin.Unit;
import app.layout.Alignment;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.ColumnScope2;
import app.layout.LayoutBuilder;
import app.layout.LayoutHelpers;
import app.layout.MeasurePolicy;
import app.layout.ModifierExtensions;
import app.layout.RowLayout;
import app.layout.RowMeasure;
import app.layout.AlignmentPresets;
import app.material.ButtonComposables;
import app.material.ButtonStyle;
import app.state.ExitState;
import app.callbacks.BiCallback;

public final class ContentLambda implements BiCallback {
    /**
     * Selects the branch in invoke: 0 for the padded row surface, 1 for the chapter item, and any
     * other value for the centered box. What first, second and third hold depends on it, and
     * invoke casts them to match, so a mismatch throws ClassCastException.
     */
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Generic constructor: callers must pass objects whose types match the casts invoke makes for
     * the chosen classId. For classId 1 that is a ChapterItem, a ChapterInfo and a ChapterSource.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Changed flags handed to the row's child content in case 0.
        Integer num = 6;
        switch (this.classId) {
            case 0:
                // Runs the body unless the low two bits of the flags equal 2. For example, flags 6
                // give 6 & 3 = 2, so the second argument is false. When shouldExecute returns
                // false, the switch breaks to skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    LayoutBuilder layoutBuilder = (LayoutBuilder) this.first;
                    float verticalPadding = ChapterSectionBuilder.SECTION_WIDTH;
                    // Pads the captured modifier using ChapterSectionBuilder.SECTION_WIDTH, makes
                    // it fill the maximum width, then wraps it as a surface with the captured
                    // ButtonStyle.
                    LayoutBuilder fillMaxWidth = ModifierExtensions.fillMaxWidth(ModifierExtensions.padding(layoutBuilder, 0.0f, verticalPadding, 1));
                    LayoutBuilder surface = ButtonComposables.surface(fillMaxWidth, (ButtonStyle) this.second, 14);
                    ComposableLambda composableLambda = (ComposableLambda) this.third;
                    // Row measure policy: children are start-aligned horizontally and centered
                    // vertically.
                    RowMeasure rowMeasure = RowLayout.rowMeasure(Arrangement.Start, AlignmentPresets.CenterVertically, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    // The modifier is materialized against the composer before the node starts, so
                    // it is ready when SetModifier is applied below.
                    surface = LayoutHelpers.materialize(composer, surface);
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeLayout.Constructor;
                    // Node emission must keep this order: startNode, then a new node while
                    // inserting or the existing one otherwise. The setters that follow target that
                    // node, and end(true) closes it.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, rowMeasure, ComposeNodeLayout.SetMeasurePolicy);
                    ComposerUtils.set(composer, currentCompositionLocalMap, ComposeNodeLayout.SetCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeLayout.SetCompositeKeyHash;
                    // The key hash is written on first insertion, or when the remembered value no
                    // longer equals the current hash, so recompositions with an unchanged hash
                    // skip the setter.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode))) {
                        ModifierScope.apply(hashCode, composer, hashCode, composeNodeSetter);
                    }
                    ComposerUtils.set(composer, surface, ComposeNodeLayout.SetModifier);
                    // Child content runs inside the node after the modifier is set, with
                    // ColumnScope2.INSTANCE as its receiver.
                    composableLambda.invoke(ColumnScope2.INSTANCE, composer, num);
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                break;
            case 1:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Forwards the three captured objects unchanged to the chapter item
                    // composable.
                    ChapterHeaderComposables.chapterItem((ChapterItem) this.first, (ChapterInfo) this.second, (ChapterSource) this.third, composer, 114822144);
                    return Unit.INSTANCE;
                }
                break;
            default:
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Builds the box modifier from an ExitCallback that wraps the captured
                    // ExitState; the box measures its children centered.
                    LayoutBuilder layoutWith = LayoutHelpers.layoutWith(Alignment.INSTANCE, new ExitCallback(5, (ExitState) this.first));
                    ComposableLambda composableLambda2 = (ComposableLambda) this.third;
                    SliderState sliderState = (SliderState) this.second;
                    MeasurePolicy boxMeasure = BoxLayout.boxMeasure(AlignmentPresets.Center, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    LayoutBuilder materialize = LayoutHelpers.materialize(composer, layoutWith);
                    ComposeNodeCompanion.Constructor.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeNodeLayout.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, boxMeasure, ComposeNodeLayout.SetMeasurePolicy);
                    ComposerUtils.set(composer, currentCompositionLocalMap2, ComposeNodeLayout.SetCompositionLocalMap);
                    ComposeNodeSetter composeNodeSetter2 = ComposeNodeLayout.SetCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hashCode2))) {
                        ModifierScope.apply(hashCode2, composer, hashCode2, composeNodeSetter2);
                    }
                    ComposerUtils.set(composer, materialize, ComposeNodeLayout.SetModifier);
                    // The captured SliderState is the receiver passed to the child content.
                    composableLambda2.invoke(sliderState, composer, 6);
                    composer.end(true);
                    return Unit.INSTANCE;
                }
                break;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * Fixes classId to 2, which invoke handles in its default branch. The content goes into third
     * and the SliderState into second, matching the casts there.
     */
    public ContentLambda(ExitState exitState, ComposableLambda content, SliderState sliderState) {
        this.classId = 2;
        this.first = exitState;
        this.third = content;
        this.second = sliderState;
    }
}
