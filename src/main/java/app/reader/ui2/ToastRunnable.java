/*
 * A Runnable whose kind picks the work. Kinds 0 and 1 show a short toast saying the application
 * failed or succeeded. Kind 2 hands kind 3 to a background thread, and kind 3 calls i2.e.t with
 * the stored context.
 */
package app.reader.ui2;

import android.content.Context;
import android.widget.Toast;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ToastRunnable(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, "申请失败", 0).show();
                break;
            case 1:
                Toast.makeText(this.context, "申请成功", 0).show();
                break;
            case 2:
                // With a core size of 0 and an unbounded queue, the pool still starts one worker
                // for the task. That worker ends as soon as it is idle, because keep-alive is 0
                // ms. Each run builds a new pool.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new ToastRunnable(this.context, 3));
                break;
            default:
                g2.c_2 options = new g2.c_2(0);
                J3.i_2 callback = i2.e.a;
                i2.e.t(this.context, options, callback, false);
                break;
        }
    }
}
