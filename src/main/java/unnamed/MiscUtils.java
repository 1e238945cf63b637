/*
 * Static helpers on an interface, with no state and no required call order: some return a fixed
 * string literal, some have empty bodies, some return a new zeroed int array of fixed length, and
 * the rest add one constant to an int and multiply by another.
 */
package unnamed;

public interface MiscUtils {
    static String getLiteral1() {
        return "fwi3r5je17rkz00rod2w";
    }

    static void noOp1() {
    }

    static int shiftAndScale45x9(int input) {
        // Plain int arithmetic, so large inputs wrap silently on overflow; for example 5 gives (5
        // + 45) * 9 = 450.
        return (input + 45) * 9;
    }

    static int shiftAndScale82x20(int input) {
        return (input + 82) * 20;
    }

    static String getLiteral2() {
        return "v4bu94lqhx01xfsb3t53pzgmhqhns";
    }

    static void noOp2() {
    }

    /**
     * Each call allocates a new array of four zeros, so no two callers share one.
     */
    static int[] allocFourInts1() {
        return new int[4];
    }

    static void noOp3() {
    }

    static String getLiteral3() {
        return "d08xrq23sm5jj4e632m273v7hf";
    }

    static String getLiteral4() {
        return "wwu1wa2g45rqn";
    }

    static void noOp4() {
    }

    static int shiftAndScale93x66(int input) {
        return (input + 93) * 66;
    }

    static int[] allocFiveInts() {
        return new int[5];
    }

    static String getLiteral5() {
        return "p6fkhvwzj3q2k3b2p30sdbgnyxee9x";
    }

    static String getLiteral6() {
        return "be1ryt93bkq1svm0gjp78";
    }

    static String getLiteral7() {
        return "s56xucpllgoll2w";
    }

    static void noOp5() {
    }

    static String getLiteral8() {
        return "d7x4ixymw8mz78g305ls9vf";
    }

    static int shiftAndScale34x26(int input) {
        return (input + 34) * 26;
    }

    static int[] allocFourInts2() {
        return new int[4];
    }

    static int shiftAndScale63x75(int input) {
        return (input + 63) * 75;
    }
}
