package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class Threads {
    /** One background thread, so tasks run in the order they came. */
    public static final Executor pool = Executors.newSingleThreadExecutor();
}
