/*
 * Composable callback that, when invoked with a Composer, redraws a paragraph by passing its
 * stored title, paddings and colors to ReaderComposables.paragraphText.
 */
package app.reader.ui;

import callbacks.BiCallback;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import text.ChapterLayoutState;

public final class LabeledFieldLambda implements BiCallback {
    public final String title;
    public final float startPadding;
	public final float endPadding;
	public final ChapterLayoutState colors;
    public final int changedFlags;

    public LabeledFieldLambda(String title, float startPadding, float endPadding, ChapterLayoutState colors, int changedFlags) {
        this.title = title;
		this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.colors = colors;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Bit 0 is forced on before updating, so stored flags of 6 become 7.
		int flags = ComposerUtils.updateChangedFlags(this.changedFlags | 1);
        ReaderComposables.paragraphText(this.title, this.startPadding, this.endPadding, this.colors, composer, flags);
        return Unit.INSTANCE;
    }
}
