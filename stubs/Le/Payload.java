// Stand-in for the Nimbus JOSE library (not part of this build): the payload of a JOSE object, a
// string.
package Le;

public final class Payload {

    public Payload(String text) {
    }
}
