/* Stand-in for czxing's ExecutorUtil: runs work on the main thread. */
package me.devilsen.czxing.thread;

import android.os.Handler;
import android.os.Looper;

public final class ExecutorUtil {

    private ExecutorUtil() {
    }

    /** Runs now when called on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
