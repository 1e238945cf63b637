/*
 * Presents row-indexed, two-column storage as a java.util key set, values collection and entry
 * set, with subclasses supplying the col* primitives that every view reads and writes through, so
 * the views follow later changes to the storage. Each view is created on first request and cached
 * in a public field. The iterators record the row count when they are created and adjust their
 * bounds only for their own remove() calls. Bulk key operations go through static Map helpers
 * applied to colGetMap(), while bulk value operations walk the rows by index.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Key, value and entry views over map data that subclasses expose by index.
 * Column 0 holds the keys, column 1 holds the values.
 */
public abstract class MapCollections<K, V> {
    /**
     * All three start null and are filled by the matching getter on its first call; later calls
     * return the same cached instance.
     */
    public EntrySet entries;
    public KeySet keys;
    public ValuesCollection values;

    /**
     * Returns true only when every element is a key of map; an empty collection yields true
     * because the loop never runs.
     */
    public static boolean containsAllKeys(Map map, Collection collection) {
        for (Object o : collection) {
            if (!map.containsKey(o)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equality is size plus containsAll, so row order does not matter and identity short-circuits.
     * A NullPointerException or ClassCastException from containsAll is reported as false, and a
     * non-Set argument, including null, is also false.
     */
    public static boolean equalsSet(Set set, Object o) {
        if (set == o) {
            return true;
        }
        if (o instanceof Set) {
            Set other = (Set) o;
            try {
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    /**
     * The result compares sizes, so absent or repeated elements change nothing; with map size 3
     * and collection {a, a, z}, where only a is a key, the size drops to 2 and the result is true.
     */
    public static boolean removeAllKeys(Map map, Collection collection) {
        int oldSize = map.size();
        for (Object o : collection) {
            map.remove(o);
        }
        return oldSize != map.size();
    }

    /**
     * Drops each key of map that collection lacks, through the key set iterator's remove(); an
     * empty collection empties the map, and the result is true only if the size fell.
     */
    public static boolean retainAllKeys(Map map, Collection collection) {
        int oldSize = map.size();
        Iterator iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }
        return oldSize != map.size();
    }

    public Set getEntrySet() {
        if (entries == null) {
            entries = new EntrySet();
        }
        return entries;
    }

    public Set getKeySet() {
        if (keys == null) {
            keys = new KeySet();
        }
        return keys;
    }

    public Collection getValues() {
        if (values == null) {
            values = new ValuesCollection();
        }
        return values;
    }

    /**
     * Reads colGetSize() rows of the given column into a fresh array, so empty storage yields a
     * zero-length array.
     */
    public Object[] toObjectArray(int column) {
        int size = colGetSize();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = colGetEntry(i, column);
        }
        return result;
    }

    /**
     * Keeps the Collection.toArray(T[]) contract: the caller's array is filled when large enough,
     * otherwise a new one is made.
     */
    public Object[] toUserTypedArray(Object[] array, int column) {
        int size = colGetSize();
        if (array.length < size) {
            // Allocated reflectively with the caller's component type and the exact size, so the
            // returned array keeps the requested runtime type.
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = colGetEntry(i, column);
        }
        // A longer array gets null just past the last element to mark the end; with length 5 and
        // size 3, slot 3 is nulled and slot 4 is left as it was.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    public abstract void colClear();

    public abstract Object colGetEntry(int index, int column);

    public abstract Map<K, V> colGetMap();

    public abstract int colGetSize();

    public abstract int colIndexOfKey(Object obj);

    public abstract int colIndexOfValue(Object obj);

    public abstract void colPut(K key, V value);

    public abstract void colRemoveAt(int index);

    public abstract V colSetValue(int index, V value);

    /**
     * Values view over column 1; adding throws, and removing a value removes its whole row, key
     * included. Lookups use colIndexOfValue, so with duplicate values, remove drops just the one
     * row that lookup returns.
     */
    public final class ValuesCollection implements Collection {

        @Override
        public boolean add(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            colClear();
        }

        @Override
        public boolean contains(Object obj) {
            return colIndexOfValue(obj) >= 0;
        }

        @Override
        public boolean containsAll(Collection collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return colGetSize() == 0;
        }

        @Override
        public Iterator iterator() {
            return new ColumnIterator(1);
        }

        @Override
        public boolean remove(Object candidate) {
            int i = colIndexOfValue(candidate);
            if (i >= 0) {
                colRemoveAt(i);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(Collection collection) {
            int oldSize = colGetSize();
            boolean changed = false;
            // colRemoveAt must shift later rows down by one. The loop then re-checks the
            // same i, and the bound shrinks so it never reads past the new size.
            for (int i = 0; i < oldSize; i++) {
                if (collection.contains(colGetEntry(i, 1))) {
                    colRemoveAt(i);
                    i--;
                    oldSize--;
                    changed = true;
                }
            }
            return changed;
        }

        @Override
        public boolean retainAll(Collection collection) {
            int oldSize = colGetSize();
            boolean changed = false;
            // Keeps only rows whose value is in collection, with the same back-step as removeAll;
            // for values [x, y, x] and collection {y}, row 0 is removed, i returns to 0 with y
            // kept, then x at row 1 is removed, leaving [y] and returning true.
            for (int i = 0; i < oldSize; i++) {
                if (!collection.contains(colGetEntry(i, 1))) {
                    colRemoveAt(i);
                    i--;
                    oldSize--;
                    changed = true;
                }
            }
            return changed;
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Object[] toArray() {
            return toObjectArray(1);
        }

        @Override
        public Object[] toArray(Object[] array) {
            return toUserTypedArray(array, 1);
        }
    }

    /**
     * Keys are backed by column 0. Adding is unsupported; bulk removal and retention go through
     * colGetMap().
     */
    public final class KeySet implements Set {

        @Override
        public boolean add(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            colClear();
        }

        @Override
        public boolean contains(Object obj) {
            return colIndexOfKey(obj) >= 0;
        }

        @Override
        public boolean containsAll(Collection collection) {
            // Goes through colGetMap().containsKey rather than colIndexOfKey, so the answer
            // depends on that map.
            return containsAllKeys(colGetMap(), collection);
        }

        @Override
        public boolean equals(Object o) {
            return equalsSet(this, o);
        }

        @Override
        public int hashCode() {
            // Sums key hash codes, with null counting as 0, as the Set contract needs so that
            // equal sets hash alike whatever their row order.
            int result = 0;
            for (int i = colGetSize() - 1; i >= 0; --i) {
                Object obj = colGetEntry(i, 0);
                result += obj == null ? 0 : obj.hashCode();
            }
            return result;
        }

        @Override
        public boolean isEmpty() {
            return colGetSize() == 0;
        }

        @Override
        public Iterator iterator() {
            return new ColumnIterator(0);
        }

        @Override
        public boolean remove(Object entity) {
            // Removing a key removes its whole row, so the paired value goes too.
            int index = colIndexOfKey(entity);
            if (index >= 0) {
                colRemoveAt(index);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(Collection collection) {
            return removeAllKeys(colGetMap(), collection);
        }

        @Override
        public boolean retainAll(Collection collection) {
            return retainAllKeys(colGetMap(), collection);
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Object[] toArray() {
            return toObjectArray(0);
        }

        @Override
        public Object[] toArray(Object[] array) {
            return toUserTypedArray(array, 0);
        }
    }

    /**
     * Single adds and all removals throw, as do both toArray forms; addAll goes through colPut,
     * one entry at a time.
     */
    public final class EntrySet implements Set {

        /**
         * Throws in every case; add casts its argument to Map.Entry first, so a non-entry argument
         * fails with ClassCastException before reaching here.
         */
        public boolean addEntryMap(Map.Entry entry) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean add(Object object) {
            return addEntryMap((Map.Entry) object);
        }

        @Override
        public boolean addAll(Collection collection) {
            int oldSize = colGetSize();
            // Each entry goes to colPut in turn; the result is a row-count comparison, so a call
            // that leaves the count unchanged reports false even if values were written.
            for (Map.Entry<K, V> entry : (Collection<Map.Entry<K, V>>) collection) {
                colPut(entry.getKey(), entry.getValue());
            }
            return oldSize != colGetSize();
        }

        @Override
        public void clear() {
            colClear();
        }

        @Override
        public boolean contains(Object obj) {
            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;

            // The key decides the row and the value must then match; a present key paired with a
            // different value gives false.
            int index = colIndexOfKey(entry.getKey());
            if (index < 0) {
                return false;
            }

            return ContainerHelpers.equal(colGetEntry(index, 1), entry.getValue());
        }

        @Override
        public boolean containsAll(Collection collection) {
            for (Object item : collection) {
                if (!contains(item)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean equals(Object o) {
            return equalsSet(this, o);
        }

        @Override
        public int hashCode() {
            int result = 0;
            for (int i = colGetSize() - 1; i >= 0; --i) {
                Object key = colGetEntry(i, 0);
                Object value = colGetEntry(i, 1);
                // Each row adds key hash XOR value hash, the Map.Entry formula, summed as Set
                // requires; key hash 6 and value hash 3 contribute 5.
                result += ((key == null ? 0 : key.hashCode()) ^
                        (value == null ? 0 : value.hashCode()));
            }
            return result;
        }

        @Override
        public boolean isEmpty() {
            return colGetSize() == 0;
        }

        @Override
        public Iterator iterator() {
            return new EntryIterator();
        }

        @Override
        public boolean remove(Object entity) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return colGetSize();
        }

        @Override
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override
        public Object[] toArray(Object[] array) {
            throw new UnsupportedOperationException();
        }
    }

    /** Iterates over one column (0 for keys, 1 for values). */
    public final class ColumnIterator implements Iterator {
        /**
         * index is the next row to return, and canRemove permits one remove() per next().
         */
        public int index;
        public boolean canRemove = false;
        /**
         * column is the column read (0 keys, 1 values), and size is the number of rows to visit,
         * captured when the iterator is created.
         */
        public final int column;
        public int size;

        public ColumnIterator(int column) {
            this.column = column;
            this.size = colGetSize();
        }

        @Override
        public boolean hasNext() {
            return index < size;
        }

        @Override
        public Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // Reads the current row before advancing, so remove() afterwards must step index back
            // to reach it.
            Object value = colGetEntry(index, column);
            index++;
            canRemove = true;
            return value;
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // index steps back to the row just returned, which is removed; lowering size keeps
            // hasNext() within the shrunken data, and clearing canRemove makes a second remove()
            // without next() throw.
            index--;
            size--;
            canRemove = false;
            colRemoveAt(index);
        }
    }

    /** Entry iterator that returns itself as the current entry. */
    public final class EntryIterator implements Iterator, Map.Entry {
        /**
         * valid is true only between next() and remove(); until next() is called, and after
         * remove(), every entry accessor throws.
         */
        public boolean valid = false;
        public int lastIndex;
        public int index;

        public EntryIterator() {
            // With 3 entries lastIndex is 2 and index starts at -1, so next() visits 0, 1, 2.
            lastIndex = colGetSize() - 1;
            index = -1;
        }

        @Override
        public boolean hasNext() {
            return index < lastIndex;
        }

        /**
         * Returns the iterator itself, so the entry is a live cursor: after the next call to
         * next() it reports the following row, and entries kept in a list would all show the row
         * most recently visited.
         */
        @Override
        public Map.Entry next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            index++;
            valid = true;
            return this;
        }

        @Override
        public void remove() {
            if (!valid) {
                throw new IllegalStateException();
            }
            // Stepping index back after removal makes the following next() land on the entry that
            // moved into the removed slot; lastIndex shrinks to keep in step.
            colRemoveAt(index);
            index--;
            lastIndex--;
            valid = false;
        }

        @Override
        public Object getKey() {
            if (!valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            return colGetEntry(index, 0);
        }

        @Override
        public Object getValue() {
            if (!valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return colGetEntry(index, 1);
        }

        @Override
        public Object setValue(Object object) {
            if (!valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            // Writes through to column 1 of the current row and returns whatever colSetValue
            // returns.
            return colSetValue(index, (V) object);
        }

        @Override
        public boolean equals(Object obj) {
            if (!valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }

            if (!(obj instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) obj;
            // Both the key and the value must match the current row, each compared with
            // ContainerHelpers.equal.
            return (ContainerHelpers.equal(entry.getKey(), colGetEntry(index, 0)) &&
                    ContainerHelpers.equal(entry.getValue(), colGetEntry(index, 1)));
        }

        @Override
        public int hashCode() {
            if (!valid) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object key = colGetEntry(index, 0);
            Object value = colGetEntry(index, 1);
            // Same XOR formula as EntrySet uses per row, so this entry hashes like that row's
            // contribution to the set hash.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            // Built from getKey and getValue, so toString also throws while no entry is current.
            return getKey() + "=" + getValue();
        }
    }
}
