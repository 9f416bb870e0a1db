// Stand-in for AndroidX's Fragment, over the framework Fragment: the two-argument onCreateView
// builds the view (the framework's three-argument one calls it), and the view's lifecycle owner,
// view-model store, factory and creation extras are kept here.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.JvmClassMappingKt;

import app.listeners.DeferredActionRunnable;
import fragments.HostedFragment;

public abstract class Fragment extends HostedFragment {
    private final ViewModelStore store = new ViewModelStore();

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container);

    public final LifecycleOwner getViewLifecycleOwner() {
        return stateOwner;
    }

    public final ViewModelStore getViewModelStore() {
        return store;
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike AndroidX's default factory, which can also supply an Application or
        // SavedStateHandle, this one ignores the extras and only calls the model's no-argument
        // constructor.
        return (modelClass, extras) -> {
            try {
                return (ViewModel) JvmClassMappingKt.getJavaClass(modelClass).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        };
    }

    public final CreationExtras getDefaultViewModelCreationExtras() {
        // The extras are always empty here, while AndroidX fills them with the application and the
        // saved-state and store owners.
        return new CreationExtras();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateOwner = new ViewOwner();
        return onCreateView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new DeferredActionRunnable(this, 10).run();
        stateOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        stateOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        stateOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        stateOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        stateOwner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroyView();
    }
}
