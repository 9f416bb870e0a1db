// Stand-in for AndroidX's Fragment, over the framework Fragment: x() is onCreateView, z()
// onDestroyView (X its "super called" flag), j() requireContext, h() getActivity, n() the view's
// lifecycle owner, d() the view-model store, k() the default factory, c() the creation extras.
package g0;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.X_2;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import app.listeners.DeferredActionRunnable;
import fragments.HostedFragment;

public abstract class r_2 extends HostedFragment {
    public boolean X;
    private final Y_2 store = new Y_2();

    public abstract View x(LayoutInflater inflater, ViewGroup container);

    public void z() {
        X = true;
    }

    public final Context j() {
        return getContext();
    }

    public final Activity h() {
        return getActivity();
    }

    public final s_2 n() {
        return stateOwner;
    }

    public final Y_2 d() {
        return store;
    }

    public final X_2 k() {
        return (modelClass, extras) -> {
            try {
                return (ViewModel) modelClass.a.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass.a, e);
            }
        };
    }

    public final k0.c_2 c() {
        return new k0.c_2();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stateOwner = new ViewOwner();
        return x(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new DeferredActionRunnable(this, 10).run();
        stateOwner.lifecycle.d(m_2.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        stateOwner.lifecycle.d(m_2.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        stateOwner.lifecycle.d(m_2.ON_RESUME);
    }

    @Override
    public void onPause() {
        stateOwner.lifecycle.d(m_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        stateOwner.lifecycle.d(m_2.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        stateOwner.lifecycle.d(m_2.ON_DESTROY);
        z();
        super.onDestroyView();
    }
}
