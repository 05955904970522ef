// Stand-in for the Flutter engine (host program), not the real engine.
package platform;

/** The brightness of the system bars' icons, as the framework names it in its messages. */
public enum Brightness {
    LIGHT("Brightness.light"),
    DARK("Brightness.dark");

    private final String encodedName;

    Brightness(String encodedName) {
        this.encodedName = encodedName;
    }

    public static Brightness fromValue(String encodedName) throws NoSuchFieldException {
        for (Brightness brightness : values()) {
            if (brightness.encodedName.equals(encodedName)) {
                return brightness;
            }
        }
        throw new NoSuchFieldException("No such Brightness: " + encodedName);
    }
}
