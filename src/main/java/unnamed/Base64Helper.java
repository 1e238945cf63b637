/*
 * Decodes Base64 text by handing the string and flag bits straight to Android's
 * android.util.Base64.decode and returning the resulting bytes. The class holds no state; its
 * other static members return fixed string literals, new zero-filled int arrays of fixed length or
 * an offset product, or have empty bodies.
 */
package unnamed;

import android.util.Base64;

/**
 * Abstract with only static members, so it is used through the class name and never needs an
 * instance.
 */
public abstract class Base64Helper {
    public static byte[] decodeBase64(String input, int flags) {
        // Flags such as Base64.DEFAULT, NO_PADDING or URL_SAFE select the alphabet and padding
        // rules; text the decoder cannot parse, such as bad padding, raises
        // IllegalArgumentException instead of returning partial bytes.
        return Base64.decode(input, flags);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void doNothing1() {
    }

    public static int[] newIntArray1() {
        return new int[4];
    }

    public static String labelText1() {
        // Returns the same interned string literal on every call.
        return "qlbe5zbgjcxc21u";
    }

    public static int scaleOffset1(int idx) {
        // (idx + 66) * 97, e.g. idx 1 gives 67 * 97 = 6499.
        return (idx + 66) * 97;
    }

    public static int[] newIntArray2() {
        // A new zero-filled array of length 2 per call.
        return new int[2];
    }

    public static int scaleOffset2(int idx) {
        return (idx + 20) * 88;
    }

    public static String labelText2() {
        return "f9e02t6in0np1rlep4";
    }

    public static String labelText3() {
        return "0h4w6bcppi7r1m0vci3oalsp9vn3j";
    }

    public static int scaleOffset3(int idx) {
        return (idx + 13) * 72;
    }

    public static int scaleOffset4(int idx) {
        return (idx + 20) * 78;
    }

    public static String labelText4() {
        return "uvnoiw29jyxo6vmu9tfkdwo4q04ap";
    }

    public static int[] newIntArray3() {
        return new int[5];
    }

    public static String labelText5() {
        return "4u2q3scsuos";
    }

    public static String labelText6() {
        return "jffwsmqg4txhweribhu2ng1gno";
    }

    public static int[] newIntArray4() {
        return new int[4];
    }

    public static int[] newIntArray5() {
        return new int[5];
    }

    public static void doNothing2() {
    }

    public static int scaleOffset5(int idx) {
        return (idx + 91) * 88;
    }

    public static int scaleOffset6(int idx) {
        return (idx + 68) * 73;
    }

    public static int scaleOffset7(int idx) {
        return (idx + 44) * 53;
    }

    public static int scaleOffset8(int idx) {
        return (idx + 64) * 34;
    }

    public static String labelText7() {
        return "20yg1swepfpp";
    }

    public static int[] newIntArray6() {
        return new int[4];
    }

    public static int[] newIntArray7() {
        return new int[4];
    }

    public static int[] newIntArray8() {
        return new int[2];
    }

    public static String labelText8() {
        return "qwqsatddl4p7t0ba0l71";
    }

    public static int scaleOffset9(int idx) {
        return (idx + 53) * 65;
    }

    public static void doNothing3() {
    }

    public static int[] newIntArray9() {
        return new int[4];
    }

    public static int[] newIntArray10() {
        return new int[2];
    }

    public static int scaleOffset10(int idx) {
        // (idx + 73) * 10, e.g. idx 0 gives 730; large idx values wrap around in int arithmetic.
        return (idx + 73) * 10;
    }

    public static String labelText9() {
        return "fso1t1i1s0pz7g7sm1p31hdwtdfl";
    }

    public static int[] newIntArray11() {
        return new int[3];
    }

    public static String labelText10() {
        return "tgzaig6gu4tq";
    }

    public static int scaleOffset11(int idx) {
        return (idx + 72) * 90;
    }

    public static void doNothing4() {
    }

    public static int scaleOffset12(int idx) {
        return (idx + 61) * 95;
    }

    public static int[] newIntArray12() {
        return new int[5];
    }

    public static String labelText11() {
        return "b2pvpmtc0sp3iml7kjb";
    }

    public static int[] newIntArray13() {
        return new int[3];
    }

    public static String labelText12() {
        return "dic6ftbutvk3vr82rv0d3";
    }

    public static int[] newIntArray14() {
        return new int[4];
    }

    /**
     * Empty body, no effect.
     */
    public static void doNothing5() {
    }
}
