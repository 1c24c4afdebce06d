/*
 * Turns an integer delta from h into one clamped setting change and hands it, as a
 * ReaderConfigUpdate, to y_2.x together with the view model.
 */
package app.reader;

import I5.y_2;

import androidx.lifecycle.N_2;

/**
 * Steps a reader setting by the given delta: kind 0 changes the font size
 * (at least 12), any other kind changes the line height (at least 1).
 */
public final class ReaderConfigStepper implements w5.c_2 {
    public final int kind;
    public final ReaderViewModel viewModel;
    /**
     * Fixed at construction, so every h call adds its delta to this same snapshot: two +2 calls on
     * font size 20 both request 22.
     */
    public final ReaderConfig config;

    public ReaderConfigStepper(ReaderViewModel viewModel, ReaderConfig config, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.config = config;
    }

    @Override
    public final Object h(Object p1) {
        int kind = this.kind;
        // A null argument fails on unboxing, before any update is sent.
        int delta = (Integer) p1;
        switch (kind) {
            case 0:
                {
                    int size = config.fontSize + delta;
                    // Example: size 13 with delta -3 gives 10, which is raised to 12.
                    int clamped = size < 12 ? 12 : size;
                    ReaderViewModel viewModel = this.viewModel;
                    // The last ReaderConfigUpdate argument is 0 here and 1 in the line-height
                    // branch, matching kind.
                    y_2.x(N_2.g(viewModel), null, null, new ReaderConfigUpdate(viewModel, clamped, null, 0), 3);
                    break;
                }
            default:
                {
                    int height = config.lineHeight + delta;
                    int clamped = height < 1 ? 1 : height;
                    ReaderViewModel viewModel = this.viewModel;
                    y_2.x(N_2.g(viewModel), null, null, new ReaderConfigUpdate(viewModel, clamped, null, 1), 3);
                    break;
                }
        }
        return i5.p_2.a;
    }
}
