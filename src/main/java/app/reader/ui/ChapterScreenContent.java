/*
 * Recomposition entry that re-invokes one of six chapter screen composables with the arguments
 * captured when it was built. The general constructor takes the variant explicitly, while the
 * others fix variants 1, 2, 3 and 5. Every constructor stores its arguments in the shared slots
 * owner, item, detail, action and layout, whose types therefore differ per variant. invoke casts
 * each slot back to the type its variant expects and passes the stored changed flags, with bit 0
 * set, through ComposerUtils.updateChangedFlags.
 */
package app.reader.ui;

import app.catalog.ChapterCatalog;
import app.catalog.ChapterCatalogComposables;
import app.compose.Composer;
import app.compose.ComposerUtils;
import app.compose.MutableStateFlow;
import app.compose.lambda.ComposableLambda;
import app.compose.ui.LayoutParams;
import app.compose.ui.layout.LayoutBuilder;
import app.coroutine.CoroutineDispatcherHolder;
import app.coroutine2.ChapterCardComposables;
import app.source.ChapterSource;
import app.ui.ChapterDisplayOptions;
import app.ui.ChapterHeaderBuilder;
import app.ui.ChapterListComposables;
import app.ui.ChapterListState;
import app.ui.ChapterSectionBuilder;
import app.ui.ChapterTabBuilder;
import app.viewmodel.ChapterViewModel;

import com.jalsalin.slookandri.core.model.ChapterGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChapterScreenContent implements Function2 {

    /**
     * Selects the composable to call; values 0 to 4 are matched and any other value calls the
     * catalog composable.
     */
    public final int variant;

    /**
     * Untyped slot: a ReaderViewModel for variant 0, ChapterSource for 1, ComposableLambda for 2,
     * ChapterViewModel for 3 and 4, and ChapterCatalog for the rest.
     */
    public final Object owner;

    /**
     * A Function0 in variants 0, 1, 2 and the catalog case, but a ComposableLambda in variant 3
     * and a MutableStateFlow in variant 4.
     */
    public final Object action;

    /**
     * A LayoutBuilder in every variant except 4, where it carries the composable lambda.
     */
    public final Object layout;

    public final boolean enabled;

    public final Object item;

    public final Object detail;

    /**
     * Changed flags recorded at construction; invoke ORs in 1 before passing them through
     * updateChangedFlags.
     */
    public final int changed;

    /**
     * General constructor with the variant last; variants 0 and 4 are built only through this one.
     * obj, obj2, obj3, obj4 and obj5 land in owner, item, detail, action and layout, and z goes to
     * enabled.
     */
    public ChapterScreenContent(Object obj, Object obj2, Object obj3, boolean z, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.owner = obj;
        this.item = obj2;
        this.detail = obj3;
        this.enabled = z;
        this.action = obj4;
        this.layout = obj5;
        this.changed = i;
    }

    public ChapterScreenContent(ComposableLambda composableLambda, Function0 callback, LayoutBuilder layoutBuilder, boolean z, ChapterDisplayOptions chapterDisplayOptions, LayoutParams layoutParams, int i) {
        this.variant = 2;
        this.owner = composableLambda;
        this.action = callback;
        this.layout = layoutBuilder;
        this.enabled = z;
        this.item = chapterDisplayOptions;
        this.detail = layoutParams;
        this.changed = i;
    }

    public ChapterScreenContent(LayoutBuilder layoutBuilder, Function0 callback, boolean z, ChapterSource chapterSource, ChapterListState chapterListState, ComposableLambda composableLambda, int i) {
        this.variant = 1;
        this.layout = layoutBuilder;
        this.action = callback;
        this.enabled = z;
        this.owner = chapterSource;
        this.item = chapterListState;
        this.detail = composableLambda;
        this.changed = i;
    }

    public ChapterScreenContent(ChapterViewModel chapterViewModel, ComposableLambda composableLambda, ChapterTabBuilder chapterTabBuilder, LayoutBuilder layoutBuilder, boolean z, ComposableLambda composableLambda2, int i) {
        this.variant = 3;
        this.owner = chapterViewModel;
        this.item = composableLambda;
        this.detail = chapterTabBuilder;
        this.layout = layoutBuilder;
        this.enabled = z;
        this.action = composableLambda2;
        this.changed = i;
    }

    /**
     * Catalog variant: the title string goes into detail and the Function3 into item, matching the
     * casts in the default branch.
     */
    public ChapterScreenContent(String str, boolean z, ChapterCatalog chapterCatalog, LayoutBuilder layoutBuilder, Function3 function3, Function0 callback, int i) {
        this.variant = 5;
        this.detail = str;
        this.enabled = z;
        this.owner = chapterCatalog;
        this.layout = layoutBuilder;
        this.item = function3;
        this.action = callback;
        this.changed = i;
    }

    /**
     * obj is the Composer; obj2 is ignored in every branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ReaderComposablesKt.chapterGroupRow((ReaderViewModel) this.owner, (ChapterGroup) this.item, (String) this.detail, this.enabled, (Function0) this.action, (LayoutBuilder) this.layout, composer, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ChapterListComposables.chapterList((LayoutBuilder) this.layout, (Function0) this.action, this.enabled, (ChapterSource) this.owner, (ChapterListState) this.item, (ComposableLambda) this.detail, composer2, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                ChapterSectionBuilder.section((ComposableLambda) this.owner, (Function0) this.action, (LayoutBuilder) this.layout, this.enabled, (ChapterDisplayOptions) this.item, (LayoutParams) this.detail, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                ChapterHeaderBuilder.header((ChapterViewModel) this.owner, (ComposableLambda) this.item, (ChapterTabBuilder) this.detail, (LayoutBuilder) this.layout, this.enabled, (ComposableLambda) this.action, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            case 4:
                ChapterCardComposables.chapterCard((ChapterViewModel) this.owner, (ChapterTabBuilder) this.item, (CoroutineDispatcherHolder) this.detail, this.enabled, (MutableStateFlow) this.action, (ComposableLambda) this.layout, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                ChapterCatalogComposables.catalog((String) this.detail, this.enabled, (ChapterCatalog) this.owner, (LayoutBuilder) this.layout, (Function3) this.item, (Function0) this.action, (Composer) obj, ComposerUtils.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
