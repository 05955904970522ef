// Stand-in for Play services' auth exception (Play services are not part of this build).
package Af;

public class f_2 extends Exception {
    public f_2(String message, int kind) {
        super(message);
    }

    public f_2(String message, Throwable cause) {
        super(message, cause);
    }
}
