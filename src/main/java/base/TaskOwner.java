package base;

import java.util.ArrayDeque;

/** Owns work queued to run later, in order. */
public class TaskOwner {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Runs each queued task once, tasks queued meanwhile included. */
    public static void runPending(TaskOwner owner) {
        Runnable task;
        while ((task = owner.pending.poll()) != null) {
            task.run();
        }
    }
}
