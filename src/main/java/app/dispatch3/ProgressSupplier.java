/*
 * Supplies a stored percentage as a fraction; for example 45 yields 0.45f.
 */
package app.dispatch3;

public final class ProgressSupplier implements w5.a_2 {
    public final int percent;

    public ProgressSupplier(int percent) {
        this.percent = percent;
    }

    @Override
    public final Object a() {
        return Float.valueOf(this.percent / 100.0f);
    }
}
