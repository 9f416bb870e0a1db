package fragments;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;

import app.lifecycle.ComponentState;
import app.lifecycle.SavedStateOwner;
import app.lifecycle.SavedStateRegistry;

/**
 * A fragment with its host while attached, and its view's lifecycle owner, whose saved-state
 * controller restores savedState once when the view is built.
 */
public abstract class HostedFragment extends Fragment {
    public FragmentHost host;
    public ViewOwner stateOwner;
    public Bundle savedState;
    private Context hostContext;

    /** The context last attached to, kept after detaching. */
    public Context getHostContext() {
        return hostContext;
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = new FragmentHost(context);
        hostContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stateOwner != null) {
            stateOwner.registryController.saveState(outState);
        }
    }

    /** The lifecycle owner of one built view. */
    public static final class ViewOwner implements SavedStateOwner {
        public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        public final ComponentState registryController = new ComponentState(this);

        @Override
        public LifecycleRegistry getLifecycle() {
            return lifecycle;
        }

        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return (SavedStateRegistry) registryController.registry;
        }
    }
}
