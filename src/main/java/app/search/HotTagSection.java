/*
 * Draws one of two square toggle tiles inside a bordered card: variant 0 shows the text "HOT", any
 * other variant an image sized 18. Each tile is a clickable box of size 30 whose click runs a
 * remembered ToggleClickAction that sets selected to false and flips expanded. Its background
 * takes a fixed ARGB color while expanded is true. The screen builds the two tiles with the same
 * pair of states swapped, so turning one tile on turns the other off.
 */
package app.search;

import color.ColorCompanion;
import color.ColorHelper;

import core.UnitValue;

import drawing.ButtonComposables;

import foundation.BoxLayouts;
import foundation.CardScope;
import foundation.SizeModifiers;

import functions.Callback;
import functions.Callback3;

import jvm.Checks;

import layout.IconTints;
import layout.MeasureRule;

import material.TextComposables;

import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.LayoutBuilder;
import modifier.ModifierMaterializer;

import node.ComposeNodeLayout;
import node.NodeFactory;
import node.UiNode;

import resources.ImageResources;

import runtime.ComposerCompanion;
import runtime.ComposerEmptyType;
import runtime.ComposerUtils;
import runtime.LocalValues;
import runtime.MutableValue;
import runtime.UiComposer;

import text.FontWeights;

import units.AdManager;

public final class HotTagSection implements Callback3 {
    public final int variant;
    /**
     * Only cleared by a click; the tile never reads it.
     */
    public final MutableValue selected;
    /**
     * Flipped by a click and read on each composition to pick the background.
     */
    public final MutableValue expanded;

    /**
     * The first state passed becomes selected, the one a click clears.
     */
    public HotTagSection(MutableValue highlight, MutableValue expanded, int variant) {
        this.variant = variant;
        this.selected = highlight;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                CardScope cardScope0 = (CardScope) obj;
                UiComposer composer0 = (UiComposer) obj2;
                int flags0 = (Integer) obj3;
                Checks.checkNotNullParameter(cardScope0, "$this$GithubBorderCard");
                // The body runs only when the composer allows it; flags of 16 pass 0 and false,
                // and when the call returns false skipToGroupEnd keeps the tile drawn last time.
                if (composer0.shouldExecute(flags0 & 1, (flags0 & 17) != 16)) {
                    Object obj4 = composer0.rememberedValue();
                    ComposerEmptyType composerEmptyType = ComposerCompanion.EMPTY;
                    MutableValue expanded = this.expanded;
                    // The click action is built on the first composition only and kept in the
                    // slot; it holds the state objects rather than their values, so the stored one
                    // stays current.
                    if (obj4 == composerEmptyType) {
                        obj4 = new ToggleClickAction(this.selected, expanded, 0);
                        composer0.recordSlot(obj4);
                    }

                    Callback onClick = (Callback) obj4;
                    // Modifiers nest as clickable, then background with a rectangle shape, then
                    // size 30; the color choice reads expanded at composition time.
                    LayoutBuilder cardModifier0 = SizeModifiers.size(ButtonComposables.background(ButtonComposables.clickable(EmptyModifier.INSTANCE, false, null, onClick, 15),
                            ((Boolean) expanded.getValue()).booleanValue() ? ColorHelper.fromArgb(4294375158L) : ColorCompanion.idleBackground, ColorHelper.rectangleShape), 30);
                    MeasureRule measureRule0 = BoxLayouts.boxPolicy(Alignments.cardAlignment, false);
                    // The composite key, current locals and materialized modifier are taken before
                    // the node starts and applied to it after.
                    int hashCode0 = Long.hashCode(composer0.compositeKey);
                    LocalValues localValues0 = composer0.currentLocals();
                    LayoutBuilder modifier2 = ModifierMaterializer.materialize(composer0, cardModifier0);
                    UiNode.companion.getClass();
                    NodeFactory factory0 = ComposeNodeLayout.factory;
                    composer0.startNode();
                    // A new layout node is created on first insertion and reused on later passes;
                    // end(true) closes it either way.
                    if (composer0.inserting) {
                        composer0.createNode(factory0);
                    } else {
                        composer0.useNode();
                    }

                    // The node receives its measure policy, locals, composite key, key update and
                    // modifier, in that order.
                    ComposerUtils.set(composer0, measureRule0, ComposeNodeLayout.measurePolicySetter);
                    ComposerUtils.set(composer0, localValues0, ComposeNodeLayout.localsSetter);
                    ComposerUtils.setInt(composer0, hashCode0, ComposeNodeLayout.compositeKeySetter);
                    ComposerUtils.applyUpdate(composer0, ComposeNodeLayout.keyUpdater);
                    ComposerUtils.set(composer0, modifier2, ComposeNodeLayout.modifierSetter);
                    // The label is drawn at 10 sp with the emphasis weight.
                    TextComposables.Text("HOT", null, 0L, AdManager.toSp(10), FontWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null, composer0, 1597446, 0, 262062);
                    composer0.end(true);
                } else {
                    composer0.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
            default: {
                CardScope cardScope1 = (CardScope) obj;
                UiComposer composer1 = (UiComposer) obj2;
                int flags1 = (Integer) obj3;
                Checks.checkNotNullParameter(cardScope1, "$this$GithubBorderCard");
                if (composer1.shouldExecute(flags1 & 1, (flags1 & 17) != 16)) {
                    Object obj5 = composer1.rememberedValue();
                    ComposerEmptyType composerEmptyType1 = ComposerCompanion.EMPTY;
                    MutableValue expanded = this.expanded;
                    if (obj5 == composerEmptyType1) {
                        // Variant 1 behaves the same as variant 0 in ToggleClickAction, so both
                        // tiles react to clicks alike.
                        obj5 = new ToggleClickAction(this.selected, expanded, 1);
                        composer1.recordSlot(obj5);
                    }

                    Callback onClick1 = (Callback) obj5;
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    LayoutBuilder cardModifier1 = SizeModifiers.size(ButtonComposables.background(ButtonComposables.clickable(base, false, null, onClick1, 15),
                            ((Boolean) expanded.getValue()).booleanValue() ? ColorHelper.fromArgb(4294375158L) : ColorCompanion.idleBackground, ColorHelper.rectangleShape), 30);
                    MeasureRule measureRule1 = BoxLayouts.boxPolicy(Alignments.cardAlignment, false);
                    int hashCode1 = Long.hashCode(composer1.compositeKey);
                    LocalValues localValues1 = composer1.currentLocals();
                    LayoutBuilder modifier4 = ModifierMaterializer.materialize(composer1, cardModifier1);
                    UiNode.companion.getClass();
                    NodeFactory factory1 = ComposeNodeLayout.factory;
                    composer1.startNode();
                    if (composer1.inserting) {
                        composer1.createNode(factory1);
                    } else {
                        composer1.useNode();
                    }

                    ComposerUtils.set(composer1, measureRule1, ComposeNodeLayout.measurePolicySetter);
                    ComposerUtils.set(composer1, localValues1, ComposeNodeLayout.localsSetter);
                    ComposerUtils.setInt(composer1, hashCode1, ComposeNodeLayout.compositeKeySetter);
                    ComposerUtils.applyUpdate(composer1, ComposeNodeLayout.keyUpdater);
                    ComposerUtils.set(composer1, modifier4, ComposeNodeLayout.modifierSetter);
                    // Image from a drawable resource with an empty content description, sized 18
                    // inside the 30 box, with an unspecified tint.
                    ButtonComposables.Image(ImageResources.painterResource(2131165343, 0, composer1), "", SizeModifiers.size(base, 18), null, IconTints.UNSPECIFIED, 0.0F, null, composer1, 25016,
                            104);
                    composer1.end(true);
                } else {
                    composer1.skipToGroupEnd();
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
