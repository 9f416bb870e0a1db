// Stand-in for AndroidX Lifecycle's ViewModelProvider: only its Factory.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(KClass<?> modelClass, CreationExtras extras);
    }
}
