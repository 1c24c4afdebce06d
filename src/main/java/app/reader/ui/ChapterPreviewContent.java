/*
 * Recomposition entry that forwards a stored layout and content lambda to one of four composables:
 * the theme icon for variant 0, the chapter pager for 1, the container for 2 and the frame for any
 * other value.
 */
package app.reader.ui;

import app.compose.Composer;
import app.compose.ComposerUtils;
import app.compose.lambda.ComposableLambda;
import app.compose.ui.layout.LayoutBuilder;
import app.frames.FrameComposables;
import app.pager.ChapterPagerComposables;
import app.panels.ContainerComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChapterPreviewContent implements Function2 {

    public final int variant;
    public final LayoutBuilder layout;
    public final ComposableLambda content;

    /**
     * Only variant, layout and content are stored; each invoke derives its flags from
     * ComposerUtils.updateChangedFlags(49) rather than from a stored value.
     */
    public ChapterPreviewContent(LayoutBuilder layout, ComposableLambda content, int changed, int variant) {
        this.variant = variant;
        this.layout = layout;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1 is used, as the Composer; p2 is ignored.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int flags = ComposerUtils.updateChangedFlags(49);
                ReaderComposablesKt.themeIcon(this.layout, this.content, composer, flags);
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                int flags2 = ComposerUtils.updateChangedFlags(49);
                ChapterPagerComposables.pager(this.layout, this.content, composer2, flags2);
                break;
            case 2:
                Composer composer3 = (Composer) p1;
                int flags3 = ComposerUtils.updateChangedFlags(49);
                ContainerComposables.container(this.layout, this.content, composer3, flags3);
                break;
            default:
                Composer composer4 = (Composer) p1;
                int flags4 = ComposerUtils.updateChangedFlags(49);
                FrameComposables.frame(this.layout, this.content, composer4, flags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
