/*
 * Checks the static helpers: binarySearch's hits and complemented misses, null-aware equal, Base64
 * decoding in two alphabets, and throwIfNotNull.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void binarySearchAndEqual() {
        int[] sorted = {1, 3, 7, 9, 100};
        assertEquals(2, ContainerHelpers.binarySearch(sorted, 5, 7));
        assertEquals(4, ContainerHelpers.binarySearch(sorted, 5, 100));
        // 5 falls between 3 and 7, so the insertion point is 2 and the result is ~2.
        assertEquals(~2, ContainerHelpers.binarySearch(sorted, 5, 5));
        // Past the last element, the insertion point is 5.
        assertEquals(~5, ContainerHelpers.binarySearch(sorted, 5, 101));
        // Only the first indexLimit elements count.
        assertEquals(~3, ContainerHelpers.binarySearch(sorted, 3, 100));
        // With no elements counted, the insertion point is 0, and ~0 is -1.
        assertEquals(-1, ContainerHelpers.binarySearch(sorted, 0, 7));

        assertTrue(ContainerHelpers.equal(null, null));
        assertFalse(ContainerHelpers.equal(null, "a"));
        assertFalse(ContainerHelpers.equal("a", null));
        // equal uses equals, so a separate String with the same text matches.
        assertTrue(ContainerHelpers.equal("a", new String("a")));
    }

    @Test
    public void decodeBase64() {
        assertArrayEquals("hello?".getBytes(StandardCharsets.US_ASCII),
                Base64Helper.decodeBase64("aGVsbG8/", Base64.DEFAULT));
        // The URL-safe alphabet reads '-' and '_' in place of '+' and '/'.
        assertArrayEquals(new byte[] {(byte) 0xfb, (byte) 0xff},
                Base64Helper.decodeBase64("-_8=", Base64.URL_SAFE));
        // A single character is not a whole Base64 group, so it is rejected.
        assertThrows(IllegalArgumentException.class, () -> Base64Helper.decodeBase64("a", Base64.DEFAULT));
    }

    @Test
    public void throwIfNotNull() {
        NullChecks.throwIfNotNull(null);
        assertThrows(ClassCastException.class, () -> NullChecks.throwIfNotNull("x"));
    }
}
