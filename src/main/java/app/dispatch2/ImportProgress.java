/*
 * Holds an import id string and its progress value, both fixed once the constructor stores them.
 */
package app.dispatch2;

public final class ImportProgress {
    public final String id;
    public final H2.g_2 progress;

    public ImportProgress(String str, H2.g_2 progress) {
        x5.k_2.e(progress, "progress");
        this.id = str;
        this.progress = progress;
    }
}
