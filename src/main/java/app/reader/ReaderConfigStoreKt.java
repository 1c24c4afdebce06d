/*
 * Binds a store named reader_config to a Context through a property delegate, and offers a
 * suspending save of a ReaderConfig into it.
 */
package app.reader;

import android.content.Context;

import app.chapters.MultiCaseCoroutine;

public abstract class ReaderConfigStoreKt {
    public static final D5.e[] $$delegatedProperties;
    public static final L1.b_2 readerConfigStore$delegate;

    static {
        x5.p_2 property = new x5.p_2(ReaderConfigStoreKt.class, "readerConfigStore",
                "getReaderConfigStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        $$delegatedProperties = new D5.e[]{property};
        readerConfigStore$delegate = I2.v_2.C("reader_config");
    }

    /** Writes the given config into the reader config DataStore. */
    public static final Object saveReaderConfig(Context context, ReaderConfig readerConfig, o5.i_2 continuation) {
        D5.e property = $$delegatedProperties[0];
        // The store comes from the delegate, using the descriptor built in the static block.
        // MultiCaseCoroutine case 15 carries the config.
        Object objS = T3.f_2.s(readerConfigStore$delegate.a(context, property), new MultiCaseCoroutine(15, readerConfig, null), continuation);
        // A suspended write returns the marker; otherwise i5.p_2.a is returned.
        if (objS == n5.a_2.COROUTINE_SUSPENDED) {
            return objS;
        }
        return i5.p_2.a;
    }
}
