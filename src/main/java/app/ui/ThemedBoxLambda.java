/*
 * Runs the captured content with the colors local set to the selected or unselected color from
 * ChapterDisplayOptions, depending on the selected flag. The content is wrapped in
 * ThemedBoxContent and turned into a composable lambda before the local is provided.
 */
package app.ui;

import app.callbacks.BiCallback;
import app.compose.Composer;
import app.compose.CompositionLocal;
import app.compose.ComposerUtils;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdaFactory;
import app.graphics.ColorCompanion;
import app.kotlin.Unit;

public final class ThemedBoxLambda implements BiCallback {
    public final ChapterDisplayOptions colors;
    public final boolean selected;
    public final ComposableLambda content;

    public ThemedBoxLambda(ChapterDisplayOptions colors, boolean selected, ComposableLambda content) {
        this.colors = colors;
        this.selected = selected;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) num).intValue();
        // Skips the whole group when the low two bits of the flags equal 2.
        if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // Empty replaceable group, opened and closed at once; another follows the provider
            // call.
            composer2.startReplaceableGroup(-864293207);
            composer2.end(false);
            CompositionLocal localColors = ColorLocals.LocalColors;
            // For example, selected true uses colors.selectedColor, and false uses
            // colors.unselectedColor.
            long color = selected ? colors.selectedColor : colors.unselectedColor;
            ComposerUtils.provideLocals(localColors.provides(new ColorCompanion(color)), ComposableLambdaFactory.composableLambda(-893579015, new ThemedBoxContent(content, 1), composer2), composer2, 56);
            composer2.startReplaceableGroup(-863072055);
            composer2.end(false);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
