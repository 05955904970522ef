// Stand-in for the analytics library's consent parsing (Firebase/Play services), not the real library.
package app.measurement;

/**
 * Reads consent states from their one-character form.
 */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    /**
     * The state written as code, or UNINITIALIZED for an unknown character.
     */
    public static ComponentStateValue fromCode(char code) {
        for (ComponentStateValue value : ComponentStateValue.values()) {
            if (value.code == code) {
                return value;
            }
        }
        return ComponentStateValue.UNINITIALIZED;
    }
}
