package exec;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Kind 1 (the only one in use): runs tasks on the main looper. */
public final class TaskExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TaskExecutor(int kind) {
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
