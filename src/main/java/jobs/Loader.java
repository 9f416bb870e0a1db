/*
 * Reads the data asset as JSON text and publishes it on the shared ComponentState, setting owner
 * and ready together.
 */
package jobs;

import android.content.Context;

import java.io.IOException;

import app.lifecycle.ComponentState;
import util.Logs;

/** Kind 21 (the only one): reads the app's data asset into state.owner off the main thread. */
public final class Loader implements Runnable {
    public final ComponentState state;
    public final Context context;

    public Loader(ComponentState state, int kind, Context context) {
        this.state = state;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            String json = ComponentState.readAssetJson(context).toString();
            // Both fields are set under the state's lock, so a reader that also locks it never
            // sees ready without the text.
            synchronized (state) {
                state.owner = json;
                state.ready = true;
            }
        } catch (IOException e) {
            // On a read failure it only logs, leaving owner and ready untouched.
            Logs.error("Can not read data.json: " + e);
        }
    }
}
