/*
 * Supplies building blocks for array-backed containers: shared empty arrays, a null-tolerant
 * equality test, and a binary search over the first indexLimit entries of a sorted int array. The
 * other static members return fixed strings, new zero-filled int arrays or an offset product, or
 * have empty bodies.
 */
package unnamed;

public abstract class ContainerHelpers {
    /**
     * Zero-length arrays hold nothing that could change, so one instance of each can be shared by
     * every empty container.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * True for the same reference, including two nulls; otherwise a null left gives false and a
     * non-null left defers to left.equals(right).
     */
    public static boolean equal(final Object left, final Object right) {
        return left == right || (left != null && left.equals(right));
    }

    // Returns the index of searchValue, or the bitwise complement of its insertion point.
    public static int binarySearch(final int[] sortedCollection, final int indexLimit, final int searchValue) {
        int low = 0;
        // Only indices below indexLimit are searched; indexLimit 0 makes high -1, the loop is
        // skipped and the result is ~0 = -1.
        int high = indexLimit - 1;
        while (low <= high) {
            // Precedence makes this (low + high) >>> 1, and the unsigned shift keeps the midpoint
            // right even if the sum overflows int.
            final int mid = low + high >>> 1;
            final int curElement = sortedCollection[mid];
            if (curElement < searchValue) {
                low = mid + 1;
            } else {
                // Here curElement is at least searchValue, so passing this test means equality;
                // with duplicates any matching index may come back, not necessarily the first.
                if (curElement <= searchValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Searching 5 in {1, 3, 7} ends with low 2 and returns ~2 = -3; misses are always
        // negative, hits never are.
        return ~low;
    }

    public static String labelText1() {
        return "p86wn145szxjqbfzuhp52kmv";
    }

    public static void doNothing1() {
    }

    public static void doNothing2() {
    }

    public static String labelText2() {
        return "xndfak2o3smjoptxig5o";
    }

    public static int[] newIntArray1() {
        return new int[2];
    }

    public static int[] newIntArray2() {
        return new int[2];
    }

    public static int[] newIntArray3() {
        return new int[3];
    }

    public static void doNothing3() {
    }

    public static int[] newIntArray4() {
        return new int[2];
    }

    public static int scaleOffset1(int idx) {
        return (idx + 59) * 68;
    }

    public static int scaleOffset2(int idx) {
        return (idx + 53) * 64;
    }

    public static int scaleOffset3(int idx) {
        return (idx + 89) * 19;
    }

    public static int scaleOffset4(int idx) {
        return (idx + 58) * 62;
    }

    public static int[] newIntArray5() {
        return new int[5];
    }

    public static String labelText3() {
        return "dd1mzl6ygsvme4sdb";
    }

    public static int scaleOffset5(int idx) {
        return (idx + 23) * 35;
    }

    public static int scaleOffset6(int idx) {
        return (idx + 52) * 2;
    }

    public static String labelText4() {
        return "3r0e4hy58v40nlbm5l1dc9xqc";
    }

    public static String labelText5() {
        return "1w14g3tfilr7";
    }

    public static int[] newIntArray6() {
        return new int[2];
    }

    public static String labelText6() {
        return "uguuqznvki0tdzimybi0pwdsri2p";
    }

    public static int[] newIntArray7() {
        return new int[4];
    }

    public static int[] newIntArray8() {
        return new int[2];
    }

    public static String labelText7() {
        return "5dhdstceic6jtm8467s";
    }

    public static void doNothing4() {
    }

    public static int[] newIntArray9() {
        return new int[3];
    }

    public static int[] newIntArray10() {
        return new int[2];
    }

    public static int[] newIntArray11() {
        return new int[4];
    }
}
