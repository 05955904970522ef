// Stand-in for the Nimbus JOSE library (not part of this build): the payload of a JOSE object, a
// string.
package Le;

public final class v_2 {

    public v_2(String text) {
    }
}
