package app.core3;

import java.math.BigInteger;

/**
 * An exact fraction of two longs, kept reduced with the sign on the numerator; used for audio
 * times in seconds. Results that no longer fit in longs are rounded to the nearest fraction that
 * does. The forms with an int mask leave out arguments: bit 1 the numerator (0), bit 2 the
 * denominator (1).
 */
public final class Rational2 extends Number implements Comparable<Rational2> {
    public final long numerator;
    public final long denominator;

    public Rational2(long numerator, long denominator) {
        if (denominator == 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        long gcd = gcd(numerator, denominator);
        long sign = denominator < 0L ? -1L : 1L;
        this.numerator = sign * (numerator / gcd);
        this.denominator = sign * (denominator / gcd);
    }

    /** numerator / 1, or 0 / 1 when bit 1 of mask is set. */
    public Rational2(long numerator, int mask) {
        this((mask & 1) != 0 ? 0L : numerator, 1L);
    }

    /** value / 1. */
    public Rational2(Rational2 value, int mask) {
        this(value.numerator, value.denominator);
    }

    /** numerator / denominator. */
    public Rational2(long numerator, Rational2 denominator) {
        this(BigInteger.valueOf(numerator).multiply(BigInteger.valueOf(denominator.denominator)),
                BigInteger.valueOf(denominator.numerator));
    }

    private Rational2(BigInteger numerator, BigInteger denominator) {
        this(fit(numerator, denominator));
    }

    private Rational2(long[] parts) {
        this(parts[0], parts[1]);
    }

    private static long gcd(long a, long b) {
        a = Math.abs(a);
        b = Math.abs(b);
        while (b != 0L) {
            long t = a % b;
            a = b;
            b = t;
        }
        return a == 0L ? 1L : a;
    }

    /** The reduced fraction as two longs, scaled down (rounded) when it does not fit. */
    private static long[] fit(BigInteger num, BigInteger den) {
        if (den.signum() == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        BigInteger g = num.gcd(den);
        if (g.signum() != 0) {
            num = num.divide(g);
            den = den.divide(g);
        }
        int excess = Math.max(num.bitLength(), den.bitLength()) - 62;
        if (excess > 0) {
            num = num.shiftRight(excess);
            den = den.shiftRight(excess);
            if (den.signum() == 0) {
                den = BigInteger.ONE;
            }
        }
        return new long[]{num.longValue(), den.longValue()};
    }

    private BigInteger num() {
        return BigInteger.valueOf(this.numerator);
    }

    private BigInteger den() {
        return BigInteger.valueOf(this.denominator);
    }

    public Rational2 add(Rational2 other) {
        if (this.numerator == 0L) {
            return other;
        }
        if (other.numerator == 0L) {
            return this;
        }
        return new Rational2(num().multiply(other.den()).add(other.num().multiply(den())), den().multiply(other.den()));
    }

    public Rational2 plus(Rational2 other) {
        return add(other);
    }

    public Rational2 subtract(Rational2 other) {
        return new Rational2(num().multiply(other.den()).subtract(other.num().multiply(den())), den().multiply(other.den()));
    }

    public Rational2 minus(Rational2 other) {
        return subtract(other);
    }

    public Rational2 multiply(Rational2 other) {
        return new Rational2(num().multiply(other.num()), den().multiply(other.den()));
    }

    public Rational2 times(Rational2 other) {
        return multiply(other);
    }

    /** Negative, zero or positive as this is below, equal to or above other. */
    public int compareValue(Rational2 other) {
        return num().multiply(other.den()).compareTo(other.num().multiply(den()));
    }

    /** Same as compareValue. */
    public int compareWith(Rational2 other) {
        return compareValue(other);
    }

    @Override
    public int compareTo(Rational2 other) {
        return compareValue(other);
    }

    @Override
    public double doubleValue() {
        return (double) this.numerator / (double) this.denominator;
    }

    @Override
    public float floatValue() {
        return (float) doubleValue();
    }

    @Override
    public int intValue() {
        return (int) doubleValue();
    }

    @Override
    public long longValue() {
        return (long) doubleValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rational2)) {
            return false;
        }
        Rational2 that = (Rational2) other;
        return this.numerator == that.numerator && this.denominator == that.denominator;
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(this.numerator) + Long.hashCode(this.denominator);
    }

    /** The double value, as the fraction prints. */
    @Override
    public String toString() {
        return String.valueOf(doubleValue());
    }
}
