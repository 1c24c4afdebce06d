/*
 * Renders one page of a horizontal pager. It takes the PageRange at the pager index and derives
 * text bounds from the screen size. It looks up the chapter title through the current book and
 * position state and builds a "current/total" label from the pager state. It then wraps
 * pageHeaderFooter in a node with horizontal padding, using the same open, write and close order
 * as the other content blocks.
 */
package app.reader.ui;

import java.util.List;

import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.Chapter;
import com.jalsalin.slookandri.core.model.ChapterGroup;

public final class PagerPageContent implements w5.g_2 {
    /**
     * Shared with PageListUpdater and ends with a loading placeholder entry, which the page count
     * below excludes.
     */
    public final m0.q_2 pages;
    public final ReaderViewModel viewModel;
    public final E.c_2 pagerState;
    public final ReaderSettings settings;
    public final String bookTitle;

    public PagerPageContent(m0.q_2 list, ReaderViewModel readerViewModel, E.c_2 pagerState, ReaderSettings readerSettings, String bookTitle) {
        this.pages = list;
        this.viewModel = readerViewModel;
        this.pagerState = pagerState;
        this.settings = readerSettings;
        this.bookTitle = bookTitle;
    }

    @Override
    public final Object j(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        E.w_2 pagerScope = (E.w_2) scopeArg;
        int intValue = ((Integer) pageArg).intValue();
        a0.q_2 composer = (a0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        x5.k_2.e(pagerScope, "$this$HorizontalPager");
        // Throws when the pager index is outside the list.
        PageRange item = (PageRange) this.pages.get(intValue);
        i5.h screenSize = T4.c_2.N(composer);
        // Width drops by 32 to match the 16 of horizontal padding on each side of the modifier
        // below; for example, 400 becomes 368. Height is passed with nothing subtracted.
        float pageWidth = ((l1.f_2) screenSize.k).k - 32;
        float pageHeight = (((l1.f_2) screenSize.l).k - 0);
        L5.b0_2 mutableFlowState = this.viewModel.positionState;
        Book book = (Book) this.viewModel.bookState.getValue();
        String chapterTitle = "";
        // With no book, chapterTitle stays "". With a book, both indexes from the position state
        // are used directly, so an index out of range throws.
        if (book != null) {
            List<ChapterGroup> chapterGroups = book.getChapterGroups();
            List<Chapter> chapters = chapterGroups.get(((PagePosition) mutableFlowState.getValue()).groupIndex).getChapters();
            Chapter chapter = chapters.get(((PagePosition) mutableFlowState.getValue()).chapterIndex);
            chapterTitle = chapter.getTitle();
        }
        // Holds the chapter title, not the book's title; the book title is passed separately from
        // the field.
        String bookLabel = chapterTitle;
        E.c_2 pagerState = this.pagerState;
        StringBuilder sb = new StringBuilder();
        // The page shown is the pager value plus one, over the list size minus the placeholder.
        // For example, index 0 with 11 entries gives "1/10".
        sb.append(((a0.e0_2) pagerState.d.m).h() + 1);
        sb.append('/');
        sb.append(this.pages.size() - 1);
        String pageLabel = sb.toString();
        N0.f_2 composeNodeFactory = N0.g_2.b;
        // Applies 16 of padding on the left and right, which the width reduction above accounts
        // for.
        o0.r_2 modifier = z.b_2.A(z.A0_2.c, 16.0F, 0.0F, 16.0F, 0.0F, 10);
        L0.S_2 rememberBoxMeasurePolicy = z.m_2.d(o0.c_2.k, false);
        int hashCode = Long.hashCode(composer.T);
        a0.n0_2 currentCompositionLocalMap = composer.l();
        o0.r_2 materialize = o0.a_2.c(composer, modifier);
        N0.h.b.getClass();
        composer.b0();
        if (composer.S) {
            composer.k(composeNodeFactory);
        } else {
            composer.l0();
        }
        a0.r_2.D(composer, rememberBoxMeasurePolicy, N0.g_2.f);
        a0.r_2.D(composer, currentCompositionLocalMap, N0.g_2.e_2);
        a0.r_2.v(composer, hashCode, N0.g_2.g);
        a0.r_2.z(composer, N0.g_2.h);
        a0.r_2.D(composer, materialize, N0.g_2.d);
        ReaderComposablesKt.pageHeaderFooter(pageWidth, pageHeight, this.settings, this.bookTitle, null, bookLabel, pageLabel, item.text, composer, 0);
        // Pairs with b0() and must follow pageHeaderFooter so the page content sits inside the
        // padded node.
        composer.p(true);
        return i5.p_2.a;
    }
}
