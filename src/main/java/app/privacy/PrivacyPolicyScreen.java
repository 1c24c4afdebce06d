/*
 * Shows a privacy consent gate and, until the stored consent flag reads true, a full-screen dialog
 * asking for agreement. ShowPrivacyGate reads the "privacy_agreed" key as Compose state and picks
 * one of three branches. It shows an empty column while the value is still null, ShowConfirmDialog
 * when it is false, or the main pager content when it is true. ShowConfirmDialog remembers the
 * confirm and cancel callbacks and passes them to PrivacyDialogContent, which emits a box, column
 * and row node tree using button contents built once in the static initializer. Every start of a
 * group or node must be matched by an end in the same order.
 */
package app.privacy;

import app.ads.AdManager;

import app.callbacks.Callback;

import app.chapters.ButtonContentLambda;

import app.composable.ComposableLambda;

import app.dialog.PrivacyDialogRestart;

import app.drawing.ButtonComposables;

import app.errors.UnexpectedValueException;

import app.events.AppInitializer;

import app.flow.FontWeight;

import app.graphics.BackgroundShape;
import app.graphics.ColorCompanion;
import app.graphics.ColorHelper;

import app.intrinsics.Intrinsics;

import app.layout.Arrangement;
import app.layout.BoxMeasure;
import app.layout.ColumnMeasure;
import app.layout.Dp;
import app.layout.FillModifier;
import app.layout.LayoutHelper;
import app.layout.ModifierExtensions;
import app.layout.PaddingValues;
import app.layout.PagerMeasureResult;
import app.layout.RowMeasure;

import app.login.PolicyLinkAction;

import app.measure.MeasurePolicy;

import app.modifier.Alignment;
import app.modifier.AlignmentPresets;
import app.modifier.HorizontalAlignment;
import app.modifier.LayoutBuilder;
import app.modifier.ModifierMaterializer;
import app.modifier.VerticalAlignment;

import app.node.ComposeNodeCompanion;
import app.node.ComposeNodeFactory;
import app.node.ComposeNodeLayout;
import app.node.ComposeNodeSetter;
import app.node.ComposeNodeSetterCompose;

import app.pager.ChapterPagerComposables;

import app.runtime.Composer;
import app.runtime.ComposerCompanion;
import app.runtime.ComposerEmptyType;
import app.runtime.ComposerUtils;
import app.runtime.CompositionLocalMap;
import app.runtime.RecomposeScope;

import app.screens.PrivacyScreenLambda;

import app.ui.ButtonDefaults;
import app.ui.ChapterListComposables;
import app.ui.ClickAction;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.gms.internal.ads.wH;

/**
 * Composable functions for the privacy agreement gate and its consent dialog.
 *
 * <p>The gate observes the {@code privacy_agreed} key and shows the consent
 * dialog until the user has agreed.</p>
 */
public abstract class PrivacyPolicyScreen {
    /**
     * Built once in the static initializer, so every composition passes the same lambda instances
     * to the buttons rather than allocating new ones on each pass.
     */
    public static final ComposableLambda privacyLambda1;
    public static final ComposableLambda privacyLambda2;
    public static final ComposableLambda privacyLambda3;
    public static final ComposableLambda privacyLambda4;
    public static final ComposableLambda privacyLambda5;

    /**
     * Main composable function that manages privacy consent UI flow.
     *
     * <p>Displays different UI states based on the user's consent status:
     * <ul>
     *   <li><strong>null (not loaded yet)</strong> - Shows an empty column layout</li>
     *   <li><strong>false (not agreed)</strong> - Shows the consent confirmation dialog</li>
     *   <li><strong>true (agreed)</strong> - Shows the main content</li>
     * </ul>
     * </p>
     *
     * @param changed The change flags passed by the caller
     * @param composer The composer for Compose UI construction
     */
    public static final void ShowPrivacyGate(int changed, Composer composer) {
        // The restart group brackets the whole body so that the scope returned by endRestartGroup
        // at the bottom can rerun just this function when the observed state changes.
        composer.startRestartGroup(751358953);
        // The composer decides whether to run the body from the low bit of changed and from
        // whether any flag is set; when it declines, skipToGroupEnd keeps the output from the last
        // pass.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Collect the privacy agreement state as a Compose state
            Boolean privacyAgreed = (Boolean) ComposerUtils.collectAsState(AppInitializer.observeKey("privacy_agreed"), null, null, composer, 48, 2).getValue();

            // Determine which UI component to display based on privacy agreement state
            if (privacyAgreed == null) {
                // Each branch opens a replaceable group with its own key, so switching from null
                // to false to true replaces the previous branch's subtree rather than reusing its
                // slots; the single endGroup(false) after the if chain closes whichever group was
                // opened.
                composer.startReplaceableGroup(-1634765391);
                // While the stored value is still null, an empty column is emitted as a
                // placeholder, measured with a centered arrangement.
                RowMeasure rowMeasure = PagerMeasureResult.measure(Arrangement.Center, AlignmentPresets.LoadingColumnAlignment, composer, 0);
                // The key hash, local map and materialized modifier are all read before startNode,
                // so they describe the position where the node is about to be emitted.
                int compKey = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap map = composer.currentCompositionLocalMap();
                LayoutBuilder layoutBuilder = ModifierMaterializer.materialize(composer, Alignment.Default);
                ComposeNodeCompanion.Instance.getClass();
                ComposeNodeFactory composeFn = ComposeNodeLayout.Constructor;
                composer.startNode();
                // On first composition the node is created from the layout constructor; on later
                // passes the existing node is reused and only the setters below update it.
                if (composer.inserting) {
                    composer.createNode(composeFn);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter setMeasure = ComposeNodeLayout.SetMeasurePolicy;
                // The measure policy, composition locals, key hash, applier and modifier are
                // applied in a fixed order through the node setters; ComposerUtils.set is handed
                // each value together with its setter.
                ComposerUtils.set(composer, rowMeasure, setMeasure);
                ComposeNodeSetter setKey = ComposeNodeLayout.SetLocalMap;
                ComposerUtils.set(composer, map, setKey);
                ComposeNodeSetter setFitSize = ComposeNodeLayout.SetCompositeKeyHash;
                ComposerUtils.setInt(composer, compKey, setFitSize);
                ComposeNodeSetterCompose setModifier = ComposeNodeLayout.SetApplier;
                ComposerUtils.emitNode(composer, setModifier);
                ComposerUtils.set(composer, layoutBuilder, ComposeNodeLayout.SetModifier);
                // Closes the node group opened by startNode, before the shared endGroup(false)
                // closes the branch's replaceable group.
                composer.endGroup(true);
            } else if (privacyAgreed.equals(false)) {
                composer.startReplaceableGroup(-1634712102);
                // Flags of 0 are passed, so the dialog's own composer check decides whether it
                // runs.
                ShowConfirmDialog(0, composer);
            } else if (privacyAgreed.equals(true)) {
                composer.startReplaceableGroup(-1634668609);
                // Show the main content once the user has agreed
                ChapterPagerComposables.Content(0, composer);
            } else {
                composer.startReplaceableGroup(501453871);
                // The group is closed before the throw so that the group opened just above still
                // has its matching end.
                composer.endGroup(false);
                throw new UnexpectedValueException(14, (byte) 0);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group may need recomposing later. The stored lambda keeps
        // the same changed value so that a rerun calls back with identical flags.
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope = new PrivacyScreenLambda(changed, 20);
        }
    }

    /**
     * Composable function that displays the privacy consent confirmation dialog.
     *
     * @param changed The change flags passed by the caller
     * @param composer The composer for Compose UI construction
     */
    public static final void ShowConfirmDialog(int changed, Composer composer) {
        // Same restart-group pattern as ShowPrivacyGate, with its own key.
        composer.startRestartGroup(-2055148599);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Callback for when user confirms agreement
            Object consent = composer.rememberedValue();
            ComposerEmptyType emptyValue = ComposerCompanion.Empty;
            // The composer gives back Empty only when the slot has never been written, so the
            // ClickAction is created on first composition and the same instance is reused
            // afterwards.
            if (consent == emptyValue) {
                consent = new ClickAction(15);
                composer.updateRememberedValue(consent);
            }
            // Because the object is remembered, its identity stays the same across recompositions,
            // and so the dialog's onConfirm argument does not change between passes.
            Callback onConfirm = (Callback) consent;

            // Callback for when user cancels/exits
            Object empty = composer.rememberedValue();
            // This second remembered slot is read right after the first one on every pass; the
            // slots line up by call order, so the two reads must keep their order.
            if (empty == emptyValue) {
                empty = new ClickAction(16);
                composer.updateRememberedValue(empty);
            }
            // Same pattern as above: onCancel is created once and then reused across
            // recompositions.
            Callback onCancel = (Callback) empty;

            // Show the actual dialog content
            PrivacyDialogContent(onConfirm, onCancel, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope = new PrivacyScreenLambda(changed, 18);
        }
    }

    /**
     * Composable function that renders the actual privacy consent dialog content.
     *
     * <p>Creates the full-screen dialog with:
     * <ul>
     *   <li>A semi-transparent backdrop with a padded surface column</li>
     *   <li>Welcome message and description</li>
     *   <li>Buttons to read both user agreement and privacy policy</li>
     *   <li>Cancel and confirm action buttons</li>
     * </ul>
     * </p>
     *
     * @param onConfirm Callback triggered when user confirms agreement
     * @param onCancel Callback triggered when user cancels/exits
     * @param composer The composer for Compose UI construction
     * @param changed The change flags passed by the caller
     */
    public static final void PrivacyDialogContent(Callback onConfirm, Callback onCancel,
            Composer composer, int changed) {
        // Both callbacks are checked before any group is opened, so a null argument fails before
        // the composer's group stack is touched.
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        composer.startRestartGroup(-1091692360);
        // 0x13 masks bits 0, 1 and 4; the second argument is false only when bits 1 and 4 are set
        // and bit 0 is clear. With 54 from ShowConfirmDialog, 54 & 0x13 = 18, giving false; with 0
        // the result is 0, giving true.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // Get the Android context for the policy links
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            FillModifier fillMaxSize = Dp.FillMaxSize;
            // The outer backdrop is filled to the whole screen with this color, drawn behind the
            // centered surface column.
            long semiTransparentBlack = ColorHelper.fromArgb(1426063360);
            BackgroundShape shape = ColorHelper.Default;
            LayoutBuilder backgroundModifier = ButtonComposables.background(fillMaxSize, semiTransparentBlack, shape);
            // The backdrop box places its content at the top start, without propagating its
            // minimum constraints to the children.
            MeasurePolicy boxMeasure = BoxMeasure.measure(AlignmentPresets.TopStart, false);
            int compKey = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map = composer.currentCompositionLocalMap();
            LayoutBuilder boxModifier = ModifierMaterializer.materialize(composer, backgroundModifier);
            ComposeNodeCompanion.Instance.getClass();
            // This single constructor is reused for every node emitted below, so the box, the
            // column and both rows are all the same layout node type.
            ComposeNodeFactory composeFn = ComposeNodeLayout.Constructor;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeFn);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasure = ComposeNodeLayout.SetMeasurePolicy;
            ComposerUtils.set(composer, boxMeasure, setMeasure);
            ComposeNodeSetter setKey = ComposeNodeLayout.SetLocalMap;
            ComposerUtils.set(composer, map, setKey);
            ComposeNodeSetter setFitSize = ComposeNodeLayout.SetCompositeKeyHash;
            ComposerUtils.setInt(composer, compKey, setFitSize);
            ComposeNodeSetterCompose setModifier = ComposeNodeLayout.SetApplier;
            ComposerUtils.emitNode(composer, setModifier);
            ComposeNodeSetter setAligned = ComposeNodeLayout.SetModifier;
            // The box node stays open until the final endGroup(true); the column, link row and
            // button row below are emitted as its descendants.
            ComposerUtils.set(composer, boxModifier, setAligned);

            // Dialog container column
            long surfaceColor = ColorCompanion.Surface;
            Alignment baseModifier = Alignment.Default;
            LayoutBuilder outerModifier = ButtonComposables.background(baseModifier, surfaceColor, shape);
            // The surface column gets its surface-color background first and then 30 units of
            // padding inside it, so the padding area carries the surface color.
            LayoutBuilder containerModifier = ModifierExtensions.padding(outerModifier, 30);
            HorizontalAlignment horizontalAlignment = AlignmentPresets.DialogColumnAlignment;
            // The dialog column centers its children vertically, with the horizontal alignment
            // taken from the dialog preset.
            RowMeasure rowMeasure = PagerMeasureResult.measure(Arrangement.Center, horizontalAlignment, composer, 48);
            int compKey2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map2 = composer.currentCompositionLocalMap();
            LayoutBuilder modifier3 = ModifierMaterializer.materialize(composer, containerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeFn);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, rowMeasure, setMeasure);
            ComposerUtils.set(composer, map2, setKey);
            // Receives the key hash, setter and applier that the first node passed to
            // ComposerUtils.setInt and ComposerUtils.emitNode.
            wH.s(compKey2, composer, setFitSize, composer, setModifier);
            ComposerUtils.set(composer, modifier3, setAligned);

            // Dialog title
            // Add some spacing at the top
            ModifierExtensions.Spacer(composer, Dp.height(baseModifier, 12));

            // The dialog's heading text, drawn at 18 sp in normal weight.
            String welcomeTitle = "欢迎使用示例应用";
            long titleColor = 0L;
            long titleFontSize = AdManager.sp(18);
            ButtonDefaults.Text(welcomeTitle, null, titleColor, titleFontSize, FontWeight.Normal, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);

            // An 8-unit gap separates the title from the 14 sp body text in the on-surface color.
            ModifierExtensions.Spacer(composer, Dp.height(baseModifier, 8));
            long textFontSize = AdManager.sp(14);
            long onSurfaceColor = ColorCompanion.OnSurface;
            String text = "你可本应用以实现浏览、推荐、下载、安装、更新功能。请阅读并同意《用户协议》和《隐私政策》以继续使用本应用。";
            ButtonDefaults.Text(text, null, onSurfaceColor, textFontSize, null, 0L, null, 0L,
                    0, false, 0, 0, null, composer, 24966, 0, 262122);

            // Row with clickable links to policies
            float linkPadding = 4;
            // Only the top padding is set here (4 units); 13 is passed as the last argument of
            // paddingFrom.
            LayoutBuilder linkRowModifier = ModifierExtensions.paddingFrom(baseModifier, 0.0F, linkPadding, 0.0F, 0.0F, 13);
            VerticalAlignment verticalAlignment = AlignmentPresets.LinkRowAlignment;
            // The link row uses a top arrangement together with the link-row vertical alignment,
            // laying out the prefix text, two link buttons and the connecting word in one line.
            ColumnMeasure columnMeasure = LayoutHelper.measure(Arrangement.Top, verticalAlignment, composer, 48);
            int compKey3 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map3 = composer.currentCompositionLocalMap();
            LayoutBuilder linkRowLayout = ModifierMaterializer.materialize(composer, linkRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeFn);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, columnMeasure, setMeasure);
            ComposerUtils.set(composer, map3, setKey);
            wH.s(compKey3, composer, setFitSize, composer, setModifier);
            ComposerUtils.set(composer, linkRowLayout, setAligned);

            String agreementPrefix = "阅读";
            ButtonDefaults.Text(agreementPrefix, null, 0L, AdManager.sp(14), null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);

            // Each link button gets 4 units of content padding on every side, matching
            // linkPadding.
            PaddingValues agreementPadding = new PaddingValues(linkPadding, linkPadding, linkPadding, linkPadding);
            // Create clickable link for user agreement
            boolean contextChanged = composer.changed(context);
            Object linkClickHandler = composer.rememberedValue();
            ComposerEmptyType emptyValue = ComposerCompanion.Empty;
            // The handler is rebuilt when the context has changed since the last pass or when the
            // slot is still empty; otherwise the remembered PolicyLinkAction is reused.
            if (contextChanged || linkClickHandler == emptyValue) {
                linkClickHandler = new PolicyLinkAction(context, 5);
                composer.updateRememberedValue(linkClickHandler);
            }

            // The remembered handler runs on click, and the button's label comes from
            // privacyLambda1.
            ChapterListComposables.TextButton((Callback) linkClickHandler, null, false, null, null, agreementPadding, privacyLambda1,
                    composer, 817889280, 382);

            String connectingText = "和";
            ButtonDefaults.Text(connectingText, null, 0L, AdManager.sp(14), null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);

            PaddingValues privacyPadding = new PaddingValues(linkPadding, linkPadding, linkPadding, linkPadding);

            // Create clickable link for privacy policy
            boolean contextChangedAgain = composer.changed(context);
            Object privacyClickHandler = composer.rememberedValue();
            if (contextChangedAgain || privacyClickHandler == emptyValue) {
                privacyClickHandler = new PolicyLinkAction(context, 6);
                composer.updateRememberedValue(privacyClickHandler);
            }

            // Same shape as the first link button, with its own handler and privacyLambda2 as the
            // label.
            ChapterListComposables.TextButton((Callback) privacyClickHandler, null, false, null, null, privacyPadding, privacyLambda2,
                    composer, 817889280, 382);
            // Closes the link row node; the spacer and divider that follow belong to the dialog
            // column.
            composer.endGroup(true);
            float sectionSpacing = 20;

            ModifierExtensions.Spacer(composer, Dp.height(baseModifier, sectionSpacing));

            float dividerPadding = 16;
            // The divider is inset 16 units on left and right, is 1 unit thick, and uses the
            // on-surface color at 10 percent alpha.
            ChapterListComposables.Divider(ModifierExtensions.paddingFrom(baseModifier, dividerPadding, 0.0F, dividerPadding, 0.0F, 10), 1,
                    ColorCompanion.withAlpha(0.1F, onSurfaceColor), composer, 438);

            ModifierExtensions.Spacer(composer, Dp.height(baseModifier, sectionSpacing));

            // Create action buttons row
            LayoutBuilder buttonRowModifier = ModifierExtensions.sizeIn(Dp.fillMaxWidth(baseModifier, 1.0F), 40, 0.0F, 2);
            // The row uses the bottom arrangement with the button-row alignment preset to place
            // cancel and confirm side by side.
            ColumnMeasure buttonRowMeasure = LayoutHelper.measure(Arrangement.Bottom, AlignmentPresets.ButtonRowAlignment, composer, 6);
            int compKey4 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap map4 = composer.currentCompositionLocalMap();
            LayoutBuilder buttonRowLayout = ModifierMaterializer.materialize(composer, buttonRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeFn);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, buttonRowMeasure, setMeasure);
            ComposerUtils.set(composer, map4, setKey);
            wH.s(compKey4, composer, setFitSize, composer, setModifier);
            ComposerUtils.set(composer, buttonRowLayout, setAligned);

            // Cancel button
            ChapterListComposables.TextButton(onCancel, null, false, null, null, null, privacyLambda3,
                    composer, 805306374, 510);

            // Confirm button
            ChapterListComposables.Button(onConfirm, null, false, null, null, null, null,
                    null, privacyLambda4, composer, 805306374, 510);

            // Three node ends in sequence close the button row, then the dialog column, then the
            // backdrop box; dropping or reordering one would leave the group stack unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope rs = composer.endRestartGroup();
        if (rs != null) {
            // The restart lambda captures changed and both callbacks, so a recomposition of this
            // scope redraws with the same arguments.
            rs.updateScope = new PrivacyDialogRestart(changed, 20, onConfirm, onCancel);
        }
    }

    static {
        // Content of the user agreement link button
        ButtonContentLambda buttonContentLambda1 = new ButtonContentLambda(15);
        // Each ButtonContentLambda is wrapped in a ComposableLambda with its own key and false as
        // the last argument; the number given to each ButtonContentLambda selects which button's
        // content it produces.
        privacyLambda1 = new ComposableLambda(-999943301, buttonContentLambda1, false);

        // Content of the privacy policy link button
        ButtonContentLambda buttonContentLambda2 = new ButtonContentLambda(16);
        privacyLambda2 = new ComposableLambda(-1761790812, buttonContentLambda2, false);

        // Content of the cancel button
        ButtonContentLambda buttonContentLambda3 = new ButtonContentLambda(17);
        privacyLambda3 = new ComposableLambda(845913444, buttonContentLambda3, false);

        // Content of the confirm button
        ButtonContentLambda buttonContentLambda4 = new ButtonContentLambda(18);
        privacyLambda4 = new ComposableLambda(762771985, buttonContentLambda4, false);

        // The fifth lambda wraps a PrivacyScreenLambda rather than a ButtonContentLambda, unlike
        // the four button contents above.
        PrivacyScreenLambda privacyScreenLambda = new PrivacyScreenLambda(19);
        privacyLambda5 = new ComposableLambda(1414204111, privacyScreenLambda, false);
    }
}
