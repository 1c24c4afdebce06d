/*
 * Route content lambda that takes a composer and changed bits, with kind picking what to show for
 * the navigator. Kind 0 shows the chapter pager, and any kind other than 0 or 1 shows
 * NavigatorScreen; both pass flags built by updateChangedFlags(1). Kind 1 shows NavigatorPage with
 * a remembered IndexedCallback, and the composer may skip it when nothing changed.
 */
package app.nav;

import chapter.ChapterPagerComposables;

import composition.ComposerCompanion;
import composition.Composer;
import composition.ComposerUtils;

import core.Unit;

import functions.BiCallback;
import functions.ValueCallback2;

import navigation.ReaderNavigator;

import pages.NavigatorPage;

import screens.IndexedCallback;
import screens.NavigatorScreen;

public final class TabRouteLambda implements BiCallback {
    public final int kind;
    public final ReaderNavigator navigator;

    public TabRouteLambda(ReaderNavigator navigator, int kind ,int kind1){
        this.kind=kind1;
        this.navigator=navigator;
    }

    /**
     * This constructor always selects kind 1, the NavigatorPage branch.
     */
    public TabRouteLambda(ReaderNavigator navigator){
        this.kind=1;
        this.navigator=navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ( this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int changedFlags = ComposerUtils.updateChangedFlags(1);
                ChapterPagerComposables.pager(this.navigator, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) obj;
                int intValue1 = ((Integer) obj2).intValue();
                // The second argument is true unless intValue1 & 3 equals 2. For example, 2 allows
                // skipping, while 3 or 0 forces the body to run.
                if(composer1.shouldExecute(intValue1 & 1,(intValue1 & 3) != 2)) {
                        Object localValue = composer1.rememberedValue();
                        // The callback does not depend on the navigator, so it is created once,
                        // when the slot is empty, and is not replaced on later recompositions.
                        if (localValue == ComposerCompanion.EMPTY) {
                            IndexedCallback nativeDialogResultAction = new IndexedCallback(3);
                            composer1.updateRememberedValue(nativeDialogResultAction);
                            localValue = nativeDialogResultAction;
                        }
                    // Only the navigator and the remembered callback are supplied; the six
                    // optional arguments are passed as null.
                    NavigatorPage.show(this.navigator, null, null, null, null,null,  null, (ValueCallback2) localValue, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                int changedFlags2 = ComposerUtils.updateChangedFlags(1);
                NavigatorScreen.show(this.navigator, composer2, changedFlags2);
                return Unit.INSTANCE;

        }
    }
}
