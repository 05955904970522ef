// Stand-in for the Nimbus JOSE library (not part of this build): the JWE algorithms; k is direct
// encryption with a shared key ("dir").
package Le;

public final class k_2 {

    public static final Algorithm k = new Algorithm("dir");

    private k_2() {
    }
}
