/*
 * Composes a fixed-size, centered box whose padding depends on the captured width, then runs the
 * captured content with two composition locals provided. One is the captured color as the colors
 * local; the other is the current button-colors state. invoke follows the same hand-written node
 * emission as the other layout lambdas: start or reuse a node, set the measure policy, locals, key
 * hash and modifier, emit the children, then close the node.
 */
package app.ui;

import app.callbacks.BiCallback;
import app.compose.Composer;
import app.compose.CompositionLocalMap;
import app.compose.ComposerUtils;
import app.compose.ProvidedValue;
import app.compose.lambda.ComposableLambda;
import app.compose.node.ComposeNodeCompanion;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeLayout;
import app.compose.node.ComposeNodeSetter;
import app.dispatch.ModifierScope;
import app.graphics.ColorCompanion;
import app.kotlin.Intrinsics;
import app.kotlin.Unit;
import app.layout.Alignment;
import app.layout.AlignmentPresets;
import app.layout.BoxLayout;
import app.layout.Dp;
import app.layout.LayoutBuilder;
import app.layout.LayoutDefaults;
import app.layout.LayoutHelpers;
import app.layout.MeasurePolicy;
import app.layout.ModifierExtensions;
import app.ui.chapter.ChapterLayoutState;

public final class GradientLambda implements BiCallback {
    public final float width;
    public final long color;
    public final ComposableLambda content;

    public GradientLambda(float width, long color, ComposableLambda content) {
        this.width = width;
        this.color = color;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // The body runs unless the low two bits of the flags equal 2; otherwise the whole group is
        // skipped.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float startPadding = ChapterHeaderBuilder.START_PADDING;
            float topPadding = ChapterHeaderBuilder.TOP_PADDING;
            float width = this.width;
            // Padding takes START_PADDING, TOP_PADDING and the captured width, and the box is then
            // sized to BOX_SIZE.
            LayoutBuilder skipToLookaheadSize = ModifierExtensions.size(Dp.padding(Alignment.INSTANCE, startPadding, topPadding, width, 8), ChapterHeaderBuilder.BOX_SIZE);
            MeasurePolicy boxMeasure = BoxLayout.boxMeasure(AlignmentPresets.Center, false);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap currentCompositionLocalMap = composer2.currentCompositionLocalMap();
            LayoutBuilder materialize = LayoutHelpers.materialize(composer2, skipToLookaheadSize);
            ComposeNodeCompanion.Constructor.getClass();
            ComposeNodeFactory composeNodeFactory = ComposeNodeLayout.Constructor;
            // Creates a node while inserting and reuses the current one otherwise; the setters
            // below need that node to be open.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(composeNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerUtils.set(composer2, boxMeasure, ComposeNodeLayout.SetMeasurePolicy);
            ComposerUtils.set(composer2, currentCompositionLocalMap, ComposeNodeLayout.SetCompositionLocalMap);
            ComposeNodeSetter composeNodeSetter = ComposeNodeLayout.SetCompositeKeyHash;
            // Writes the key hash only on insertion or when the remembered value differs from it.
            if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(hashCode))) {
                ModifierScope.apply(hashCode, composer2, hashCode, composeNodeSetter);
            }
            ComposerUtils.set(composer2, materialize, ComposeNodeLayout.SetModifier);
            long contentColor = color;
            // Reads ButtonColorsLocal with LayoutDefaults.DEFAULT_STATE as the argument. The
            // result is provided again as LocalButtonColors, so content inside the box sees it.
            ChapterLayoutState chapterLayoutState = ButtonColorsLocal.read(LayoutDefaults.DEFAULT_STATE, composer2);
            ProvidedValue[] localValues = new ProvidedValue[]{ColorLocals.LocalColors.provides(new ColorCompanion(contentColor)), ButtonDefaults.LocalButtonColors.provides(chapterLayoutState)};
            ComposableLambda composableLambda = content;
            // Content runs inside both the provided scope and the node; end(true) then closes the
            // node.
            ComposerUtils.provideValues(localValues, composableLambda, composer2, 8);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
