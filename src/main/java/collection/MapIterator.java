package collection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/** Walks a copy of the map's entries, so providers may come or go while it runs. */
public final class MapIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry> entries;

    public MapIterator(Map<?, ?> map) {
        entries = new ArrayList<Map.Entry>(map.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
