/*
 * Value wrapper for a long key code with equality by value and a readable toString. Its static
 * initializer calls CoroutineBuilders.keyOf and HashMixKt.keyCodes over a long list of numbers. It
 * keeps a few keyOf results in CODE_ fields named after their argument; those fields are plain
 * longs, not KeyCode instances.
 */
package app.player;

public final class KeyCode {
    /**
     * STABLE is assigned in the static block rather than as a constant expression, so reading it,
     * like reading any CODE_ field, runs the whole initializer first.
     */
    public static final int STABLE;
    public static final long CODE_FOUR;
    public static final long CODE_NINETEEN;
    public static final long CODE_TWENTY;
    public static final long CODE_TWENTY_ONE;
    public static final long CODE_TWENTY_TWO;
    public static final long CODE_TWENTY_THREE;
    public static final long CODE_SIXTY_ONE;
    public static final long CODE_SIXTY_SIX;
    public static final long CODE_ONE_ELEVEN;
    public static final long CODE_NINETY_TWO;
    public static final long CODE_NINETY_THREE;
    public static final long CODE_ONE_SIXTY;
    /**
     * The only instance state; equals, hashCode and toString read it directly.
     */
    public final long value;

    static {
        STABLE = 0;
        // Results of calls not assigned to a field are not kept by this class.
        CoroutineBuilders.keyOf(0);
        CoroutineBuilders.keyOf(1);
        CoroutineBuilders.keyOf(2);
        CoroutineBuilders.keyOf(3);
        CODE_FOUR = CoroutineBuilders.keyOf(4);
        // Arguments go in the order written, not sorted, as with 280 to 283 followed by 5, and
        // reordering them changes the order in which the initializer makes its calls.
        HashMixKt.keyCodes(259, 260, 261, 262, 263);
        HashMixKt.keyCodes(280, 281, 282, 283, 5);
        CoroutineBuilders.keyOf(6);
        CODE_NINETEEN = CoroutineBuilders.keyOf(19);
        CODE_TWENTY = CoroutineBuilders.keyOf(20);
        CODE_TWENTY_ONE = CoroutineBuilders.keyOf(21);
        CODE_TWENTY_TWO = CoroutineBuilders.keyOf(22);
        CODE_TWENTY_THREE = CoroutineBuilders.keyOf(23);
        HashMixKt.keyCodes(268, 269, 270, 271, 24);
        HashMixKt.keyCodes(25, 26, 27, 28, 7);
        HashMixKt.keyCodes(8, 9, 10, 11, 12);
        HashMixKt.keyCodes(13, 14, 15, 16, 81);
        HashMixKt.keyCodes(69, 17, 70, 18, 29);
        HashMixKt.keyCodes(30, 31, 32, 33, 34);
        HashMixKt.keyCodes(35, 36, 37, 38, 39);
        HashMixKt.keyCodes(40, 41, 42, 43, 44);
        HashMixKt.keyCodes(45, 46, 47, 48, 49);
        HashMixKt.keyCodes(50, 51, 52, 53, 54);
        HashMixKt.keyCodes(55, 56, 57, 58, 59);
        CoroutineBuilders.keyOf(60);
        CODE_SIXTY_ONE = CoroutineBuilders.keyOf(61);
        CoroutineBuilders.keyOf(62);
        CoroutineBuilders.keyOf(63);
        CoroutineBuilders.keyOf(64);
        CoroutineBuilders.keyOf(65);
        CODE_SIXTY_SIX = CoroutineBuilders.keyOf(66);
        CoroutineBuilders.keyOf(67);
        CoroutineBuilders.keyOf(112);
        // keyOf(112) runs before keyOf(111); CODE_ONE_ELEVEN holds the result for 111.
        CODE_ONE_ELEVEN = CoroutineBuilders.keyOf(111);
        HashMixKt.keyCodes(113, 114, 115, 116, 117);
        HashMixKt.keyCodes(118, 119, 120, 121, 122);
        HashMixKt.keyCodes(123, 124, 277, 278, 279);
        HashMixKt.keyCodes(68, 71, 72, 76, 73);
        HashMixKt.keyCodes(74, 75, 77, 78, 79);
        CoroutineBuilders.keyOf(80);
        CoroutineBuilders.keyOf(82);
        CoroutineBuilders.keyOf(83);
        CoroutineBuilders.keyOf(84);
        CODE_NINETY_TWO = CoroutineBuilders.keyOf(92);
        CODE_NINETY_THREE = CoroutineBuilders.keyOf(93);
        HashMixKt.keyCodes(94, 95, 96, 97, 98);
        HashMixKt.keyCodes(99, 100, 101, 102, 103);
        HashMixKt.keyCodes(104, 105, 106, 107, 108);
        HashMixKt.keyCodes(109, 110, 188, 189, 190);
        HashMixKt.keyCodes(191, 192, 193, 194, 195);
        HashMixKt.keyCodes(196, 197, 198, 199, 200);
        HashMixKt.keyCodes(201, 202, 203, 125, 131);
        HashMixKt.keyCodes(132, 133, 134, 135, 136);
        HashMixKt.keyCodes(137, 138, 139, 140, 141);
        HashMixKt.keyCodes(142, 143, 144, 145, 146);
        HashMixKt.keyCodes(147, 148, 149, 150, 151);
        HashMixKt.keyCodes(152, 153, 154, 155, 156);
        CoroutineBuilders.keyOf(157);
        CoroutineBuilders.keyOf(158);
        CoroutineBuilders.keyOf(159);
        CODE_ONE_SIXTY = CoroutineBuilders.keyOf(160);
        HashMixKt.keyCodes(161, 162, 163, 126, 127);
        HashMixKt.keyCodes(85, 86, 130, 87, 88);
        HashMixKt.keyCodes(89, 90, 128, 222, 129);
        HashMixKt.keyCodes(226, 272, 273, 274, 275);
        HashMixKt.keyCodes(91, 164, 165, 166, 167);
        HashMixKt.keyCodes(168, 169, 170, 171, 172);
        HashMixKt.keyCodes(173, 174, 175, 176, 177);
        HashMixKt.keyCodes(178, 179, 180, 181, 182);
        HashMixKt.keyCodes(183, 184, 185, 186, 187);
        HashMixKt.keyCodes(204, 205, 206, 207, 208);
        HashMixKt.keyCodes(209, 210, 211, 212, 213);
        HashMixKt.keyCodes(214, 215, 216, 217, 218);
        HashMixKt.keyCodes(219, 220, 221, 223, 224);
        HashMixKt.keyCodes(276, 225, 229, 230, 231);
        HashMixKt.keyCodes(232, 233, 234, 235, 236);
        HashMixKt.keyCodes(237, 238, 239, 240, 241);
        HashMixKt.keyCodes(242, 243, 244, 245, 246);
        HashMixKt.keyCodes(247, 248, 249, 250, 251);
        HashMixKt.keyCodes(252, 253, 254, 255, 256);
        HashMixKt.keyCodes(257, 258, 264, 265, 266);
        HashMixKt.keyCodes(267, 284, 285, 286, 287);
        CoroutineBuilders.keyOf(288);
    }

    /**
     * Any long is accepted, including negative values, with no check.
     */
    public KeyCode(long value) {
        this.value = value;
    }

    /**
     * Compares two raw values without creating KeyCode objects, matching what equals does for
     * wrapped values.
     */
    public static final boolean equalsImpl(long j, long j2) {
        return j == j2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isKeyCode = obj instanceof KeyCode;
        boolean result = false;
        if (isKeyCode) {
            long other = ((KeyCode) obj).value;
            if (this.value == other) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the value alone, so equal key codes share a hash as equals requires.
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        // For value 19 this yields "Key code: 19".
        return "Key code: " + value;
    }
}
