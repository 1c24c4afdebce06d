/*
 * Composable content lambda with two branches chosen by kind. Kind 0 receives layout padding and
 * shows NavigatorScreen for the navigator. Any other kind draws a single clickable row inside a
 * GroupBox: a 15sp text label, a weighted spacer and a 14-unit icon, with a remembered
 * NavigationAction as the click handler. The row node is built by hand through the composer's node
 * calls, which must run in order from startReusableNode to composer.end(true).
 */
package app.nav;

import app.reader.ui.NavigationAction;
import app.ui.IconComposables;
import app.ui.TextComposables;

import com.google.android.gms.internal.ads.wH;

import composition.ComposerCompanion;
import composition.Composer;
import composition.ComposerUtils;
import composition.CompositionLocalMap;
import composition.Sentinel;

import core.Unit;

import app.flow.FontWeight;

import foundation.Clickables;

import functions.Callback;
import functions.Function3;

import graphics.ColorValues;

import interaction.InteractionSource;

import intrinsic.Intrinsics;

import layout.Arrangements;
import layout.ColumnScope2;
import layout.LayoutParams;
import layout.Layouts;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Sizes;
import layout.WeightModifier;

import navigation.ReaderNavigator;

import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;

import preconditions.Preconditions;

import resources.Painters;

import screens.NavigatorScreen;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

import units.TextUnits;

public final class TabGroupContent implements Function3 {
    public final int kind;
    public final ReaderNavigator navigator;

    public TabGroupContent(ReaderNavigator navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                LayoutParams padding = (LayoutParams) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When bits 6 are clear, the caller gave no change info for padding, so the lambda
                // checks it itself: 4 marks it changed and 2 marks it unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(padding) ? 4 : 2;
                }
                // The second argument is false only when intValue & 19 equals 18. For example, 18
                // (padding unchanged, bit 0 clear) allows skipping, while 20 (padding changed)
                // gives 16 and forces the body to run.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    System.out.println(padding);
                    NavigatorScreen.show(this.navigator, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope2 groupBox = (ColumnScope2) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                Intrinsics.checkNotNullParameter(groupBox, "$this$GroupBox");
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // The modifiers are applied in this order: fill the full width, then padding
                    // of 16 and 0, then a fixed height of 44.
                    Modifier rowModifier = Sizes.height(Layouts.padding(Sizes.fillMaxWidth(modifier, 1.0F), 16, 0), 44);
                    Object remembered = composer.rememberedValue();
                    Sentinel empty = ComposerCompanion.EMPTY;
                    // Reuses the remembered interaction source; when the slot is empty, the value
                    // comes from the helper call instead.
                    InteractionSource interactionSource = (InteractionSource) (remembered == empty ? wH.r(composer) : remembered);
                    ReaderNavigator navigator = this.navigator;
                    boolean changed = composer.changedInstance(navigator);
                    Object localValue = composer.rememberedValue();
                    // A new NavigationAction is built only when the navigator instance changed or
                    // nothing is stored, so recompositions keep the same click handler.
                    if (changed || localValue == empty) {
                        localValue = new NavigationAction(navigator, 8);
                        composer.updateRememberedValue(localValue);
                    }
                    Modifier clickableModifier = Clickables.clickable(rowModifier, interactionSource, null, false, null, (Callback) localValue, 28);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, alignment, composer, 48);
                    // The key hash, the current locals and the materialized modifier are captured
                    // before the node starts, so the setters below can write them into it.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ComposedModifiers.materialize(composer, clickableModifier);
                    UiNode.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    // On first insertion the node is created from the factory; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Writes the measure policy, locals, key hash, attach hook and modifier into
                    // the node, in this order, right after it is created or reused.
                    ComposerUtils.update(composer, measurePolicy, NodeSetters.setMeasurePolicy);
                    ComposerUtils.update(composer, localMap, NodeSetters.setLocals);
                    ComposerUtils.updateKeyHash(composer, keyHash, NodeSetters.setKeyHash);
                    ComposerUtils.apply(composer, NodeSetters.onAttach);
                    ComposerUtils.update(composer, materialized, NodeSetters.setModifier);
                    long fontSize = TextUnits.sp(15);
                    FontWeight weight = FontWeight.standard;
                    TextComposables.text("\u5220\u9664\u8d26\u53f7", null, ColorValues.TEXT, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 1597830, 0, 262058);
                    if (!(1.0F > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set takes the row's remaining width, so the icon after it
                    // sits at the end of the row.
                    Layouts.spacer(composer, new WeightModifier(1.0F, true));
                    IconComposables.icon(Painters.painterResource(2131165355, 0, composer), null, Sizes.size(modifier, 14), ColorValues.ICON, composer, 3512);
                    // Closes the node group opened at startReusableNode; without it the composer's
                    // groups would be left unbalanced.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
