/*
 * Holds every argument of a chapterScreen call so the composer can run that call again. invoke
 * passes them back unchanged, with bit 0 of the changed flags set through
 * updateChangedFlags(changed | 1) and flags passed as stored.
 */
package app.ui;

import app.callbacks.BiCallback;
import app.callbacks.Callback;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.compose.lambda.ComposableLambda;
import app.graphics.ChapterSource;
import app.kotlin.Unit;
import app.layout.LayoutBuilder;
import app.material.ButtonStyle;
import app.shape.ShapeSpec;

public final class RangeLambda implements BiCallback {
    public final int flags;
    public final Callback onClick;
    public final LayoutBuilder modifier;
    public final boolean enabled;
    public final long color;
    public final ButtonStyle style;
    public final ShapeSpec shape;
    public final ChapterSource brush;
    public final long textColor;
    public final float elevation;
    public final float padding;
    public final ComposableLambda content;
    /**
     * Changed flags of the original call; bit 0 is forced on before the call is made again.
     */
    public final int changed;

    public RangeLambda(boolean enabled, Callback onClick, LayoutBuilder modifier, long color, ButtonStyle style,
                 ShapeSpec shape, ChapterSource brush, long textColor, float elevation, float padding,
                 ComposableLambda content, int changed, int flags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.shape = shape;
        this.brush = brush;
        this.textColor = textColor;
        this.elevation = elevation;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        ((Number) num).intValue();
        int i = ComposerUtils.updateChangedFlags(changed | 1);
        ChapterScreenViewModel.chapterScreen(enabled, onClick, modifier, color, style, shape, brush, textColor, elevation, padding, content, (Composer) composer, i, flags);
        return Unit.INSTANCE;
    }
}
