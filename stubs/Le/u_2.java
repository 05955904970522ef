// Stand-in for the Nimbus JOSE library (not part of this build): a JOSE failure.
package Le;

public class u_2 extends Exception {

    public u_2(String message) {
        super(message);
    }
}
