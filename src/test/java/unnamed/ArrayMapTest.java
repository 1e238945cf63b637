/*
 * Exercises ArrayMap as a java.util.Map and through its keySet, values and entrySet views: basic
 * reads and writes, null and colliding keys, hundreds of rows, and write-through removal. Each
 * view removes from the map itself, whether by a direct call, a bulk call or an iterator, while
 * adding through keySet or entrySet.add throws. Iteration and toArray order follow the key hashes,
 * which for Integer keys is ascending numeric order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ArrayMapTest {
    private static ArrayMap<Integer, String> numbers(int count) {
        ArrayMap<Integer, String> map = new ArrayMap<>();
        // Puts keys from highest to lowest. An Integer hashes to its own value, so each new key
        // lands ahead of every row already stored.
        for (int i = count - 1; i >= 0; i--) {
            map.put(i, "v" + i);
        }
        return map;
    }

    @Test
    public void worksAsAMap() {
        ArrayMap<String, Integer> map = new ArrayMap<>();
        assertTrue(map.isEmpty());
        assertNull(map.put("one", 1));
        assertNull(map.put("two", 2));
        assertEquals(Integer.valueOf(1), map.put("one", 11));
        assertEquals(2, map.size());
        assertEquals(Integer.valueOf(11), map.get("one"));
        assertNull(map.get("three"));
        assertTrue(map.containsKey("two"));
        assertFalse(map.containsKey("three"));
        assertTrue(map.containsValue(2));
        assertFalse(map.containsValue(1));
        assertEquals(Integer.valueOf(2), map.remove("two"));
        assertNull(map.remove("two"));

        Map<String, Integer> more = new HashMap<>();
        more.put("one", 1);
        more.put("four", 4);
        map.putAll(more);
        // putAll reset "one" to 1 and added "four", and "two" was already removed, so the two maps
        // hold the same entries.
        assertEquals(more, new HashMap<>(map));

        map.clear();
        assertTrue(map.isEmpty());
        assertNull(map.get("one"));
    }

    @Test
    public void nullKeyAndCollidingHashesAreKeptApart() {
        ArrayMap<String, String> map = new ArrayMap<>();
        // All four hash alike; a key whose hash is 0 shares the null key's hash.
        List<String> colliding = Arrays.asList("AaAa", "BBBB", "AaBB", "BBAa");
        for (String key : colliding) {
            map.put(key, key.toLowerCase());
        }
        for (String key : colliding) {
            assertEquals(key.toLowerCase(), map.get(key));
        }
        map.put(null, "null");
        map.put("", "empty");
        assertEquals(6, map.size());
        assertEquals("null", map.get(null));
        assertEquals("empty", map.get(""));
        assertNull(map.get("BBBb"));

        assertEquals("bbbb", map.remove("BBBB"));
        assertEquals("null", map.remove(null));
        assertFalse(map.containsKey("BBBB"));
        assertFalse(map.containsKey(null));
        // Removing rows next to others with the same hash leaves the remaining ones findable.
        assertEquals("aabb", map.get("AaBB"));
        assertEquals("empty", map.get(""));
    }

    @Test
    public void hundredsOfEntriesGrowAndShrink() {
        // Five hundred puts, each at the front, push the arrays through repeated growth and
        // shifting.
        ArrayMap<Integer, String> map = numbers(500);
        assertEquals(500, map.size());
        for (int i = 0; i < 500; i++) {
            assertEquals("v" + i, map.get(i));
        }
        for (int i = 0; i < 500; i += 2) {
            assertEquals("v" + i, map.remove(i));
        }
        assertEquals(250, map.size());
        for (int i = 0; i < 500; i++) {
            // Even keys now read as null and odd keys keep their values, so the shifts on removal
            // kept each key aligned with its value.
            assertEquals(i % 2 == 0 ? null : "v" + i, map.get(i));
        }
        // 1000 exceeds every stored hash, so it is placed after the last row.
        map.put(1000, "v1000");
        assertEquals("v1000", map.get(1000));
        assertEquals("v499", map.get(499));
    }

    @Test
    public void keySetIsALiveViewOfTheKeys() {
        ArrayMap<Integer, String> map = numbers(6);
        Set<Integer> keys = map.keySet();
        assertTrue(keys.contains(3));
        assertFalse(keys.contains(6));
        assertTrue(keys.containsAll(Arrays.asList(0, 5)));
        assertFalse(keys.containsAll(Arrays.asList(0, 6)));
        assertEquals(keys, new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5)));
        // The view's hash matches a HashSet's, since the Set contract sums the element hashes.
        assertEquals(new HashSet<>(Arrays.asList(0, 1, 2, 3, 4, 5)).hashCode(), keys.hashCode());

        assertTrue(keys.remove(5));
        assertFalse(keys.remove(5));
        // removeAll reports a change if any listed key was present; 9 never was.
        assertTrue(keys.removeAll(Arrays.asList(4, 9)));
        assertFalse(keys.removeAll(Arrays.asList(9)));
        // retainAll drops 3, the only key outside 0 to 2, and the repeat call finds nothing to
        // drop.
        assertTrue(keys.retainAll(Arrays.asList(0, 1, 2)));
        assertFalse(keys.retainAll(Arrays.asList(0, 1, 2)));
        assertArrayEquals(new Object[] {0, 1, 2}, keys.toArray());
        Integer[] typed = keys.toArray(new Integer[0]);
        assertArrayEquals(new Integer[] {0, 1, 2}, typed);

        Iterator<Integer> iterator = keys.iterator();
        iterator.next();
        iterator.remove();
        // A second remove with no next call in between throws.
        assertThrows(IllegalStateException.class, iterator::remove);
        // After removing 0, the iterator goes on with the next remaining key rather than skipping
        // it.
        assertEquals(Integer.valueOf(1), iterator.next());
        assertEquals(Integer.valueOf(2), iterator.next());
        assertFalse(iterator.hasNext());
        assertFalse(map.containsKey(0));
        assertEquals(2, map.size());

        assertThrows(UnsupportedOperationException.class, () -> keys.add(7));
    }

    @Test
    public void valuesIsALiveViewOfTheValues() {
        ArrayMap<Integer, String> map = numbers(5);
        // Key 7 gets the same value as key 1, which makes "v1" a duplicate.
        map.put(7, "v1");
        Collection<String> values = map.values();
        assertTrue(values.contains("v3"));
        assertFalse(values.contains("v9"));

        // Only the first row holding "v1" goes.
        assertTrue(values.remove("v1"));
        // Key 1 hashes lower than 7, so its row comes first and is the one removed.
        assertFalse(map.containsKey(1));
        assertEquals("v1", map.get(7));
        assertFalse(values.remove("v9"));

        assertTrue(values.removeAll(Arrays.asList("v0", "v2")));
        assertEquals(new HashSet<>(Arrays.asList(3, 4, 7)), map.keySet());
        assertTrue(values.retainAll(Arrays.asList("v4", "v1")));
        assertFalse(values.retainAll(Arrays.asList("v4", "v1")));
        assertEquals(new HashSet<>(Arrays.asList(4, 7)), map.keySet());

        String[] larger = {"a", "b", "c", "d"};
        assertSame(larger, values.toArray(larger));
        // The two values fill the first slots, the slot after them becomes null as
        // Collection.toArray requires, and "d" stays.
        assertArrayEquals(new String[] {"v4", "v1", null, "d"}, larger);
    }

    @Test
    public void entrySetWalksAndWritesThrough() {
        ArrayMap<Integer, String> map = numbers(4);
        Map<Integer, String> expected = new HashMap<>(map);
        assertEquals(expected.entrySet(), map.entrySet());
        assertEquals(map.entrySet(), expected.entrySet());
        // Equality is checked both ways, and the hashes agree with the HashMap's entry set.
        assertEquals(expected.entrySet().hashCode(), map.entrySet().hashCode());

        int walked = 0;
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            assertEquals("v" + entry.getKey(), entry.getValue());
            // setValue returns the old value and writes the new one straight into the map.
            assertEquals("v" + entry.getKey(), entry.setValue("w" + entry.getKey()));
            walked++;
        }
        assertEquals(4, walked);
        assertEquals("w2", map.get(2));

        assertTrue(map.entrySet().contains(Map.entry(2, "w2")));
        assertFalse(map.entrySet().contains(Map.entry(2, "v2")));
        assertFalse(map.entrySet().contains(Map.entry(9, "w2")));
        // A plain string is not an entry, so contains is false.
        assertFalse(map.entrySet().contains("w2"));

        assertTrue(map.entrySet().addAll(Arrays.asList(Map.entry(9, "w9"), Map.entry(0, "x0"))));
        // addAll reports false here even though it replaced the value of key 1 with "x1", because
        // no row was added. The first call was true because key 9 was new.
        assertFalse(map.entrySet().addAll(Arrays.asList(Map.entry(1, "x1"))));
        assertEquals("x0", map.get(0));
        assertEquals("x1", map.get(1));
        assertEquals(5, map.size());

        Iterator<Map.Entry<Integer, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getKey() % 2 == 1) {
                // Removing through the iterator during the walk drops keys 1, 3 and 9 from the
                // map.
                iterator.remove();
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(0, 2)), map.keySet());
    }

    @Test
    public void entrySetErrorPaths() {
        ArrayMap<Integer, String> map = numbers(2);
        Set<Map.Entry<Integer, String>> entries = map.entrySet();
        Iterator<Map.Entry<Integer, String>> iterator = entries.iterator();
        assertThrows(IllegalStateException.class, iterator::remove);
        iterator.next();
        iterator.remove();
        assertThrows(IllegalStateException.class, iterator::remove);
        iterator.next();
        // Only one row remains after the removal, so a second next runs past the end.
        assertThrows(java.util.NoSuchElementException.class, iterator::next);
        assertEquals(1, map.size());

        // The entry set supports addAll but not add, toArray or remove, which all throw.
        assertThrows(UnsupportedOperationException.class, () -> entries.add(Map.entry(5, "v5")));
        assertThrows(UnsupportedOperationException.class, entries::toArray);
        assertThrows(UnsupportedOperationException.class, () -> entries.toArray(new Object[0]));
        assertThrows(UnsupportedOperationException.class, () -> entries.remove(Map.entry(1, "v1")));
    }
}
