package re;

/**
 * A Galois field GF(size) for Reed-Solomon coding, built from its primitive polynomial:
 * a holds the powers of the generator (exponents to values), b the logarithms (values to
 * exponents), c the zero polynomial, d the size and f the generator base (the exponent of the
 * first root of a generator polynomial).
 */
public final class a_2 {
    public final int[] a;
    public final int[] b;
    public final b_2 c;
    public final int d;
    public final int f;

    public a_2(int primitive, int size, int generatorBase) {
        this.d = size;
        this.f = generatorBase;
        this.a = new int[size];
        this.b = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            a[i] = x;
            x *= 2;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            b[a[i]] = i;
        }
        this.c = new b_2(this, new int[]{0});
    }

    /** The product of x and y in this field. */
    public int a(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return a[(b[x] + b[y]) % (d - 1)];
    }
}
