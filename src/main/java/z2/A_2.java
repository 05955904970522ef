package z2;

/** The state of a data store whose read failed: a is the failure, b the store's version then. */
public final class A_2 extends F_2 {
    public final Throwable a;
    public final int b;

    public A_2(Throwable readException, int version) {
        this.a = readException;
        this.b = version;
    }
}
