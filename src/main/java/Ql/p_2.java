package Ql;

/**
 * The default error handler of a recursive copy (kotlin.io copyRecursively's onError): it rethrows
 * the error it is given, so the copy stops at the first failure.
 */
public final class p_2 implements Tl.n_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }

    @Override
    public Object l(Object file, Object exception) {
        throw p_2.<RuntimeException>rethrow((Throwable) exception);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
