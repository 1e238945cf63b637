/*
 * Keeps map rows sorted by key hash in flat arrays, so a lookup is a binary search plus a short
 * scan instead of hash buckets. Every read and write goes through indexOfKey, whose complemented
 * miss tells put where to insert. put and removeAt shift the later rows with System.arraycopy to
 * keep mHashes ascending. Only the first mSize rows are live, and the slots past them are spare
 * capacity.
 */
package unnamed;

/**
 * Map storage in two parallel arrays. mHashes holds the key hashes in ascending order, and mArray
 * holds row i's key at 2i and its value at 2i + 1. A lookup binary-searches the hashes, then
 * compares keys with ContainerHelpers.equal among the rows that share that hash.
 */
public class SimpleArrayMap<K, V> {
    private int[] mHashes = ContainerHelpers.EMPTY_INTS;
    public Object[] mArray = ContainerHelpers.EMPTY_OBJECTS;
    public int mSize;

    /**
     * Returns the row of key, or the bitwise complement of the row where it would be inserted.
     * A null key hashes as 0.
     */
    public int indexOfKey(Object key) {
        final int hash = key == null ? 0 : key.hashCode();
        final int index = ContainerHelpers.binarySearch(this.mHashes, this.mSize, hash);
        if (index < 0) {
            // A miss in the hash array already comes back as the complemented insertion point.
            return index;
        }
        // Rows with the same hash sit side by side, so the key is searched for on both sides.
        int end = index;
        for (; end < this.mSize && this.mHashes[end] == hash; end++) {
            if (ContainerHelpers.equal(key, this.mArray[end << 1])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && this.mHashes[i] == hash; i--) {
            if (ContainerHelpers.equal(key, this.mArray[i << 1])) {
                return i;
            }
        }
        // On a miss among equal hashes, the new row goes after the whole run. With hashes [5, 7,
        // 7, 9] and an unmatched key hashing 7, end stops at 3, so put inserts at row 3.
        return ~end;
    }

    /** Returns the first row holding value, or -1. */
    public int indexOfValue(Object value) {
        // This is a linear scan, so when values repeat, the lowest row wins, which is the one with
        // the smallest key hash.
        for (int i = 0; i < this.mSize; i++) {
            if (ContainerHelpers.equal(value, this.mArray[(i << 1) + 1])) {
                return i;
            }
        }
        return -1;
    }

    public V get(Object key) {
        final int index = this.indexOfKey(key);
        // Null here means either a missing key or a stored null value.
        return index >= 0 ? (V) this.mArray[(index << 1) + 1] : null;
    }

    /** Replaces the value of a present key, or inserts a new row in hash order. */
    public V put(K key, V value) {
        int index = this.indexOfKey(key);
        if (index >= 0) {
            return this.setValueAt(index, value);
        }
        index = ~index;
        if (this.mSize == this.mHashes.length) {
            // Capacity goes from 0 to 4, then grows by half each time: 4, 6, 9, 13.
            this.ensureCapacity(this.mSize < 4 ? 4 : this.mSize + (this.mSize >> 1));
        }
        System.arraycopy(this.mHashes, index, this.mHashes, index + 1, this.mSize - index);
        System.arraycopy(this.mArray, index << 1, this.mArray, (index + 1) << 1, (this.mSize - index) << 1);
        // This must hash null the same way indexOfKey does, or the stored row could not be found
        // again.
        this.mHashes[index] = key == null ? 0 : key.hashCode();
        this.mArray[index << 1] = key;
        this.mArray[(index << 1) + 1] = value;
        this.mSize++;
        return null;
    }

    public V remove(Object key) {
        final int index = this.indexOfKey(key);
        return index >= 0 ? this.removeAt(index) : null;
    }

    /** Removes row index, shifting the later rows down by one, and returns its value. */
    public V removeAt(int index) {
        final V old = (V) this.mArray[(index << 1) + 1];
        final int moved = this.mSize - index - 1;
        System.arraycopy(this.mHashes, index + 1, this.mHashes, index, moved);
        System.arraycopy(this.mArray, (index + 1) << 1, this.mArray, index << 1, moved << 1);
        this.mSize--;
        // After the shift, the old last row is a stale copy, so it is cleared to drop its
        // references.
        this.mArray[this.mSize << 1] = null;
        this.mArray[(this.mSize << 1) + 1] = null;
        return old;
    }

    public V setValueAt(int index, V value) {
        final int slot = (index << 1) + 1;
        final V old = (V) this.mArray[slot];
        this.mArray[slot] = value;
        return old;
    }

    /** Grows the arrays to hold at least minimumCapacity rows, keeping the rows there. */
    public void ensureCapacity(int minimumCapacity) {
        // This only grows; removing rows never shrinks the arrays, and only clear resets them.
        if (this.mHashes.length < minimumCapacity) {
            final int[] hashes = new int[minimumCapacity];
            final Object[] array = new Object[minimumCapacity << 1];
            System.arraycopy(this.mHashes, 0, hashes, 0, this.mSize);
            System.arraycopy(this.mArray, 0, array, 0, this.mSize << 1);
            this.mHashes = hashes;
            this.mArray = array;
        }
    }

    public void clear() {
        this.mHashes = ContainerHelpers.EMPTY_INTS;
        this.mArray = ContainerHelpers.EMPTY_OBJECTS;
        this.mSize = 0;
    }

    public boolean containsKey(Object key) {
        return this.indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return this.indexOfValue(value) >= 0;
    }

    public int size() {
        return this.mSize;
    }

    public boolean isEmpty() {
        return this.mSize == 0;
    }
}
