// Stand-in for the Nimbus JOSE library (not part of this build): the JWE algorithms; k is direct
// encryption with a shared key ("dir").
package Le;

public final class JWEAlgorithm {

    public static final Algorithm k = new Algorithm("dir");

    private JWEAlgorithm() {
    }
}
