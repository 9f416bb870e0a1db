package collection;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.lifecycle.SavedStateValue;

/** Saved-state providers by key, in the order they came, with the iterators walking them. */
public final class SavedStateMap extends LinkedHashMap<String, SavedStateValue> {
    public final Map<MapIterator, Boolean> iterators = new WeakHashMap<>();
}
