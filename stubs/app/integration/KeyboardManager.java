// Stand-in for the Flutter engine (host program), not the real engine.
package app.integration;

/** The keyboard manager: b holds its key event responders (jk.D_2[]). */
public class KeyboardManager {
    public Object b;
}
