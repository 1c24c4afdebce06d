/*
 * Drawing callback that casts its argument to x0.e, passes it with the stored M_2 to G_2.d, and
 * returns p_2.a. Case 0 and every other kind value run the same two calls.
 */
package app.coroutine;

import Y0.G_2;
import Y0.M_2;

import i5.p_2;

public final class CanvasDrawer implements w5.c_2 {
    public final int kind;
    public final M_2 $data;

    @Override
    public final Object h(Object var1) {
        // The cast throws ClassCastException if h receives anything other than an x0.e.
        x0.e $this$Canvas = (x0.e) var1;
        switch (this.kind) {
            case 0: {
                x5.k_2.e($this$Canvas, "$this$Canvas");
                G_2.d($this$Canvas, this.$data);
                break;
            }
            default: {
                x5.k_2.e($this$Canvas, "$this$Canvas");
                G_2.d($this$Canvas, this.$data);
                break;
            }
        }
        return p_2.a;
    }

    public CanvasDrawer(M_2 data, int kind) {
        this.kind = kind;
        this.$data = data;
    }
}
