/*
 * Returns, on each a() call, what the ReaderSettings container yields for BookRepository.class.
 * ReaderViewModel wraps this provider in a lazy value, so the lookup runs only when that value is
 * first read.
 */
package app.reader.ui2;

import app.functions.BookRepository;
import app.state.ReaderSettings;

public final class BookServiceProvider implements w5.a_2 {
    @Override // w5.a_2
    public final Object a() {
        return ((y6.a_2) ReaderSettings.container().m).b.a(x5.w_2.a(BookRepository.class));
    }
}
