/*
 * Collects five callbacks that share one MutableStateFlow, with classId picking the branch in
 * invoke. Case 0 turns two bounds into a relative offset and writes it into the flow. The other
 * cases are composable bodies. They bind the flow to a text style holder, show a button whose
 * click callback is remembered once per composition slot, or show an alert dialog built from the
 * flow's current script.
 */
package app.ui;

import app.account.ui.TextStyleHolder;
import app.callbacks.BiCallback;
import app.callbacks.Callback;
import app.compose.Composer;
import app.compose.ComposerCompanion;
import app.compose.ComposerEmptyType;
import app.compose.ComposerUtils;
import app.compose.MutableStateFlow;
import app.coroutines.StateResetLambda;
import app.graphics.ColorHelper;
import app.graphics.Offset;
import app.kotlin.Unit;
import app.layout.Bounds;
import app.scriptdialog.ScriptDialogsKt;
import app.ui.account.AccountComposables;
import app.util.JsonStringHelper;
import com.jalsalin.slookandri.core.model.RBScript;

public final class ScriptActionLambda implements BiCallback {
    public final int classId;
    public final MutableStateFlow screenState;

    /**
     * This constructor stores classId 1 whatever the int argument is; the three-argument
     * constructor takes classId explicitly.
     */
    public ScriptActionLambda(MutableStateFlow mutableStateFlow, int i) {
        this.classId = 1;
        this.screenState = mutableStateFlow;
    }

    @Override // app.callbacks.BiCallback
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposerEmptyType composerEmptyType = ComposerCompanion.EMPTY;
        MutableStateFlow mutableStateFlow = this.screenState;
        boolean fallback = false;
        switch (this.classId) {
            case 0:
                Bounds from = (Bounds) obj;
                Bounds to = (Bounds) obj2;
                float spacing = ChapterSectionBuilder.SECTION_SPACING;
                int toLeft = to.left;
                int toBottom = to.bottom;
                int toRight = to.right;
                int toTop = to.top;
                int fromRight = from.right;
                int fromTop = from.top;
                int fromBottom = from.bottom;
                int fromLeft = from.left;
                float fractionY = 1.0f;
                // Horizontal fraction of the overlap midpoint inside to: 0 when to lies right of
                // from, 1 when it lies left. Otherwise, take from 0..100 and to 50..150 with
                // to.width() of 100: the midpoint is (100 + 50) / 2 = 75, and (75 - 50) / 100
                // gives 0.25. The midpoint uses integer division, and a zero width gives 0.
                float fractionX = toLeft >= fromRight ? 0.0f : toRight <= fromLeft ? 1.0f : to.width() != 0 ? (float) (((Math.min(from.right, toRight) + Math.max(fromLeft, toLeft)) / 2) - toLeft) / to.width() : 0.0f;
                // The vertical fraction follows the same rule with top and bottom. It is 0 when to
                // starts at or below from's bottom, and 1 when it ends at or above from's top.
                if (toTop < fromBottom) {
                    fractionY = toBottom <= fromTop ? 1.0f : to.height() != 0 ? (float) (((Math.min(fromBottom, toBottom) + Math.max(fromTop, toTop)) / 2) - toTop) / to.height() : 0.0f;
                } else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one long for the Offset stored in the flow.
                mutableStateFlow.setValue(new Offset(ColorHelper.packFloats(fractionX, fractionY)));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                // The fixed value 7 goes through updateChangedFlags; the incoming flag is only
                // type-checked.
                TextStyleHolder.bindState(mutableStateFlow, (Composer) obj, ComposerUtils.updateChangedFlags(7));
                return unit;
            case 2:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : fallback)) {
                    Object rememberedValue = composer.rememberedValue();
                    // Creates the click callback only while the slot is still EMPTY, so later
                    // recompositions reuse the same StateResetLambda.
                    if (rememberedValue == composerEmptyType) {
                        rememberedValue = new StateResetLambda(mutableStateFlow, 23);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ChapterListComposables.chapterButton((Callback) rememberedValue, null, false, null, null, null, ScriptDialogsKt.scriptManagerBody, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : fallback)) {
                    // A null flow value gives the formatter a null name instead of failing.
                    RBScript rBScript = (RBScript) mutableStateFlow.getValue();
                    // The message wraps the script name between two fixed pieces of text.
                    ButtonDefaults.AlertDialog(JsonStringHelper.format("确定要删除  `", rBScript != null ? rBScript.getName() : null, "`  吗？"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2 ? true : fallback)) {
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (rememberedValue2 == composerEmptyType) {
                        // Same remembered-callback pattern as case 2, with a different int
                        // argument and a different button body.
                        rememberedValue2 = new StateResetLambda(mutableStateFlow, 25);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    ChapterListComposables.chapterButton((Callback) rememberedValue2, null, false, null, null, null, AccountComposables.deleteSecondaryLambda, composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * The byte parameter is not stored; it only gives this overload a signature distinct from the
     * two-argument constructor.
     */
    public ScriptActionLambda(MutableStateFlow mutableStateFlow, int classId, byte marker) {
        this.classId = classId;
        this.screenState = mutableStateFlow;
    }
}
