package time;

import app.core3.Rational2;

/** A media time as a fraction of a second: numerator / denominator. */
public final class Timestamp {
    public final long numerator;
    public final long denominator;

    public Timestamp(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    public Timestamp plus(Timestamp other) {
        Rational2 sum = new Rational2(numerator, denominator).plus(new Rational2(other.numerator, other.denominator));
        return new Timestamp(sum.numerator, sum.denominator);
    }
}
