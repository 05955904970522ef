// Stand-in for the Flutter engine (host program), not the real engine.
package keyboard;

/** The view whose key events the keyboard manager handles. */
public interface InputTarget {
}
