/*
 * Composable callbacks for screen content built from a title and an int, with caseIndex choosing
 * the layout. Case 0 forwards the title to ReaderComposables.sectionTitle. The other cases emit
 * one vertically centered row node holding an image, a spacer and a button labelled with the
 * title. In those row cases the stored int is passed to ImageResources.painterResource as the
 * image resource, not used as change flags.
 */
package app.reader.ui;

import callbacks.BiCallback;

import compose.Composer;
import compose.ComposerUtils;
import compose.CompositionLocalMap;

import foundation.ButtonComposables;

import graphics.ColorCompanion;
import graphics.ColorHelper;
import graphics.ColorState;

import lang.Unit;

import layout.Arrangement;
import layout.Dp;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.Spacers;

import app.ui.ButtonDefaults;
import material.TextComposables;

import node.ComposeNodeCompanion;
import node.ComposeNodeFactory;
import node.ComposeNodeLayout;

import painting.Painter;

import resources.ImageResources;

import ui.Alignments;
import ui.BoxHelper;
import ui.EmptyLayout;
import ui.LayoutBuilder;
import ui.VerticalAlignment;

public final class ScreenContentLambda implements BiCallback {
    public final int caseIndex;
    public final String title;
    /**
     * Holds change flags for case 0, but an image resource argument for every other case.
     */
    public final int changedFlags;

    /**
     * The two-argument form always builds case 0.
     */
    public ScreenContentLambda(String title, int i) {
		caseIndex = 0;
        this.title = title;
        this.changedFlags = i;
    }

    public ScreenContentLambda(String title, int i, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = i;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument holds the caller's change flags. It is unboxed before the switch, so
        // a null throws a NullPointerException.
        int intValue = ((Integer) obj2).intValue();
		switch (caseIndex) {
			case 0: {
				Composer composer0 = (Composer) obj;
				// Bit 0 is set before updating, so 4 becomes 5.
				int flags = ComposerUtils.updateChangedFlags(changedFlags | 1);
				ReaderComposables.sectionTitle(title, composer0, flags);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) obj;
				// Passes bit 0 and whether the low two bits differ from 2, so flags of 2 give
				// false and flags of 3 give true. When shouldExecute returns false, the whole
				// group is skipped with skipToGroupEnd and nothing is emitted.
				if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					VerticalAlignment alignment = Alignments.centerVertically;
					RowMeasurePolicy measurePolicy = RowPolicies.rowPolicy(Arrangement.Start, alignment, composer, 48);
					// The key hash and current locals are captured before the node starts, so they
					// can be written onto it below.
					int keyHash = Long.hashCode(composer.compoundKeyHash);
					CompositionLocalMap currentLocals = composer.currentLocals();
					EmptyLayout emptyLayout = EmptyLayout.INSTANCE;
					LayoutBuilder boxLayoutBuilder = BoxHelper.boxMeasure(composer, emptyLayout);
					ComposeNodeCompanion.companionNode.getClass();
					ComposeNodeFactory companion = ComposeNodeLayout.constructor;
					// inserting is true on first composition, so a node is created from the layout
					// constructor; on later passes the existing node is reused.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(companion);
					} else {
						composer.useNode();
					}
					// These setters write the measure policy, locals, key hash, update hook and
					// modifier onto the node just started, so they must come after createNode or
					// useNode.
					ComposerUtils.setCompositionLocalMap(composer, measurePolicy, ComposeNodeLayout.setMeasurePolicy);
					ComposerUtils.setCompositionLocalMap(composer, currentLocals, ComposeNodeLayout.setLocals);
					ComposerUtils.setCompositionLocalInt(composer, keyHash, ComposeNodeLayout.setHash);
					ComposerUtils.setCompositionLocalObject(composer, ComposeNodeLayout.updateNode);
					ComposerUtils.setCompositionLocalMap(composer, boxLayoutBuilder, ComposeNodeLayout.setModifier);
					// Children emitted before endNode become the row's content: the painter loaded
					// from the stored int, then a spacer, then a button showing the title.
					TextComposables.Text(ImageResources.painterResource(changedFlags, 0, composer), "", Dp.padding(emptyLayout, 18), ColorHelper.color(4291611852L), composer, 3512);
					Spacers.spacer(composer, Dp.spacerHeight(emptyLayout, 8));
					ButtonDefaults.Button(title, null, ColorHelper.color(4291611852L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
					// Closes the node opened by startReusableNode; every path that starts a node
					// ends it here.
					composer.endNode(true);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer2 = (Composer) obj;
				// Uses the same layout and skip rule as case 1.
				if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					VerticalAlignment alignment = Alignments.centerVertically;
					RowMeasurePolicy measurePolicy = RowPolicies.rowPolicy(Arrangement.Start, alignment, composer2, 48);
					int keyHash = Long.hashCode(composer2.compoundKeyHash);
					CompositionLocalMap currentLocals = composer2.currentLocals();
					EmptyLayout emptyLayout = EmptyLayout.INSTANCE;
					LayoutBuilder boxLayoutBuilder = BoxHelper.boxMeasure(composer2, emptyLayout);
					ComposeNodeCompanion.companionNode.getClass();
					ComposeNodeFactory companion = ComposeNodeLayout.constructor;
					composer2.startReusableNode();
					if (composer2.inserting) {
						composer2.createNode(companion);
					} else {
						composer2.useNode();
					}
					ComposerUtils.setCompositionLocalMap(composer2, measurePolicy, ComposeNodeLayout.setMeasurePolicy);
					ComposerUtils.setCompositionLocalMap(composer2, currentLocals, ComposeNodeLayout.setLocals);
					ComposerUtils.setCompositionLocalInt(composer2, keyHash, ComposeNodeLayout.setHash);
					ComposerUtils.setCompositionLocalObject(composer2, ComposeNodeLayout.updateNode);
					ComposerUtils.setCompositionLocalMap(composer2, boxLayoutBuilder, ComposeNodeLayout.setModifier);
					TextComposables.Text(ImageResources.painterResource(changedFlags, 0, composer2), "", Dp.padding(emptyLayout, 18), ColorHelper.color(4291611852L), composer2, 3512);
					Spacers.spacer(composer2, Dp.spacerHeight(emptyLayout, 8));
					ButtonDefaults.Button(title, null, ColorHelper.color(4291611852L), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 262138);
					composer2.endNode(true);
				} else {
					composer2.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				Composer composer4 = (Composer) obj;
				if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
					VerticalAlignment alignment = Alignments.centerVertically;
					RowMeasurePolicy measurePolicy = RowPolicies.rowPolicy(Arrangement.Start, alignment, composer4, 48);
					int keyHash = Long.hashCode(composer4.compoundKeyHash);
					CompositionLocalMap currentLocals = composer4.currentLocals();
					EmptyLayout emptyLayout = EmptyLayout.INSTANCE;
					LayoutBuilder boxLayoutBuilder = BoxHelper.boxMeasure(composer4, emptyLayout);
					ComposeNodeCompanion.companionNode.getClass();
					ComposeNodeFactory companion = ComposeNodeLayout.constructor;
					composer4.startReusableNode();
					if (composer4.inserting) {
						composer4.createNode(companion);
					} else {
						composer4.useNode();
					}
					ComposerUtils.setCompositionLocalMap(composer4, measurePolicy, ComposeNodeLayout.setMeasurePolicy);
					ComposerUtils.setCompositionLocalMap(composer4, currentLocals, ComposeNodeLayout.setLocals);
					ComposerUtils.setCompositionLocalInt(composer4, keyHash, ComposeNodeLayout.setHash);
					ComposerUtils.setCompositionLocalObject(composer4, ComposeNodeLayout.updateNode);
					ComposerUtils.setCompositionLocalMap(composer4, boxLayoutBuilder, ComposeNodeLayout.setModifier);
					// Unlike cases 1 and 2, the image is drawn by ButtonComposables.Button with
					// wider padding and a ColorState built from the default color.
					Painter painter = ImageResources.painterResource(changedFlags, 0, composer4);
					LayoutBuilder iconModifier = Dp.padding(emptyLayout, 24);
					long tint = ColorCompanion.defaultColor;
					ButtonComposables.Button(painter, "", iconModifier, null, null, 0.0f, new ColorState(5, tint), composer4, 1573304, 56);
					Spacers.spacer(composer4, Dp.spacerHeight(emptyLayout, 8));
					// The title button here uses the same default color as the tint, rather than
					// the fixed color of cases 1 and 2.
					ButtonDefaults.Button(title, null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 384, 0, 262138);
					composer4.endNode(true);
				} else {
					composer4.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
        }

    }
}
