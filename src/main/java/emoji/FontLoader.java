package emoji;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

import fonts.FontInfo;
import loading.LoadCallback;

/** Loads the emoji font at uri for its callback (DeferredActionRunnable 8); used once. */
public final class FontLoader {
    public final Object lock = new Object();
    public final Context context;
    public final Uri uri;
    public LoadCallback callback;

    public FontLoader(Context context, Uri uri, LoadCallback callback) {
        this.context = context;
        this.uri = uri;
        this.callback = callback;
    }

    public FontInfo fetchFont() {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return new FontInfo(uri, 0);
        } catch (Exception e) {
            return new FontInfo(uri, 1);
        }
    }

    /** Lets go of the callback once loading has ended. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
