package text;

/**
 * A character table; app.media.core.AbstractDelegate reads it only so that the class is loaded
 * before its event queue is made, and no caller reads its characters.
 */
public final class CharTable {
    public static final char[] CHARS = new char[0];

    private CharTable() {
    }
}
