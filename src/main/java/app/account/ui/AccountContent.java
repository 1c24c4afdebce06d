/*
 * Renders one of four pieces of account-screen UI, chosen by the case index fixed at construction,
 * each time the composer invokes it as a three-argument content lambda with a scope receiver, the
 * composer and a change bitmask. Cases 0 and 1 draw a button's label or arrow icon from a boolean
 * state. Case 2 builds two full-width rows showing avatar initials and the username from an
 * account state. Any other index swaps between two login panels on a boolean state. Every case
 * calls skipGroup when shouldRender returns false, and returns the unit value.
 */
package app.account.ui;

import app.flow.FontWeights;

import app.ui.TextComposables;

import app.ui.account.AccountComposables;

import checks.PreconditionCheck;

import com.google.android.gms.internal.ads.wH;
import com.jalsalin.slookandri.R;
import com.jalsalin.slookandri.core.model.Account;

import draw.DrawModifiers;

import foundation.ButtonComposables;

import functions.TriFunction;
import functions.UnaryFunction;

import graphics.ColorCompanion;
import graphics.ColorHelper;

import intrinsics.NullChecks;

import java.util.Locale;

import lambdas.IndexedLambda;

import lang.UnitValue;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnContentScope;
import layout.HorizontalArrangement;
import layout.ModifierExtensions;
import layout.RowContentScope;
import layout.RowMeasureRule;
import layout.RowPolicies;
import layout.SizeModifiers;
import layout.WeightModifier;

import measure.MeasureRule;

import node.NodeAction;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNode;

import resources.ImageResources;

import runtime.ComposerCompanion;
import runtime.ComposerUtils;
import runtime.LocalValueMap;
import runtime.MutableStateHolder;
import runtime.StateHolder;
import runtime.UiComposer;

import shapes.RoundShapes;

import text.matching.StringUtils;

import ui.Alignments;
import ui.ComposedModifiers;
import ui.EmptyModifier;
import ui.ModifierChain;
import ui.VerticalAlignment;

import units.TextUnits;

/**
 * Each instance is bound to one state holder and one case, and the holder's value type must match
 * that case: Boolean for cases 0, 1 and the default, an Account or null for case 2. Otherwise the
 * casts in invoke throw ClassCastException.
 */
public final class AccountContent implements TriFunction {

    public final StateHolder accountState;
    /**
     * Every value other than 0, 1 and 2 falls through to the login-panel branch.
     */
    public final int caseIndex;

    /**
     * The mutable holder is stored only through its StateHolder type; this class reads the value
     * with getValue and never writes it.
     */
    public AccountContent(MutableStateHolder state, int index) {
        this.caseIndex = index;
        this.accountState = state;
    }

    // The case index selects which composable body is rendered.
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        switch (caseIndex) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                NullChecks.checkParameter(rowScope, "$this$Button");
                // The second argument is false only when bit 0 of changed is clear and bit 4 is
                // set. For example, changed=16 gives 16&17=16, so false; changed=17 gives 17 and
                // changed=0 gives 0, both true.
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // A true state shows the first label in a fixed color, and false shows the
                    // second label in the accent color. Each branch opens its own group key, so
                    // the composer can tell the two apart when the state flips.
                    if (((Boolean) this.accountState.getValue()).booleanValue()) {
                        composer.startGroup(-584720053);
                        TextComposables.text("完成", null, ColorHelper.color(4283262804L), 0L, FontWeights.BUTTON, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-584625906);
                        TextComposables.text("管理", null, ColorCompanion.ACCENT, 0L, FontWeights.BUTTON, 0L, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                RowContentScope rowScope = (RowContentScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                NullChecks.checkParameter(rowScope, "$this$Button");
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // The state picks the left-arrow drawable when true and the right-arrow one
                    // otherwise, drawn at size 20 with an empty content description.
                    ButtonComposables.image(ImageResources.painter(((Boolean) this.accountState.getValue()).booleanValue() ? R.drawable.ic_keyboard_arrow_left : R.drawable.ic_keyboard_arrow_right, 0, composer), "", SizeModifiers.size(EmptyModifier.INSTANCE, 20), null, null, 0.0f, null, composer, 440, 120);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                NullChecks.checkParameter(columnScope, "$this$GroupBox");
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    // Both rows share this padding, 16 horizontally and 0 vertically, plus the
                    // full width and a height of 44.
                    float horizontalPadding = 16;
                    float verticalPadding = 0;
                    ModifierChain paddedRow = ModifierExtensions.padding(SizeModifiers.fillWidth(emptyModifier, 1.0f), horizontalPadding, verticalPadding);
                    float rowHeight = 44;
                    ModifierChain avatarRowModifier = SizeModifiers.height(paddedRow, rowHeight);
                    // The layer lambda is created only while the slot still holds the EMPTY
                    // marker, that is on the first pass. It is then stored so later recompositions
                    // reuse the same instance instead of building a new one.
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new IndexedLambda(12);
                        composer.updateRememberedValue(remembered);
                    }
                    ModifierChain layeredRow = DrawModifiers.layer(avatarRowModifier, (UnaryFunction) remembered);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    HorizontalArrangement start = Arrangements.START;
                    RowMeasureRule avatarRowRule = RowPolicies.rowMeasureRule(start, centerVertically, composer, 48);
                    // The key hash, locals and materialized modifier are captured here and applied
                    // to the node through the setters below.
                    int avatarRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap avatarRowLocals = composer.currentLocals();
                    ModifierChain avatarRowMaterialized = ComposedModifiers.materialize(composer, layeredRow);
                    UiNode.FACTORY.getClass();
                    NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                    // While inserting, a new layout node is built from the constructor; on later
                    // passes the node already at this position is reused. Either way the setters
                    // that follow update its measure rule, locals, key hash and modifier.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasureRule = NodeSetters.SET_MEASURE_RULE;
                    ComposerUtils.set(composer, avatarRowRule, setMeasureRule);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    ComposerUtils.set(composer, avatarRowLocals, setLocals);
                    Integer avatarRowKey = Integer.valueOf(avatarRowKeyHash);
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposerUtils.setKeyHash(composer, avatarRowKey, setKeyHash);
                    NodeAction applyNode = NodeSetters.APPLY_NODE;
                    ComposerUtils.applyNode(composer, applyNode);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    ComposerUtils.set(composer, avatarRowMaterialized, setModifier);
                    long labelSize = TextUnits.sp(15);
                    FontWeights labelWeight = FontWeights.LABEL;
                    long labelColor = ColorCompanion.TEXT;
                    TextComposables.text("头像", null, labelColor, labelSize, labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    float avatarWeight = 1.0f;
                    // Weights must be greater than zero; the constant 1.0 passes, so the spacer
                    // gets weight 1 with fill set to true.
                    if (1.0f <= 0.0d) {
                        PreconditionCheck.fail("invalid weight; must be greater than zero");
                    }
                    ModifierExtensions.spacer(composer, new WeightModifier(avatarWeight, true));
                    // The avatar box is size 30, clipped to the round shape, filled with the muted
                    // color, and its content is centered by the box rule.
                    ModifierChain clippedAvatar = DrawModifiers.clip(SizeModifiers.size(emptyModifier, 30), RoundShapes.ROUND);
                    long mutedColor = ColorCompanion.MUTED;
                    ModifierChain avatarModifier = ButtonComposables.background(clippedAvatar, mutedColor, ColorHelper.RECTANGLE);
                    MeasureRule avatarBoxRule = BoxPolicies.boxMeasureRule(Alignments.CENTER, false);
                    int avatarBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap avatarBoxLocals = composer.currentLocals();
                    ModifierChain avatarBoxMaterialized = ComposedModifiers.materialize(composer, avatarModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, avatarBoxRule, setMeasureRule);
                    ComposerUtils.set(composer, avatarBoxLocals, setLocals);
                    wH.s(avatarBoxKeyHash, composer, setKeyHash, composer, applyNode);
                    ComposerUtils.set(composer, avatarBoxMaterialized, setModifier);
                    // Initials come from the username upper-cased with Locale.ROOT, so the result
                    // does not depend on the device locale, and then passed to take with 2; for
                    // example "alice" becomes "ALICE" before take. A null account or a null
                    // username gives an empty string.
                    Account account = (Account) this.accountState.getValue();
                    String username;
                    String initials;
                    if (account != null && (username = account.getUsername()) != null) {
                        String upperName = username.toUpperCase(Locale.ROOT);
                        NullChecks.checkValue(upperName, "toUpperCase(...)");
                        initials = StringUtils.take(upperName, 2);
                    } else {
                        initials = "";
                    }
                    TextComposables.text(initials, null, ColorCompanion.ON_MUTED, TextUnits.sp(14), labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // The first call closes the avatar box node and the second closes the avatar
                    // row node, matching the two startNode calls in reverse order.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The account row repeats the avatar row's width, padding and height but has
                    // no layer modifier.
                    ModifierChain accountRowModifier = SizeModifiers.height(ModifierExtensions.padding(SizeModifiers.fillWidth(emptyModifier, 1.0f), horizontalPadding, verticalPadding), rowHeight);
                    RowMeasureRule accountRowRule = RowPolicies.rowMeasureRule(start, centerVertically, composer, 48);
                    int accountRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap accountRowLocals = composer.currentLocals();
                    ModifierChain accountRowMaterialized = ComposedModifiers.materialize(composer, accountRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUtils.set(composer, accountRowRule, setMeasureRule);
                    ComposerUtils.set(composer, accountRowLocals, setLocals);
                    wH.s(accountRowKeyHash, composer, setKeyHash, composer, applyNode);
                    ComposerUtils.set(composer, accountRowMaterialized, setModifier);
                    TextComposables.text("账号", null, labelColor, TextUnits.sp(15), labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
                    float accountWeight = 1.0f;
                    if (1.0f <= 0.0d) {
                        PreconditionCheck.fail("invalid weight; must be greater than zero");
                    }
                    ModifierExtensions.spacer(composer, new WeightModifier(accountWeight, true));
                    // The state is read again for this row. A null account or a null username
                    // shows an empty string in the muted color at 13 sp.
                    Account currentAccount = (Account) this.accountState.getValue();
                    String accountName = currentAccount != null ? currentAccount.getUsername() : null;
                    TextComposables.text(accountName != null ? accountName : "", null, mutedColor, TextUnits.sp(13), labelWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                    // Closes the account row node opened above.
                    composer.endGroup(true);
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) receiver;
                UiComposer composer = (UiComposer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                NullChecks.checkParameter(columnScope, "$this$GroupBox");
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // A true state shows the email-code login panel and false shows the account
                    // login panel, each inside its own keyed group.
                    if (((Boolean) this.accountState.getValue()).booleanValue()) {
                        composer.startGroup(1484398366);
                        AccountComposables.EmailCodeLoginPanel(null, null, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1484442014);
                        AccountComposables.AccountLoginPanel(null, null, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
