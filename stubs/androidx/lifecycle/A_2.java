// Stand-in for AndroidX Lifecycle's LiveData: d() is observe(owner, observer). Values are handed
// to observers while their owner is at least STARTED; onActive runs when the first observer comes.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class A_2<T> {
    private final ArrayList<Observer<T>> observers = new ArrayList<>();
    private final ArrayList<s_2> owners = new ArrayList<>();
    private T value;
    private boolean set;

    public void d(s_2 owner, Observer<T> observer) {
        if (owner.e().c == n_2.DESTROYED) return;
        observers.add(observer);
        owners.add(owner);
        owner.e().a((source, event) -> {
            if (event == m_2.ON_DESTROY) {
                int i = observers.indexOf(observer);
                if (i >= 0) { observers.remove(i); owners.remove(i); }
            } else if (set && event == m_2.ON_START) {
                observer.onChanged(value);
            }
        });
        if (observers.size() == 1) onActive();
        if (set && owner.e().c.compareTo(n_2.STARTED) >= 0) observer.onChanged(value);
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
            if (owners.get(i).e().c.compareTo(n_2.STARTED) >= 0) observers.get(i).onChanged(newValue);
        }
    }

    public void postValue(T newValue) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(newValue));
    }
}
