package app.vector;

import java.math.BigInteger;

/**
 * Tables for the fast number parsing in path data (HeartbeatStore.parsePathData).
 */
public final class FloatTables {
    /**
     * 10^0 to 10^10, all exact as floats.
     */
    public static final float[] powersOfTen = {
            1e0f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f, 1e10f,
    };

    /**
     * For each decimal exponent q from -325 to 308, at index q + 325, the 64 leading bits of 5^q,
     * shifted so that the top bit is set: 5^q itself cut to 64 bits for q >= 0, and 2^b / 5^-q
     * rounded down, with b making the quotient 64 bits long, for q < 0. For example, q = 0 gives
     * 0x8000000000000000, q = 1 gives 0xA000000000000000 and q = -1 gives 0xCCCCCCCCCCCCCCCC.
     */
    public static final long[] mantissas = new long[308 + 325 + 1];

    static {
        BigInteger five = BigInteger.valueOf(5);
        for (int q = -325; q <= 308; q++) {
            BigInteger value;
            if (q >= 0) {
                BigInteger power = five.pow(q);
                int shift = power.bitLength() - 64;
                value = shift >= 0 ? power.shiftRight(shift) : power.shiftLeft(-shift);
            } else {
                BigInteger power = five.pow(-q);
                // 2^(bitLength + 63) / 5^-q lies between 2^63 and 2^64.
                value = BigInteger.ONE.shiftLeft(power.bitLength() + 63).divide(power);
            }
            mantissas[q + 325] = value.longValue();
        }
    }

    private FloatTables() {
    }
}
