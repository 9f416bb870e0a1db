// Stand-in for Room's InvalidationTracker. A live query runs its Callable on a background thread
// when it gets its first observer and again after each write to one of its tables (names match in
// any case), posting each result.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class InvalidationTracker {
    private final Set<String> tables = new HashSet<>();
    private final Map<Live<?>, Boolean> lives = new WeakHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public InvalidationTracker(RoomDatabase db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... names) {
        for (String name : names) tables.add(name.toLowerCase(Locale.ROOT));
    }

    public <T> LiveData<T> createLiveData(String[] names, Callable<T> query) {
        Set<String> watched = new HashSet<>();
        for (String name : names) {
            name = name.toLowerCase(Locale.ROOT);
            if (!tables.contains(name)) throw new IllegalArgumentException("There is no table with name " + name);
            watched.add(name);
        }
        Live<T> live = new Live<>(watched, query);
        synchronized (lives) {
            lives.put(live, true);
        }
        return live;
    }

    /** Runs again the observed live queries over any of these lower-case table names. */
    public void changed(Set<String> written) {
        synchronized (lives) {
            for (Live<?> live : lives.keySet()) {
                if (live.active && !Collections.disjoint(live.watched, written)) live.run();
            }
        }
    }

    private final class Live<T> extends LiveData<T> {
        final Set<String> watched;
        final Callable<T> query;
        volatile boolean active;

        Live(Set<String> watched, Callable<T> query) {
            this.watched = watched;
            this.query = query;
        }

        @Override
        protected void onActive() {
            active = true;
            run();
        }

        void run() {
            executor.execute(() -> {
                try {
                    postValue(query.call());
                } catch (Exception e) {
                    throw new RuntimeException("Exception while computing database live data.", e);
                }
            });
        }
    }
}
