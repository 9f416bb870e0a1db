// Stand-in for AndroidX Lifecycle's LiveData. Values are handed to observers while their
// owner is at least STARTED; onActive runs when the first observer comes.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Unlike AndroidX, this stub resends the value on every ON_START, where AndroidX sends each value
 * once per observer, and calls onActive at the first observe even before its owner starts.
 */
public class LiveData<T> {
    private final ArrayList<Observer<T>> observers = new ArrayList<>();
    private final ArrayList<LifecycleOwner> owners = new ArrayList<>();
    private T value;
    private boolean set;

    public void observe(LifecycleOwner owner, Observer<T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
        observers.add(observer);
        owners.add(owner);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                int i = observers.indexOf(observer);
                if (i >= 0) { observers.remove(i); owners.remove(i); }
            } else if (set && event == Lifecycle.Event.ON_START) {
                observer.onChanged(value);
            }
        });
        if (observers.size() == 1) onActive();
        if (set && owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) observer.onChanged(value);
    }

    protected void onActive() {
    }

    public T getValue() {
        return value;
    }

    public void setValue(T newValue) {
        value = newValue;
        set = true;
        for (int i = 0; i < observers.size(); i++) {
            if (owners.get(i).getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) observers.get(i).onChanged(newValue);
        }
    }

    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }
}
