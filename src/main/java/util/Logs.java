/*
 * Writes error messages to the Android log, all under the tag "App".
 */
package util;

import android.util.Log;

public final class Logs {
    public static void error(String message) {
        Log.e("App", message);
    }
}
