/*
 * Stores the arguments of one of two chapter composables and, when the composer invokes it, calls
 * that composable again with the same arguments. The constructor used sets classId, which picks
 * chapterScreenContent (0) or chapterList (1). The state and value fields hold different types for
 * each choice and are cast back in invoke.
 */
package app.ui;

import app.callbacks.BiCallback;
import app.callbacks.Callback;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.compose.lambda.ComposableLambda;
import app.kotlin.Unit;
import app.layout.LayoutBuilder;
import app.layout.LayoutParams;
import app.graphics.ChapterSource;

public final class DispatchLambda implements BiCallback {
    public final int classId;
    /**
     * Changed flags of the first call. invoke sets bit 0 before passing them through
     * updateChangedFlags; for example, 4 becomes 5.
     */
    public final int changed;
    public final ComposableLambda content;
    /**
     * Passed through to the callee unchanged.
     */
    public final int flags;
    /**
     * Holds LayoutParams for classId 0 and a ChapterSource for classId 1.
     */
    public final Object value;
    public final Callback onClick;
    public final LayoutBuilder modifier;
    public final boolean enabled;
    /**
     * Holds ChapterDisplayOptions for classId 0 and a ChapterListState for classId 1.
     */
    public final Object state;

    /**
     * Chapter screen content; delegates to {@link ChapterScreenViewModel#chapterScreenContent}.
     */
    public DispatchLambda(
            ComposableLambda content,
            Callback onClick,
            LayoutBuilder modifier,
            boolean enabled,
            ChapterDisplayOptions displayOptions,
            LayoutParams layoutParams,
            int changed,
            int flags) {
        this.classId = 0;
        this.content = content;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = displayOptions;
        this.value = layoutParams;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Chapter list content; delegates to {@link ChapterListComposables#chapterList}.
     */
    public DispatchLambda(
            Callback onClick,
            LayoutBuilder modifier,
            boolean enabled,
            ChapterListState chapterListState,
            ChapterSource chapterSource,
            ComposableLambda content,
            int changed,
            int flags) {
        this.classId = 1;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = chapterListState;
        this.value = chapterSource;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.classId) {
            case 1:
                ChapterListState chapterListState = (ChapterListState) state;
                ChapterSource chapterSource = (ChapterSource) value;
                ((Number) num).intValue();
                int i = ComposerUtils.updateChangedFlags(changed | 1);
                ChapterListComposables.chapterList(onClick, modifier, enabled, chapterListState, chapterSource, content, (Composer) composer, i, flags);
                return Unit.INSTANCE;
            // Reached for classId 0, the only other value either constructor sets.
            default:
                ChapterDisplayOptions chapterDisplayOptions = (ChapterDisplayOptions) state;
                LayoutParams layoutParams = (LayoutParams) value;
                ((Number) num).intValue();
                int i2 = ComposerUtils.updateChangedFlags(changed | 1);
                ChapterScreenViewModel.chapterScreenContent(content, onClick, modifier, enabled, chapterDisplayOptions, layoutParams, (Composer) composer, i2, flags);
                return Unit.INSTANCE;
        }
    }
}
