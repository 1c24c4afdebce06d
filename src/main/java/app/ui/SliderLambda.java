/*
 * Holds the arguments of a ChapterHeaderBuilder.draw call so the composer can run it again. invoke
 * passes them back unchanged, with bit 0 of the changed flags set.
 */
package app.ui;

import app.callbacks.BiCallback;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.compose.lambda.ComposableLambda;
import app.graphics.ChapterSource;
import app.kotlin.Unit;
import app.layout.LayoutBuilder;

public final class SliderLambda implements BiCallback {
    public final ChapterSource color;
    public final SliderState state;
    public final LayoutBuilder modifier;
    public final float width;
    public final long backgroundColor;
    public final long trackColor;
    public final float startOffset;
    public final float endOffset;
    public final ComposableLambda content;
    /**
     * Flags of the original call. invoke sends changed | 1 through updateChangedFlags, so 0
     * becomes 1 before the update.
     */
    public final int changed;

    public SliderLambda(SliderState state, LayoutBuilder modifier, float width, ChapterSource color,
                  long backgroundColor, long trackColor, float startOffset, float endOffset,
                  ComposableLambda content, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.width = width;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.trackColor = trackColor;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object num) {
        ((Number) num).intValue();
        int i = ComposerUtils.updateChangedFlags(changed | 1);
        ChapterHeaderBuilder.draw(state, modifier, width, color, backgroundColor, trackColor, startOffset, endOffset, content, (Composer) composer, i);
        return Unit.INSTANCE;
    }
}
