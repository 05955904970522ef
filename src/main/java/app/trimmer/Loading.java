/*
 * Single shared instance of the loading trimmer result.
 */
package app.trimmer;

public final class Loading extends TrimmerResult {
    public static final Loading INSTANCE = new Loading();
}
