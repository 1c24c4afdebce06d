/*
 * Provides four shared instances that differ only in kind. apply ignores kind: it casts its
 * argument to I4.a_2 and returns that object's b field as a WebLoveConfig. accept casts its
 * argument to Throwable and passes it to x5.k_2.e under the label "error". Its three branches are
 * identical, so kinds 2 and 3 both take the default branch.
 */
package app.history;

import com.jalsalin.slookandri.core.model.WebLoveConfig;

public final class ConfigMapper implements W4.c_2, W4.d_2 {
    public static final ConfigMapper ERROR_LOGGER;
    public static final ConfigMapper ERROR_REPORTER;
    public static final ConfigMapper ERROR_TRACKER;
    public static final ConfigMapper CONFIG_MAPPER;
    public final int kind;

    static {
        ERROR_LOGGER = new ConfigMapper(0);
        ERROR_REPORTER = new ConfigMapper(1);
        ERROR_TRACKER = new ConfigMapper(2);
        CONFIG_MAPPER = new ConfigMapper(3);
    }

    public ConfigMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not an I4.a_2 fails here with ClassCastException, and b must hold a
        // WebLoveConfig or null.
        I4.a_2 response = (I4.a_2) obj;
        x5.k_2.e(response, "it");
        return (WebLoveConfig) response.b;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                x5.k_2.e(th, "error");
                break;
            case 1:
                Throwable th2 = (Throwable) obj;
                x5.k_2.e(th2, "error");
                break;
            default:
                Throwable th3 = (Throwable) obj;
                x5.k_2.e(th3, "error");
                break;
        }
    }
}
