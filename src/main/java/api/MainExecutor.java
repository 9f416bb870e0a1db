/*
 * Wraps a TaskExecutor; main is a shared instance built with TaskExecutor(1) and the main thread's
 * looper.
 */
package api;

import android.os.Looper;

import exec.TaskExecutor;

public final class MainExecutor {
    public static final MainExecutor main = new MainExecutor(new TaskExecutor(1), Looper.getMainLooper());
    public final TaskExecutor executor;

    public MainExecutor(TaskExecutor executor, Looper looper) {
        this.executor = executor;
    }

}
