/*
 * Provides a guard that lets only null through and throws ClassCastException for any other object,
 * along with static members that return fixed string literals, new zero-filled int arrays or an
 * offset product, and empty static methods.
 */
package unnamed;

/**
 * Abstract with only static members, so it is used through the class name.
 */
public abstract class NullChecks {
    public static void throwIfNotNull(final Object object) {
        // A non-null argument of any type triggers the throw; null returns normally with no
        // effect.
        if (object != null) {
            // Thrown without a message or cause, so the stack trace is the only context a caller
            // gets.
            throw new ClassCastException();
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void doNothing1() {
    }

    public static String labelText1() {
        // Returns the same interned string literal on every call.
        return "lj5h9jt5mtlkm9izuumfx5ui";
    }

    public static void doNothing2() {
    }

    public static void doNothing3() {
    }

    public static int[] newIntArray1() {
        // New zero-filled array of length 2 on each call.
        return new int[2];
    }

    public static int scaleOffset1(int idx) {
        // (idx + 45) * 79, e.g. idx 0 gives 3555.
        return (idx + 45) * 79;
    }

    public static void doNothing4() {
    }

    public static String labelText2() {
        return "84nvkl74rau6244x2434dw8gpn";
    }

    public static int scaleOffset2(int idx) {
        return (idx + 40) * 50;
    }

    public static String labelText3() {
        return "gnanwz2rc91ocvvk0gu";
    }

    public static void doNothing5() {
    }

    public static int[] newIntArray2() {
        return new int[4];
    }

    public static int scaleOffset3(int idx) {
        return (idx + 57) * 17;
    }

    public static int[] newIntArray3() {
        return new int[4];
    }

    public static int[] newIntArray4() {
        return new int[2];
    }

    public static String labelText4() {
        return "6gqtc421aoe5nzff26t1624";
    }

    public static int[] newIntArray5() {
        return new int[3];
    }

    public static String labelText5() {
        return "t19mkvzfql5i6wx7dy";
    }

    public static String labelText6() {
        return "s568fh2whtwn5mbhcejq3";
    }

    public static int scaleOffset4(int idx) {
        return (idx + 11) * 84;
    }

    public static void doNothing6() {
    }

    public static int scaleOffset5(int idx) {
        return (idx + 59) * 53;
    }

    public static String labelText7() {
        return "tbu9tpwyin76nt1qhhmxzypnw";
    }

    public static int scaleOffset6(int idx) {
        // Multiplying by 1 leaves idx + 28, e.g. idx 2 gives 30.
        return (idx + 28) * 1;
    }

    public static int scaleOffset7(int idx) {
        return (idx + 15) * 12;
    }

    public static int[] newIntArray6() {
        return new int[3];
    }

    public static String labelText8() {
        return "7mjhk73ze0h1ermn735pnje6eex";
    }

    public static void doNothing7() {
    }

    public static int scaleOffset8(int idx) {
        return (idx + 69) * 70;
    }

    public static String labelText9() {
        return "p7bblv8zw33akx8yll1l";
    }

    public static String labelText10() {
        return "7ppqztvxkkcuol74m15r9kvfugd";
    }

    public static String labelText11() {
        return "28c8rwrcvswcrspjxe";
    }

    public static String labelText12() {
        return "jnqyr9dlqvt9ljnw4r8";
    }

    public static int[] newIntArray7() {
        return new int[4];
    }

    public static int[] newIntArray8() {
        return new int[2];
    }

    public static String labelText13() {
        return "2t2jsu4e14vqi8xdo5rno28x";
    }

    public static String labelText14() {
        return "hkmxlrxzsjelx7bk1weqp";
    }

    public static int[] newIntArray9() {
        return new int[4];
    }

    public static String labelText15() {
        return "wr3ubu3u7lbfg3jrr1gd11h";
    }

    public static String labelText16() {
        return "vffn8ms7gg";
    }

    public static int scaleOffset9(int idx) {
        // (idx + 5) * 27, e.g. idx 1 gives 162; large idx values wrap around in int arithmetic.
        return (idx + 5) * 27;
    }

    public static String labelText17() {
        // Returns a fixed string literal, the same instance each call.
        return "zjcayssx50kt86wy4931u85awad";
    }
}
