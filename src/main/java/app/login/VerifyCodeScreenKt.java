/*
 * Builds a Compose-style sign-in screen for an email address and a verification code.
 * VerifyCodeScreen resolves a LoginViewModel, collects its flows as state and emits a nested
 * layout tree by hand through the Composer: a screen column, a header row, a form column and its
 * rows. Each UI callback is remembered in a composer slot and rebuilt only when the view model,
 * dismiss or context it captures changes. The email field, the code row and the agreement row each
 * shift horizontally by animatedOffset while a view model flag is true. The four static content
 * slots are built once at class load and reused by every call.
 */
package app.login;

import app.chapters.ButtonContentLambda;
import app.chapters.DispatchTask;
import app.chapters.SwitchedAction;

import viewmodels.ViewModelLookup;

import measure.MeasurePolicy;

import app.ui.ButtonColors;
import app.ui.ButtonComposables;
import app.ui.ButtonDefaults;
import app.ui.ButtonElevation;
import app.ui.ClickAction;
import app.ui.TextComposables;

import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerEmptyType;
import runtime.ComposerUtils;
import runtime.CompositionLocalMap;
import runtime.ReadableState;
import runtime.RecomposeScope;
import runtime.StateHolder;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import app.flow.FontWeight;

import com.google.android.gms.internal.ads.wH;

import ui.Alignments;
import ui.BaseModifier;
import ui.ComposedModifiers;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.VerticalAlignment;

import graphics.ColorCompanion;
import graphics.ColorHelper;

import jvm.Intrinsics;
import jvm.JavaClassRef;

import layout.Arrangements;
import layout.BoxMeasure;
import layout.ColumnMeasure;
import layout.ColumnMeasurePolicy;
import layout.FillElement;
import layout.HorizontalArrangement;
import layout.ModifierExtensions;
import layout.PaddingValues;
import layout.RowMeasure;
import layout.RowMeasurePolicy;
import layout.SizeModifiers;
import layout.VerticalArrangement;
import layout.WeightModifier;

import animation.AnimatedValue;
import animation.AnimatedValueFactory;

import functions.BiCallback;
import functions.Callback;
import functions.ValueCallback2;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaFactory;

import basics.Unit;

import resources.ImageResources;

import owners.LocalViewModelOwner;

import extras.CreationExtras;
import extras.EmptyCreationExtras;

import node.NodeFactory;
import node.NodeInitializer;
import node.NodeSetter;
import node.NodeUpdaters;

import foundation.FoundationModifiers;

import draw.Clips;

import shape.CornerShape;
import shape.Shapes;

import platform.CompositionLocals;

import density.DensityScale;

import painting.Painter;

import textunit.TextUnits;

import text.TextFields;

import components.Dividers;

import checks.Preconditions;

import restart.RestartLambda;

import content.StateContent;

public abstract class VerifyCodeScreenKt {
    /**
     * Built once in the static block and shared by every call: titleSlot is the back button's
     * content, messageSlot the login button's, and buttonSlot and footerSlot are the contents of
     * the two agreement links.
     */
    public static final ComposableLambda titleSlot;
    public static final ComposableLambda messageSlot;
    public static final ComposableLambda buttonSlot;
    public static final ComposableLambda footerSlot;

    /**
     * Emits the whole screen inside one restart group. The passed loginViewModel is used only when
     * bit 0 of changed is set and defaults are still valid; otherwise it is resolved from the
     * current ViewModelStoreOwner. dismiss must be non-null and is captured by the back and login
     * handlers.
     */
    public static final void VerifyCodeScreen(LoginViewModel loginViewModel, Callback dismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        composer.startRestartGroup(-1964847584);
        // Bit 2 is always set, and dismiss adds 32 if it changed or 16 if not. Example: changed 0
        // with an unchanged dismiss gives 0|2|16 = 18; a new dismiss gives 0|2|32 = 34.
        int dirty = changed | 2 | (composer.changed(dismiss) ? 32 : 16);
        LoginViewModel loginViewModel2;
        // (dirty & 0x13) equals 18 only when bit 0 is clear and bit 16 is set. With 18 the second
        // argument is false and the composer may skip, while 34 & 0x13 = 2 forces the body to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // Defaults are skipped when the caller marked the view model as given and the composer
            // has not invalidated defaults; the passed instance is then reused as it is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing the 0xe bits drops the first parameter's change bits; only the 0x70
                // bits for dismiss are read later.
                dirtyAfterDefaults = dirty & ~0xe;
                loginViewModel2 = loginViewModel;
            } else {
                // With no owner in the composition there is nothing to scope the view model to, so
                // the call fails with IllegalStateException.
                ViewModelStoreOwner owner = LocalViewModelOwner.current(composer);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners with a default factory supply their own creation extras; any other owner
                // gets the empty extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                loginViewModel2 = (LoginViewModel) ViewModelLookup.get(JavaClassRef.of(LoginViewModel.class), owner, null, extras, composer);
                dirtyAfterDefaults = dirty & ~0xe;
            }
            // endDefaults closes the block opened by startDefaults on both branches, before any
            // other slot is read.
            composer.endDefaults();
            // The Android context is read once; the toasts use it and both agreement link handlers
            // capture it.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // These states are read further down; emailState, codeState, countdownState and
            // agreedState are also handed to content lambdas, which read them there.
            StateHolder emailState = ComposerUtils.collectAsState(loginViewModel2.email, composer);
            StateHolder codeState = ComposerUtils.collectAsState(loginViewModel2.code, composer);
            StateHolder countdownState = ComposerUtils.collectAsState(loginViewModel2.countdown, composer);
            StateHolder agreedState = ComposerUtils.collectAsState(loginViewModel2.agreed, composer);
            ReadableState emailError = ComposerUtils.collectAsState(loginViewModel2.emailError, composer);
            ReadableState loading = ComposerUtils.collectAsState(loginViewModel2.loading, composer);
            ReadableState agreementError = ComposerUtils.collectAsState(loginViewModel2.agreementError, composer);
            ReadableState errorVisible = ComposerUtils.collectAsState(loginViewModel2.errorVisible, composer);
            ReadableState errorMessage = ComposerUtils.collectAsState(loginViewModel2.errorMessage, composer);
            ReadableState submitting = ComposerUtils.collectAsState(loginViewModel2.submitting, composer);
            ReadableState loginFailed = ComposerUtils.collectAsState(loginViewModel2.loginFailed, composer);
            // These toasts run in the composition body. Each one is shown only when its flag turns
            // true, using the remembered last values.
            Object toastFlags = composer.rememberedValue();
            // The three-flag array is created on the first pass only and then returned from the
            // same slot, so it survives recompositions; index 0 tracks errorVisible, 1 tracks
            // submitting and 2 tracks loginFailed.
            if (toastFlags == ComposerCompanion.EMPTY) {
                toastFlags = new boolean[3];
                composer.updateRememberedValue(toastFlags);
            }
            boolean[] lastToastFlags = (boolean[]) toastFlags;
            // Example: errorVisible going from false to true shows one toast, and staying true
            // shows nothing more; it must read false in some pass before another true can toast
            // again.
            boolean errorNow = (Boolean) errorVisible.getValue();
            if (errorNow && !lastToastFlags[0]) {
                // The message is read only at the moment the toast fires.
                Toast.makeText(context, (String) errorMessage.getValue(), Toast.LENGTH_SHORT).show();
            }
            lastToastFlags[0] = errorNow;
            // The same edge rule applies to submitting and, below, to loginFailed, each with a
            // fixed message.
            boolean submittingNow = (Boolean) submitting.getValue();
            if (submittingNow && !lastToastFlags[1]) {
                Toast.makeText(context, "验证码已发送", Toast.LENGTH_SHORT).show();
            }
            lastToastFlags[1] = submittingNow;
            boolean loginFailedNow = (Boolean) loginFailed.getValue();
            if (loginFailedNow && !lastToastFlags[2]) {
                Toast.makeText(context, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
            lastToastFlags[2] = loginFailedNow;

            // Screen column
            FillElement fill = SizeModifiers.FILL;
            float dp8 = 8;
            // The screen fills its space with 8 horizontal padding, and that modifier is then
            // wrapped by windowPadding.
            Modifier screenModifier = ModifierExtensions.windowPadding(ModifierExtensions.paddingSymmetricDefault(fill, dp8, 0.0F, 2));
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy screenPolicy = ColumnMeasure.policy(top, centerHorizontally, composer, 48);
            // The key hash, current locals and materialized modifier are taken before the node
            // starts, so the node setters below receive this position's values.
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            Modifier screenMaterialized = ComposedModifiers.materialize(composer, screenModifier);
            NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
            // Every layout node here follows the same order: startReusableNode, create on insert
            // or reuse otherwise, then set measure policy, locals, key hash, init and modifier,
            // and finally a matching composer.end(true). This screen node stays open until the
            // very last end.
            composer.startReusableNode();
            // inserting is true on the first composition of this position, so a node is created;
            // later passes reuse the existing node and only update it.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, screenPolicy, setMeasurePolicy);
            NodeSetter setLocals = NodeUpdaters.SET_LOCALS;
            ComposerUtils.set(composer, screenLocals, setLocals);
            Integer screenHashValue = screenHash;
            NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
            // Unlike the plain set calls, the key hash is written only when it differs from the
            // node's current value.
            ComposerUtils.setIfChanged(composer, screenHashValue, setKeyHash);
            NodeInitializer initNode = NodeUpdaters.INIT;
            ComposerUtils.init(composer, initNode);
            NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
            ComposerUtils.set(composer, screenMaterialized, setModifier);

            // Header row with the back button
            float dp44 = 44;
            BaseModifier base = BaseModifier.INSTANCE;
            // A 44-high row whose children start at the leading edge and are centred vertically.
            Modifier headerModifier = SizeModifiers.height(base, dp44);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowMeasurePolicy headerPolicy = RowMeasure.policy(start, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, headerPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, headerLocals, setLocals);
            wH.s(headerHash, composer, setKeyHash, composer, initNode);
            ComposerUtils.set(composer, headerMaterialized, setModifier);
            float dp50 = 50;
            Modifier backBoxSize = SizeModifiers.size(base, dp50);
            // The box's click handler is created once and kept, since its only key is the
            // empty-slot check.
            Object noOpClick = composer.rememberedValue();
            ComposerEmptyType empty = ComposerCompanion.EMPTY;
            if (noOpClick == empty) {
                noOpClick = new ClickAction(20);
                composer.updateRememberedValue(noOpClick);
            }
            Modifier backBoxModifier = FoundationModifiers.clickable(backBoxSize, false, null, (Callback) noOpClick, 15);
            MeasurePolicy backBoxPolicy = BoxMeasure.policy(Alignments.CENTER, false);
            int backBoxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap backBoxLocals = composer.getCurrentCompositionLocalMap();
            Modifier backBoxMaterialized = ComposedModifiers.materialize(composer, backBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, backBoxPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, backBoxLocals, setLocals);
            wH.s(backBoxHash, composer, setKeyHash, composer, initNode);
            ComposerUtils.set(composer, backBoxMaterialized, setModifier);
            // A 44 by 44 button centred inside the 50 box, with zero content padding.
            Modifier backButtonModifier = SizeModifiers.height(SizeModifiers.width(base, dp44), dp44);
            PaddingValues defaultPadding = ButtonDefaults.contentPadding;
            long containerColor = ColorCompanion.CONTAINER;
            long contentColor = ColorCompanion.CONTENT;
            ButtonColors backColors = ButtonDefaults.colors(containerColor, contentColor, composer, 12);
            // Starts at 0 and is reused later as the agreement row offset
            float zero = 0;
            PaddingValues backPadding = new PaddingValues(zero, zero, zero, zero);
            ButtonElevation backElevation = ButtonDefaults.elevation(30, zero);
            // Keeps only dismiss's change bits; 32 means the caller passed a changed dismiss, e.g.
            // dirty 34 & 0x70 = 32.
            int dismissChanged = dirtyAfterDefaults & 0x70;
            int dismissChangedFlag = dismissChanged == 32 ? 1 : 0;
            Object onBack = composer.rememberedValue();
            // onBack is rebuilt when dismiss changed or the slot is empty, so it never holds a
            // stale dismiss.
            if (dismissChangedFlag != 0 || onBack == empty) {
                onBack = new DispatchTask(4, dismiss);
                composer.updateRememberedValue(onBack);
            }
            // The back button draws titleSlot as its content.
            ButtonComposables.button((Callback) onBack, backButtonModifier, false, null, backColors, backElevation, null, backPadding, titleSlot, composer, 817889328, 332);
            // Closes the back box; the header row is still open.
            composer.end(true);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes the row width left after the back box, keeping the box at
            // the start.
            ModifierExtensions.spacer(composer, new WeightModifier(1.0F, true));
            // Closes the header row; the next node becomes the screen column's second child.
            composer.end(true);

            // Form column
            float dp30 = 30;
            // The form column is inset 30 on both sides and, like the screen column, stacks from
            // the top with its children centred.
            Modifier formModifier = ModifierExtensions.paddingSymmetricDefault(base, dp30, 0.0F, 2);
            ColumnMeasurePolicy formPolicy = ColumnMeasure.policy(top, centerHorizontally, composer, 48);
            int formHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = ComposedModifiers.materialize(composer, formModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, formPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, formLocals, setLocals);
            wH.s(formHash, composer, setKeyHash, composer, initNode);
            ComposerUtils.set(composer, formMaterialized, setModifier);
            Painter logo = ImageResources.painter(2131165320, 0, composer);
            float dp20 = 20;
            // The logo is padded 20, sized 80, then clipped and bordered with the same rounding of
            // 20. The border width is 1 divided by the screen density, e.g. 0.5 at density 2, so
            // it thins as density rises.
            FoundationModifiers.image(logo, null,
                    FoundationModifiers.border(Clips.clip(SizeModifiers.size(ModifierExtensions.padding(base, dp20), 80), Shapes.rounded(dp20)), 1 / ((DensityScale) composer.consume(CompositionLocals.DENSITY)).density(),
                    ColorHelper.fromLong(4292730333L), Shapes.rounded(dp20)), null, null, 0.0F, null, composer, 56, 120);
            long titleSize = TextUnits.sp(24);
            FontWeight titleWeight = FontWeight.STRONG;
            // The title's top padding is zero, which at this point still holds 0.
            TextComposables.text("示例应用", ModifierExtensions.paddingEachDefault(base, 0.0F, zero, 0.0F, 0.0F, 13), 0L, titleSize, titleWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597494, 0, 262060);
            long subtitleSize = TextUnits.sp(14);
            long subtitleColor = ColorCompanion.SECONDARY_TEXT;
            float dp10 = 10;
            // The subtitle uses the secondary text color with 10 padding.
            TextComposables.text("多功能智能阅读浏览器", ModifierExtensions.padding(base, dp10), subtitleColor, subtitleSize, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);

            // Email field, offset while the email error is shown
            Modifier emailTop = ModifierExtensions.paddingEachDefault(base, 0.0F, dp20, 0.0F, 0.0F, 13);
            float emailOffset;
            // Each branch opens its own replace group with a distinct key, so the animation
            // remembered inside animatedOffset exists only while the flag is true; when the flag
            // turns true again, a fresh animation starts from 0. The empty group on the false
            // branch keeps the group structure balanced.
            if ((Boolean) emailError.getValue()) {
                composer.startReplaceGroup(1111572078);
                emailOffset = animatedOffset(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1111572398);
                composer.end(false);
                emailOffset = zero;
            }
            // The offset moves the email column horizontally only; its 20 top padding is applied
            // first.
            Modifier emailModifier = ModifierExtensions.offsetX(emailTop, emailOffset);
            HorizontalAlignment startAligned = Alignments.START;
            // The email column aligns its children to the start.
            ColumnMeasurePolicy emailPolicy = ColumnMeasure.policy(top, startAligned, composer, 0);
            int emailHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap emailLocals = composer.getCurrentCompositionLocalMap();
            Modifier emailMaterialized = ComposedModifiers.materialize(composer, emailModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, emailPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, emailLocals, setLocals);
            wH.s(emailHash, composer, setKeyHash, composer, initNode);
            ComposerUtils.set(composer, emailMaterialized, setModifier);
            String emailValue = (String) emailState.getValue();
            // changed is called on every pass, even when the slot is empty, so the composer reads
            // its slots in the same order each time.
            boolean emailViewModelChanged = composer.changed(loginViewModel2);
            Object onEmailChange = composer.rememberedValue();
            if (emailViewModelChanged || onEmailChange == empty) {
                // FieldChangeHandler with argument 0 is the email field's handler, rebuilt only
                // for a new view model.
                onEmailChange = new FieldChangeHandler(loginViewModel2, 0);
                composer.updateRememberedValue(onEmailChange);
            }
            // The field is full width and 50 high on a rounded background, and shows the value
            // from emailState; its extra content lambda is remembered under a fixed key and also
            // reads emailState.
            TextFields.textField(emailValue, (ValueCallback2) onEmailChange,
                    ModifierExtensions.paddingSymmetric(FoundationModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), dp50), ColorHelper.fromInt(16119285), Shapes.rounded(dp8)), zero, zero), false, null,
                    null, null, true, 0, 0, null, null, null, null, ComposableLambdaFactory.remember(867680063, new LoginScreenContent(emailState, 1), composer), composer,
                    100663296, 32504);
            Dividers.divider(0, composer);
            // Closes the email column.
            composer.end(true);

            // Code field with the send button, offset while the code error is shown
            float codeOffset;
            // The code row offset is driven by the loading flag, using the same replace-group
            // scheme as the email field.
            if ((Boolean) loading.getValue()) {
                composer.startReplaceGroup(1111603374);
                codeOffset = animatedOffset(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1111603694);
                composer.end(false);
                codeOffset = zero;
            }
            Modifier codeRowModifier = ModifierExtensions.offsetX(base, codeOffset);
            RowMeasurePolicy codeRowPolicy = RowMeasure.policy(start, centerVertically, composer, 48);
            int codeRowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap codeRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier codeRowMaterialized = ComposedModifiers.materialize(composer, codeRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, codeRowPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, codeRowLocals, setLocals);
            wH.s(codeRowHash, composer, setKeyHash, composer, initNode);
            ComposerUtils.set(composer, codeRowMaterialized, setModifier);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 lets the code column take the row width left beside the send button.
            WeightModifier codeWeight = new WeightModifier(1.0F, true);
            ColumnMeasurePolicy codeColumnPolicy = ColumnMeasure.policy(top, startAligned, composer, 0);
            int codeColumnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap codeColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier codeColumnMaterialized = ComposedModifiers.materialize(composer, codeWeight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, codeColumnPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, codeColumnLocals, setLocals);
            wH.s(codeColumnHash, composer, setKeyHash, composer, initNode);
            ComposerUtils.set(composer, codeColumnMaterialized, setModifier);
            String codeValue = (String) codeState.getValue();
            boolean codeViewModelChanged = composer.changed(loginViewModel2);
            Object onCodeChange = composer.rememberedValue();
            if (codeViewModelChanged || onCodeChange == empty) {
                // Argument 1 makes this the code field's handler, the counterpart of the email
                // handler.
                onCodeChange = new FieldChangeHandler(loginViewModel2, 1);
                composer.updateRememberedValue(onCodeChange);
            }
            TextFields.textField(codeValue, (ValueCallback2) onCodeChange,
                    ModifierExtensions.paddingSymmetric(FoundationModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), dp50), ColorHelper.fromInt(16119285), Shapes.rounded(dp8)), zero, zero), false, null,
                    null, null, true, 0, 0, null, null, null, null, ComposableLambdaFactory.remember(-755494045, new LoginScreenContent(codeState, 2), composer), composer,
                    100663296, 32504);
            Dividers.divider(0, composer);
            // Closes the code column; the send button is then added to the still-open code row.
            composer.end(true);
            // The send button is enabled only when the countdown is 0 or less: a countdown of 42
            // disables it, and 0 enables it.
            boolean sendEnabled = ((Number) countdownState.getValue()).intValue() <= 0;
            ButtonColors sendColors = ButtonDefaults.colors(containerColor, contentColor, composer, 12);
            PaddingValues sendPadding = new PaddingValues(zero, zero, zero, zero);
            ButtonElevation sendElevation = ButtonDefaults.elevation(30, zero);
            // Start padding of 10, a fully rounded background and a height of 30; padding comes
            // before the background, so the background does not cover the padded gap.
            Modifier sendModifier = SizeModifiers.height(FoundationModifiers.background(ModifierExtensions.paddingEachDefault(base, dp10, 0.0F, 0.0F, 0.0F, 14), ColorHelper.fromInt(571775023), Shapes.rounded(100)), dp30);
            boolean sendViewModelChanged = composer.changed(loginViewModel2);
            Object onSendCode = composer.rememberedValue();
            if (sendViewModelChanged || onSendCode == empty) {
                // ViewModelAction with argument 1 is the send handler; argument 0 below is the
                // agreement toggle.
                onSendCode = new ViewModelAction(loginViewModel2, 1);
                composer.updateRememberedValue(onSendCode);
            }
            // The button's content lambda is remembered under a fixed key together with
            // countdownState.
            ButtonComposables.button((Callback) onSendCode, sendModifier, sendEnabled, null, sendColors, sendElevation, null, sendPadding, ComposableLambdaFactory.remember(-2055574944, new LoginScreenContent(countdownState, 0), composer), composer,
                    817889280, 328);
            // Closes the code row.
            composer.end(true);

            // Login button
            Modifier loginModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierExtensions.paddingEachDefault(base, 0.0F, 26, 0.0F, 0.0F, 13), 1.0F), 48);
            ButtonColors loginColors = ButtonDefaults.colors(ColorHelper.fromLong(4283262804L), 0L, composer, 14);
            CornerShape loginShape = Shapes.rounded(25);
            // The non-short-circuit | makes both checks run on every pass; the handler is rebuilt
            // when the view model or dismiss changed, since SwitchedAction captures both.
            boolean loginChanged = composer.changed(loginViewModel2) | dismissChanged == 32;
            Object onLogin = composer.rememberedValue();
            if (loginChanged || onLogin == empty) {
                onLogin = new SwitchedAction(11, loginViewModel2, dismiss);
                composer.updateRememberedValue(onLogin);
            }
            // The login button draws messageSlot, with corners rounded by 25 and a fixed container
            // color.
            ButtonComposables.button((Callback) onLogin, loginModifier, false, loginShape, loginColors, null, null, null, messageSlot, composer, 805306416, 484);

            // Agreement row, offset while the agreement error is shown
            Modifier agreementTop = ModifierExtensions.paddingEachDefault(base, 0.0F, dp20, 0.0F, 0.0F, 13);
            // From here zero may hold the animated value, so any later use of zero would no longer
            // be 0; only the agreement modifier reads it.
            if ((Boolean) agreementError.getValue()) {
                composer.startReplaceGroup(1111683502);
                zero = animatedOffset(composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1111683822);
                composer.end(false);
            }
            Modifier agreementModifier = ModifierExtensions.offsetX(agreementTop, zero);
            RowMeasurePolicy agreementPolicy = RowMeasure.policy(start, centerVertically, composer, 48);
            int agreementHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap agreementLocals = composer.getCurrentCompositionLocalMap();
            Modifier agreementMaterialized = ComposedModifiers.materialize(composer, agreementModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(composer, agreementPolicy, setMeasurePolicy);
            ComposerUtils.set(composer, agreementLocals, setLocals);
            wH.s(agreementHash, composer, setKeyHash, composer, initNode);
            ComposerUtils.set(composer, agreementMaterialized, setModifier);
            boolean toggleViewModelChanged = composer.changed(loginViewModel2);
            Object onToggleAgreed = composer.rememberedValue();
            if (toggleViewModelChanged || onToggleAgreed == empty) {
                onToggleAgreed = new ViewModelAction(loginViewModel2, 0);
                composer.updateRememberedValue(onToggleAgreed);
            }
            // The icon button's content is built from agreedState, so it follows the agreement
            // flag.
            ButtonComposables.iconButton((Callback) onToggleAgreed, null, false, null, null, ComposableLambdaFactory.remember(1113744517, new StateContent(13, agreedState), composer), composer, 1572864, 62);
            TextComposables.text("同意", null, 0L, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262126);
            float dp4 = 4;
            PaddingValues firstLinkPadding = new PaddingValues(dp4, dp4, dp4, dp4);
            // Both link handlers capture the view model and the context, so a change to either
            // rebuilds them; arguments 0 and 1 tell the two links apart.
            boolean firstLinkChanged = composer.changed(loginViewModel2) | composer.changed(context);
            Object onFirstLink = composer.rememberedValue();
            if (firstLinkChanged || onFirstLink == empty) {
                onFirstLink = new AgreementAction(loginViewModel2, context, 0);
                composer.updateRememberedValue(onFirstLink);
            }
            // The first link draws buttonSlot and the second draws footerSlot, each with 4 padding
            // on all sides.
            ButtonComposables.textButton((Callback) onFirstLink, null, false, null, null, firstLinkPadding, buttonSlot, composer, 817889280, 382);
            TextComposables.text("和", null, 0L, TextUnits.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
            PaddingValues secondLinkPadding = new PaddingValues(dp4, dp4, dp4, dp4);
            boolean secondLinkChanged = composer.changed(loginViewModel2) | composer.changed(context);
            Object onSecondLink = composer.rememberedValue();
            if (secondLinkChanged || onSecondLink == empty) {
                onSecondLink = new AgreementAction(loginViewModel2, context, 1);
                composer.updateRememberedValue(onSecondLink);
            }
            ButtonComposables.textButton((Callback) onSecondLink, null, false, null, null, secondLinkPadding, footerSlot, composer, 817889280, 382);
            // Closes the agreement row.
            composer.end(true);
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The weight-1 spacer takes the form column's leftover height below the agreement row.
            ModifierExtensions.spacer(composer, new WeightModifier(1.0F, true));
            // Closes the form column and then the screen column; each end(true) matches one
            // startReusableNode, so adding or removing a node needs a matching change here.
            composer.end(true);
            composer.end(true);
        } else {
            // On skip nothing is emitted again, and the passed view model is what the restart
            // lambda captures.
            composer.skipToGroupEnd();
            loginViewModel2 = loginViewModel;
        }
        // When a scope is returned, its update block captures the original changed bits, the
        // resolved view model and dismiss, so a restart calls the screen with the same arguments.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(changed, 9, loginViewModel2, dismiss);
        }
    }

    /**
     * Returns the current value of an animation remembered at the caller's position, starting at
     * 0. The first pass stores an AnimatedValue and an OffsetAnimationTask for it, then launches
     * the task as an effect. Callers wrap the call in a replace group, so each call site gets its
     * own animation.
     */
    public static final float animatedOffset(Composer composer) {
        Object remembered = composer.rememberedValue();
        ComposerEmptyType empty = ComposerCompanion.EMPTY;
        if (remembered == empty) {
            remembered = AnimatedValueFactory.create(0.0F);
            composer.updateRememberedValue(remembered);
        }
        AnimatedValue animatable = (AnimatedValue) remembered;
        // The animatable is the same instance on later passes, so this is false and the task is
        // built only once per animation.
        boolean animatableChanged = composer.changed(animatable);
        Object effect = composer.rememberedValue();
        if (animatableChanged || effect == empty) {
            effect = new OffsetAnimationTask(animatable, null, 0);
            composer.updateRememberedValue(effect);
        }
        BiCallback block = (BiCallback) effect;
        // Keyed on Unit, the effect starts once when this group enters composition and is not
        // restarted by recomposition.
        ComposerUtils.launchedEffect(composer, Unit.INSTANCE, block);
        // The value read now is whatever the task has driven it to, or 0 before the task runs.
        return ((Number) animatable.value()).floatValue();
    }

    static {
        // Each slot wraps ButtonContentLambda variant 4 to 7 under a fixed key, with the same
        // false final argument for all four.
        ButtonContentLambda titleContent = new ButtonContentLambda(4);
        titleSlot = new ComposableLambda(726523248, titleContent, false);
        messageSlot = new ComposableLambda(-1931503364, new ButtonContentLambda(5), false);
        buttonSlot = new ComposableLambda(872070116, new ButtonContentLambda(6), false);
        footerSlot = new ComposableLambda(-1986965477, new ButtonContentLambda(7), false);
    }
}
