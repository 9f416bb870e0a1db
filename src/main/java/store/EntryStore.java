package store;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the installation entry in the app's preferences; with none stored, status is 1. */
public final class EntryStore {
    private final SharedPreferences prefs;

    public EntryStore(Context context) {
        prefs = context.getSharedPreferences("installation", Context.MODE_PRIVATE);
    }

    public InstallationEntry read() {
        return new InstallationEntry(prefs.getString("id", null), prefs.getInt("status", 1));
    }

    public void write(InstallationEntry entry) {
        prefs.edit().putString("id", entry.id).putInt("status", entry.status).commit();
    }
}
