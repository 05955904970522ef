/*
 * Wraps a 64-bit key code and holds named code constants built once at class load. The static
 * block derives each CODE_ constant by passing an int to N5_2.a, with Helpers.keys calls over
 * further ints between them, all run in source order. Instances compare and hash by the long value
 * alone, and toString prefixes that value with a fixed label.
 */
package input.keys;

import com.google.android.gms.internal.mlkit_vision_face_bundled.N5_2;

import support.Helpers;

public final class KeyCode {
    /**
     * The only int constant, fixed at 0 rather than derived through N5_2.a.
     */
    public static final int NONE;
    public static final long CODE_A;
    public static final long CODE_B;
    public static final long CODE_C;
    public static final long CODE_D;
    public static final long CODE_E;
    public static final long CODE_F;
    public static final long CODE_G;
    public static final long CODE_H;
    public static final long CODE_I;
    public static final long CODE_J;
    public static final long CODE_K;
    public static final long CODE_L;

    public final long keyCode;

    static {
        NONE = 0;
        N5_2.a(0);
        N5_2.a(1);
        N5_2.a(2);
        N5_2.a(3);
        CODE_A = N5_2.a(4);
        Helpers.keys(259, 260, 261, 262, 263);
        Helpers.keys(280, 281, 282, 283, 5);
        N5_2.a(6);
        CODE_B = N5_2.a(19);
        CODE_C = N5_2.a(20);
        CODE_D = N5_2.a(21);
        CODE_E = N5_2.a(22);
        CODE_F = N5_2.a(23);
        Helpers.keys(268, 269, 270, 271, 24);
        Helpers.keys(25, 26, 27, 28, 7);
        Helpers.keys(8, 9, 10, 11, 12);
        Helpers.keys(13, 14, 15, 16, 81);
        Helpers.keys(69, 17, 70, 18, 29);
        Helpers.keys(30, 31, 32, 33, 34);
        Helpers.keys(35, 36, 37, 38, 39);
        Helpers.keys(40, 41, 42, 43, 44);
        Helpers.keys(45, 46, 47, 48, 49);
        Helpers.keys(50, 51, 52, 53, 54);
        Helpers.keys(55, 56, 57, 58, 59);
        N5_2.a(60);
        CODE_G = N5_2.a(61);
        N5_2.a(62);
        N5_2.a(63);
        N5_2.a(64);
        N5_2.a(65);
        CODE_H = N5_2.a(66);
        N5_2.a(67);
        N5_2.a(112);
        CODE_I = N5_2.a(111);
        Helpers.keys(113, 114, 115, 116, 117);
        Helpers.keys(118, 119, 120, 121, 122);
        Helpers.keys(123, 124, 277, 278, 279);
        Helpers.keys(68, 71, 72, 76, 73);
        Helpers.keys(74, 75, 77, 78, 79);
        N5_2.a(80);
        N5_2.a(82);
        N5_2.a(83);
        N5_2.a(84);
        CODE_J = N5_2.a(92);
        CODE_K = N5_2.a(93);
        Helpers.keys(94, 95, 96, 97, 98);
        Helpers.keys(99, 100, 101, 102, 103);
        Helpers.keys(104, 105, 106, 107, 108);
        Helpers.keys(109, 110, 188, 189, 190);
        Helpers.keys(191, 192, 193, 194, 195);
        Helpers.keys(196, 197, 198, 199, 200);
        Helpers.keys(201, 202, 203, 125, 131);
        Helpers.keys(132, 133, 134, 135, 136);
        Helpers.keys(137, 138, 139, 140, 141);
        Helpers.keys(142, 143, 144, 145, 146);
        Helpers.keys(147, 148, 149, 150, 151);
        Helpers.keys(152, 153, 154, 155, 156);
        N5_2.a(157);
        N5_2.a(158);
        N5_2.a(159);
        CODE_L = N5_2.a(160);
        Helpers.keys(161, 162, 163, 126, 127);
        Helpers.keys(85, 86, 130, 87, 88);
        Helpers.keys(89, 90, 128, 222, 129);
        Helpers.keys(226, 272, 273, 274, 275);
        Helpers.keys(91, 164, 165, 166, 167);
        Helpers.keys(168, 169, 170, 171, 172);
        Helpers.keys(173, 174, 175, 176, 177);
        Helpers.keys(178, 179, 180, 181, 182);
        Helpers.keys(183, 184, 185, 186, 187);
        Helpers.keys(204, 205, 206, 207, 208);
        Helpers.keys(209, 210, 211, 212, 213);
        Helpers.keys(214, 215, 216, 217, 218);
        Helpers.keys(219, 220, 221, 223, 224);
        Helpers.keys(276, 225, 229, 230, 231);
        Helpers.keys(232, 233, 234, 235, 236);
        Helpers.keys(237, 238, 239, 240, 241);
        Helpers.keys(242, 243, 244, 245, 246);
        Helpers.keys(247, 248, 249, 250, 251);
        Helpers.keys(252, 253, 254, 255, 256);
        Helpers.keys(257, 258, 264, 265, 266);
        Helpers.keys(267, 284, 285, 286, 287);
        N5_2.a(288);
    }

    /**
     * Holds the raw long exactly as given; nothing here ties it to the constants above.
     */
    public KeyCode(long keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Compares two raw codes directly, with no KeyCode objects created.
     */
    public static final boolean isSameCode(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyCode) {
            return this.keyCode == ((KeyCode) obj).keyCode;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long code = this.keyCode;
        // Folds the 64 bits into an int by XOR of the high and low halves, the same mix
        // Long.hashCode uses: a code of 0x1_00000002 hashes to 1 ^ 2 = 3.
        return (int) (code ^ (code >>> 32));
    }

    @Override
    public final String toString() {
        // The text is the code run through Helpers.prefixed with the fixed label "Key code: ".
        return Helpers.prefixed(this.keyCode, "Key code: ");
    }
}
