package re;

/**
 * A polynomial over the field a: b holds its coefficients, highest degree first, without leading
 * zeros (the zero polynomial is the single coefficient 0).
 */
public final class b_2 {
    public final a_2 a;
    public final int[] b;

    public b_2(a_2 field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.a = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.b = new int[]{0};
            } else {
                this.b = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.b, 0, this.b.length);
            }
        } else {
            this.b = coefficients;
        }
    }

    /** The degree: the number of coefficients less one. */
    public int b() {
        return b.length - 1;
    }

    /** The sum (equal to the difference) of this polynomial and other; coefficients add by XOR. */
    public b_2 a(b_2 other) {
        if (!a.equals(other.a)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (b[0] == 0) {
            return other;
        }
        if (other.b[0] == 0) {
            return this;
        }
        int[] smaller = b;
        int[] larger = other.b;
        if (smaller.length > larger.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
        }
        int[] sum = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sum, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new b_2(a, sum);
    }
}
