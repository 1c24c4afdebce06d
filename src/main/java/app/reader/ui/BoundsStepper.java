/*
 * Turns an integer step into a new reader setting and launches work in the view model's scope to
 * apply it. Kind 0 adds the step to bounds.fontSize, and any other kind adds it to
 * bounds.lineHeight. The clamped result goes to a new WebController, which also gets code 0 or 1.
 * The base value is read from the bounds captured at construction, so each call starts from that
 * same stored value.
 */
package app.reader.ui;

import androidx.lifecycle.ViewModelKt;

public final class BoundsStepper implements w5.c_2 {
    public final int kind;
    public final ChapterScreenViewModel viewModel;
    public final Bounds bounds;

    public BoundsStepper(ChapterScreenViewModel viewModel, Bounds bounds, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.bounds = bounds;
    }

    @Override
    public final Object h(Object value) {
        int kind = this.kind;
        int intValue = (Integer) value;
        switch (kind) {
            case 0:
                {
                    // Font size is kept at 12 or more
                    int sum = bounds.fontSize + intValue;
                    // For example, fontSize 13 with a step of -3 gives 10, which is raised to 12.
                    int clamped = sum < 12 ? 12 : sum;
                    ChapterScreenViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    I5.y_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new WebController(viewModel, clamped, null, 0), 3);
                    break;
                }
            default:
                {
                    // Line height is kept at 1 or more
                    int sum = bounds.lineHeight + intValue;
                    // For example, lineHeight 1 with a step of -1 gives 0, which is raised to 1.
                    int clamped = sum < 1 ? 1 : sum;
                    ChapterScreenViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    I5.y_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new WebController(viewModel, clamped, null, 1), 3);
                    break;
                }
        }
        return i5.p_2.a;
    }
}
