package Yl;

/** A source of random numbers (kotlin.random.Random under the name the code uses): b hands on to nextInt. */
public class d_2 {
    /** A random int from 0 (inclusive) to until (exclusive). */
    public int b(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
