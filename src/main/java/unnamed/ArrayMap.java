/*
 * Presents SimpleArrayMap storage through the java.util.Map interface: storing, finding and
 * removing entries stay in the superclass, and this class adds the entrySet, keySet and values
 * views plus bulk insertion. All three views come from one MapCollections helper that
 * getCollection builds on first use and caches in mCollections. The helper's anonymous subclass
 * answers each col hook by reading mArray and mSize or by calling indexOfKey, indexOfValue, put,
 * removeAt, setValueAt and clear on this map, so reads and writes through a view act on the map's
 * current storage. putAll reserves capacity once, then inserts entries one by one through put.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Null until getCollection first runs, then holds the helper that every view is obtained from;
     * because the field is public, reassigning it changes where later views come from, and a null
     * value is rebuilt on the next call.
     */
    public MapCollections<K, V> mCollections;

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Goes through getCollection, so asking for this view first builds the shared helper if
        // none exists yet.
        return this.getCollection().getEntrySet();
    }

    @Override
    public Set<K> keySet() {
        // Same path as entrySet; both views are served by the one cached helper.
        return this.getCollection().getKeySet();
    }

    /**
     * The null check makes the first caller build the helper and every later caller receive the
     * stored one, keeping a single helper per map while mCollections is left alone.
     */
    public final MapCollections<K, V> getCollection() {
        if (this.mCollections == null) {
            this.mCollections = new MapCollections<K, V>() {
                @Override
                public void colClear() {
                    ArrayMap.this.clear();
                }

                @Override
                public Object colGetEntry(int index, int arrayIndex) {
                    // Reads slot (index << 1) + arrayIndex of the flat mArray, so each entry index
                    // owns two adjacent slots; for example index 3 with arrayIndex 1 reads slot 7.
                    return ArrayMap.this.mArray[(index << 1) + arrayIndex];
                }

                @Override
                public Map<K, V> colGetMap() {
                    // Hands out this outer map itself rather than a copy, so anything done through
                    // the returned Map changes this instance.
                    return ArrayMap.this;
                }

                @Override
                public int colGetSize() {
                    // Reads mSize on every call instead of capturing it once, so the count follows
                    // inserts and removals made after the helper was built.
                    return ArrayMap.this.mSize;
                }

                @Override
                public int colIndexOfKey(Object key) {
                    // Lookups use the superclass searches, so the views locate entries exactly as
                    // the map itself does.
                    return ArrayMap.this.indexOfKey(key);
                }

                @Override
                public int colIndexOfValue(Object value) {
                    return ArrayMap.this.indexOfValue(value);
                }

                @Override
                public void colPut(K key, V value) {
                    // Writes go through put rather than straight into mArray, so any growth or
                    // reordering that put performs also applies to writes made through a view.
                    ArrayMap.this.put(key, value);
                }

                @Override
                public void colRemoveAt(int offset) {
                    // offset is an entry index handed unchanged to removeAt.
                    ArrayMap.this.removeAt(offset);
                }

                @Override
                public V colSetValue(int offset, V val) {
                    // Returns setValueAt's result unchanged.
                    return ArrayMap.this.setValueAt(offset, val);
                }

                // Empty body; calling it has no effect.
                public static void doNothing1() {
                }

                public static String labelText1() {
                    // Returns the same string literal on every call; literals are interned, so
                    // each call yields one shared instance.
                    return "r8bnc59qn35";
                }

                public static void doNothing2() {
                }

                public static int[] newIntArray1() {
                    // Allocates a new zero-filled array of length 2 per call, so callers never
                    // share one.
                    return new int[2];
                }

                public static void doNothing3() {
                }

                public static int[] newIntArray2() {
                    return new int[2];
                }

                public static int scaleOffset1(int idx) {
                    // Computes (idx + 70) * 22 in int arithmetic, e.g. idx 5 gives 75 * 22 = 1650;
                    // very large idx values wrap around on overflow.
                    return (idx + 70) * 22;
                }

                public static int[] newIntArray3() {
                    return new int[3];
                }

                public static int scaleOffset2(int idx) {
                    return (idx + 11) * 56;
                }

                public static int scaleOffset3(int idx) {
                    return (idx + 38) * 7;
                }

                public static int[] newIntArray4() {
                    return new int[5];
                }

                public static int scaleOffset4(int idx) {
                    return (idx + 79) * 92;
                }

                public static int[] newIntArray5() {
                    return new int[4];
                }

                public static int scaleOffset5(int idx) {
                    return (idx + 54) * 12;
                }

                public static void doNothing4() {
                }

                public static String labelText2() {
                    return "cy25jv4hu3yexr09o";
                }

                public static int scaleOffset6(int idx) {
                    return (idx + 28) * 33;
                }

                public static void doNothing5() {
                }

                public static void doNothing6() {
                }

                public static int scaleOffset7(int idx) {
                    return (idx + 62) * 63;
                }

                public static int[] newIntArray6() {
                    return new int[5];
                }

                public static int[] newIntArray7() {
                    return new int[4];
                }

                public static int scaleOffset8(int idx) {
                    return (idx + 58) * 24;
                }

                public static int scaleOffset9(int idx) {
                    return (idx + 7) * 74;
                }

                public static int[] newIntArray8() {
                    return new int[2];
                }

                public static int scaleOffset10(int idx) {
                    return (idx + 62) * 19;
                }

                public static String labelText3() {
                    return "cjl3dia5g3cof";
                }

                public static String labelText4() {
                    return "stcdpzo6bdb1cazj9tpnzx9wvnr1";
                }

                public static int scaleOffset11(int idx) {
                    return (idx + 44) * 91;
                }

                public static int scaleOffset12(int idx) {
                    return (idx + 98) * 44;
                }

                public static int scaleOffset13(int idx) {
                    return (idx + 88) * 55;
                }

                public static int scaleOffset14(int idx) {
                    return (idx + 85) * 1;
                }

                public static void doNothing7() {
                }

                public static int[] newIntArray9() {
                    return new int[3];
                }

                public static int[] newIntArray10() {
                    return new int[3];
                }

                public static void doNothing8() {
                }

                public static int[] newIntArray11() {
                    return new int[3];
                }

                public static void doNothing9() {
                }

                public static String labelText5() {
                    return "vpcypydfvhngy";
                }

                public static int scaleOffset15(int idx) {
                    return (idx + 30) * 54;
                }

                public static String labelText6() {
                    return "j6jy2f3pb95q7ns9hqw";
                }

                public static int[] newIntArray12() {
                    return new int[2];
                }

                public static void doNothing10() {
                }

                public static String labelText7() {
                    return "zpeure5x56mou6szd8k";
                }

                public static String labelText8() {
                    return "u0q6sksj7pbdli6kyu334o";
                }

                public static int scaleOffset16(int idx) {
                    // (idx + 42) * 63, e.g. idx 0 gives 2646.
                    return (idx + 42) * 63;
                }
            };
        }

        // Same instance on every call unless mCollections was reassigned in between.
        return this.mCollections;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Requests capacity mSize + map.size(), enough if every incoming key is new, so the loop's
        // puts need not grow storage step by step; e.g. 4 existing entries and a 3-entry map
        // request 7.
        this.ensureCapacity(this.mSize + map.size());
        Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<? extends K, ? extends V> entry = iterator.next();
            // Each pair passes through the same put used for single inserts, in the iteration
            // order of map's entry set.
            this.put(entry.getKey(), entry.getValue());
        }

    }

    @Override
    public Collection<V> values() {
        // Served by the shared helper like keySet and entrySet.
        return this.getCollection().getValues();
    }

    public static void doNothing1() {
    }

    public static int scaleOffset1(int idx) {
        // (idx + 100) * 82, e.g. idx 0 gives 8200.
        return (idx + 100) * 82;
    }

    public static int[] newIntArray1() {
        return new int[4];
    }

    public static int[] newIntArray2() {
        return new int[2];
    }

    public static void doNothing2() {
    }

    public static String labelText1() {
        return "rt2mf0dcyc6hopkyvj6ua1rd";
    }

    public static String labelText2() {
        return "nka85k30r4qx0ot1";
    }

    public static int[] newIntArray3() {
        return new int[3];
    }

    public static void doNothing3() {
    }

    public static String labelText3() {
        return "hihkb8ovl74zodoc71u";
    }

    public static int[] newIntArray4() {
        return new int[4];
    }

    public static int scaleOffset2(int idx) {
        return (idx + 86) * 40;
    }

    public static int scaleOffset3(int idx) {
        return (idx + 10) * 64;
    }

    public static int[] newIntArray5() {
        return new int[2];
    }

    public static int[] newIntArray6() {
        return new int[5];
    }

    public static String labelText4() {
        return "pzggwbs9ge8j8gfuqre4";
    }

    public static int[] newIntArray7() {
        return new int[4];
    }

    public static void doNothing4() {
    }

    public static int scaleOffset4(int idx) {
        // (idx + 96) * 55, e.g. idx 4 gives 100 * 55 = 5500.
        return (idx + 96) * 55;
    }

    public static String labelText5() {
        return "h8eonf81n5eq2eqrjd1s041io";
    }

    public static int[] newIntArray8() {
        return new int[3];
    }

    public static void doNothing5() {
    }

    public static int[] newIntArray9() {
        return new int[5];
    }

    public static int scaleOffset5(int idx) {
        return (idx + 56) * 36;
    }

    public static int[] newIntArray10() {
        return new int[2];
    }

    public static int scaleOffset6(int idx) {
        return (idx + 71) * 28;
    }

    public static int scaleOffset7(int idx) {
        return (idx + 54) * 38;
    }

    public static void doNothing6() {
    }

    public static int[] newIntArray11() {
        return new int[4];
    }

    public static void doNothing7() {
    }

    public static String labelText6() {
        return "js77pfjavwahn57qex4w";
    }

    public static void doNothing8() {
    }

    public static void doNothing9() {
    }

    /**
     * Empty body with no effect, like the other doNothing methods.
     */
    public static void doNothing10() {
    }
}
