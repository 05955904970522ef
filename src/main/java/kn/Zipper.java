package kn;

/** zip: pairs up two sequences. */
public final class Zipper {
    private Zipper() {
    }

    public static ZipResult zip(Object first, Object second) {
        return new ZipResult(first, second);
    }
}
