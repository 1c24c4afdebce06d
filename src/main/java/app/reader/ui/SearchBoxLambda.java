/*
 * Composable callback that redraws a page header or footer. It hands its stored paddings,
 * PageFormat, title, modifier, label, placeholder and tip, in that order, to
 * ReaderComposables.pageHeaderFooter.
 */
package app.reader.ui;

import callbacks.BiCallback;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import ui.LayoutBuilder;

public final class SearchBoxLambda implements BiCallback {
	public final float horizontalPadding;
	public final float verticalPadding;
    public final PageFormat controller;
	public final String title;
	public final LayoutBuilder modifier;
	public final String label;
    public final String placeholder;
	public final String tip;

    public SearchBoxLambda(float horizontalPadding, float verticalPadding, PageFormat controller, String title, LayoutBuilder modifier, String label, String placeholder, String tip, int i) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.controller = controller;
        this.title = title;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.tip = tip;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
		Composer composer = (Composer) obj;
		((Integer) obj2).getClass();
		// Change flags are always computed from the constant 1, so every call passes the same
		// value whatever the caller sent.
		int changedFlags = ComposerUtils.updateChangedFlags(1);
		ReaderComposables.pageHeaderFooter(this.horizontalPadding, this.verticalPadding, this.controller, this.title, this.modifier, this.label, this.placeholder, this.tip, composer, changedFlags);
		return Unit.INSTANCE;
    }

}
