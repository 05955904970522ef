// Stand-in for the Flutter engine (host program), not the real engine.
package jk;

/** One of the keyboard manager's key event responders. */
public interface D_2 {
}
