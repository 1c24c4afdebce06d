/*
 * A suspendable three-argument block that starts loading a chapter's content and returns at once.
 * e() builds a fresh instance carrying the chapter state and callback, then runs q() directly. q()
 * requires a loaded book and builds a text style from the current background and text colours. It
 * chains a fetch by the book's link with a TaggedDelegate for the chapter, schedules the chain on
 * S4.b_2.a(), and subscribes a MultiTaskHelper carrying the style and callback. The returned job
 * is handed to the view model's pagingHelper.
 */
package app.reader.ui;

import app.dispatch2.TaggedDelegate;
import app.helper.MultiTaskHelper;
import app.source.CryptoHelper;

import com.jalsalin.slookandri.core.model.Book;
import com.jalsalin.slookandri.core.model.Chapter;

public final class LoadChapterContent extends o5.i_2 implements w5.f_2 {
    /**
     * Set by e() on the new instance before q() runs; on an instance built only by the constructor
     * it is null, and q() then fails its first check.
     */
    public BookshelfViewModel chapterState;
    public w5.c_2 callback;
    public final ReaderViewModel viewModel;
    public final i5.n_2 context;

    public LoadChapterContent(ReaderViewModel viewModel, i5.n_2 translatedWebInfo, m5.c_2 continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.context = translatedWebInfo;
    }

    @Override
    public final Object e(Object stateArg, Object callbackArg, Object continuationArg) {
        BookshelfViewModel chapterState = (BookshelfViewModel) stateArg;
        w5.c_2 callBack = (w5.c_2) callbackArg;
        // A new instance per call keeps each invocation's chapter state and callback separate from
        // other calls.
        LoadChapterContent loadChapterContent = new LoadChapterContent(this.viewModel, this.context, (m5.c_2) continuationArg);
        loadChapterContent.chapterState = chapterState;
        loadChapterContent.callback = callBack;
        i5.p_2 unit = i5.p_2.a;
        // q() is called synchronously with unit, so e() returns unit without waiting for the
        // subscribed job to produce anything.
        loadChapterContent.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        BookshelfViewModel chapterState = this.chapterState;
        w5.c_2 callBack = this.callback;
        T3.f_2.H(result);
        ReaderViewModel viewModel = this.viewModel;
        L5.L_2 settingsState = viewModel.readerSettings;
        x5.k_2.e(chapterState, "p");
        x5.k_2.e(callBack, "callBack");
        L5.b0_2 mutableFlowState = viewModel.bookState;
        // Throws IllegalArgumentException with the message "Book不可为空" when no book is loaded,
        // before any book field is read.
        if (mutableFlowState.getValue() == null) {
            throw new IllegalArgumentException("Book不可为空");
        }
        Chapter chapter = chapterState.chapter;
        Book book = (Book) mutableFlowState.getValue();
        x5.k_2.b(book);
        String link = book.getLink();
        // Both colours are read from one settings snapshot at call time, so changing settings
        // later does not restyle this load.
        long colorValue = j2.u_2.u(((ReaderSettings) settingsState.k.getValue()).background);
        long colorValue2 = j2.u_2.u(((ReaderSettings) settingsState.k.getValue()).textColor);
        Y0.Q_2 textStyle = new Y0.Q_2(0L, colorValue, null, null, 0L, 4, colorValue2, null, 16613373);
        T4.h withTextSelection = CryptoHelper.fetch(link);
        TaggedDelegate dispatchResult = new TaggedDelegate(4, chapter, viewModel);
        d5.d_2 chapterFetcher = new d5.d_2(withTextSelection, dispatchResult, 0);
        T4.g_2 workerScheduler = S4.b_2.a();
        // The chain is subscribed with ErrorLogger.errorLoggerThird as the second handler next to
        // the MultiTaskHelper built with 5.
        Z4.b_2 job = new d5.f_2(chapterFetcher, workerScheduler, 0).d(new MultiTaskHelper(this.context, textStyle, callBack, 5), ErrorLogger.errorLoggerThird);
        // The job is passed to pagingHelper.b rather than returned.
        viewModel.pagingHelper.b(job);
        return i5.p_2.a;
    }
}
