/*
 * Static helpers in a stateless final class, of the same kinds as MiscUtils: fixed string
 * literals, empty methods, new zeroed int arrays and add-then-multiply arithmetic. Implementing
 * MiscUtils adds no members, since static interface methods are not inherited, so a call such as
 * TableUtils.getLiteral1 runs this class's version and the interface's stays reachable only as
 * MiscUtils.getLiteral1.
 */
package unnamed;

public final class TableUtils implements MiscUtils {
    public static int shiftAndScale15x55(int input) {
        return (input + 15) * 55;
    }

    public static int shiftAndScale75x20(int input) {
        return (input + 75) * 20;
    }

    public static int shiftAndScale58x58(int input) {
        // Int arithmetic that wraps on overflow; for example 2 gives (2 + 58) * 58 = 3480.
        return (input + 58) * 58;
    }

    public static String getLiteral1() {
        // Returns the same interned literal on every call.
        return "xfh0omb37up59o4rtrpho2";
    }

    public static int shiftAndScale33x78(int input) {
        return (input + 33) * 78;
    }

    public static String getLiteral2() {
        return "t358tnbf97";
    }

    /**
     * A new zeroed array per call; the four-element allocators below differ only in name.
     */
    public static int[] allocFourInts1() {
        return new int[4];
    }

    public static int shiftAndScale18x44(int input) {
        return (input + 18) * 44;
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void noOp1() {
    }

    public static String getLiteral3() {
        return "cne7w922olqhksguxhrwhd0";
    }

    public static String getLiteral4() {
        return "qsbnvn883um68cxx";
    }

    public static void noOp2() {
    }

    public static int[] allocTwoInts1() {
        return new int[2];
    }

    public static void noOp3() {
    }

    public static void noOp4() {
    }

    public static int shiftAndScale86x23(int input) {
        return (input + 86) * 23;
    }

    public static void noOp5() {
    }

    public static int[] allocThreeInts1() {
        return new int[3];
    }

    public static int shiftAndScale48x87(int input) {
        // Negative inputs follow the same formula: -48 gives 0.
        return (input + 48) * 87;
    }

    public static int[] allocFiveInts() {
        return new int[5];
    }

    public static void noOp6() {
    }

    public static int[] allocFourInts2() {
        return new int[4];
    }

    public static int[] allocFourInts3() {
        return new int[4];
    }

    public static int shiftAndScale6x55(int input) {
        // For example 4 gives (4 + 6) * 55 = 550.
        return (input + 6) * 55;
    }

    public static String getLiteral5() {
        return "alca9912ve";
    }

    public static int shiftAndScale71x28(int input) {
        return (input + 71) * 28;
    }

    public static String getLiteral6() {
        return "694w4gmkjce0p128u";
    }

    public static String getLiteral7() {
        return "yhtz7wgzidr0";
    }

    public static String getLiteral8() {
        return "9wd7n9xx9c9kfh";
    }

    public static void noOp7() {
    }

    public static void noOp8() {
    }

    public static String getLiteral9() {
        return "mvq1npes7ff";
    }

    public static int[] allocTwoInts2() {
        return new int[2];
    }

    public static int shiftAndScale7x35(int input) {
        return (input + 7) * 35;
    }

    public static void noOp9() {
    }

    public static String getLiteral10() {
        return "1x2qb2j2k8";
    }

    public static void noOp10() {
    }

    public static int[] allocFourInts4() {
        return new int[4];
    }

    public static int[] allocFourInts5() {
        return new int[4];
    }

    public static int shiftAndScale56x38(int input) {
        // For example -60 gives (-60 + 56) * 38 = -152.
        return (input + 56) * 38;
    }

    public static String getLiteral11() {
        return "e926ozmon0uat9zv53r3ih7npjw1cc";
    }

    public static int[] allocFourInts6() {
        return new int[4];
    }

    public static int shiftAndScale6x94(int input) {
        // For example 0 gives 6 * 94 = 564.
        return (input + 6) * 94;
    }

    public static void noOp11() {
    }

    public static int[] allocFourInts7() {
        return new int[4];
    }

    /**
     * Each call returns a new three-element array of zeros.
     */
    public static int[] allocThreeInts2() {
        return new int[3];
    }

    public static int[] allocThreeInts3() {
        return new int[3];
    }
}
