// Stand-in for the analytics library's consent values (Firebase/Play services), not the real library.
package app.measurement;

/**
 * The state of one consent, each written as one character.
 */
public enum ComponentStateValue {
    UNINITIALIZED('-'),
    POLICY('+'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    ComponentStateValue(char code) {
        this.code = code;
    }
}
