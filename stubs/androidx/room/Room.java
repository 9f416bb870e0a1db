// Stand-in for Room's Room.
package androidx.room;

import android.content.Context;

public final class Room {
    /**
     * No check on name here, while Room rejects a null or blank one.
     */
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<?> klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
