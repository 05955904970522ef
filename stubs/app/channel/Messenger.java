// Stand-in for the Flutter engine (host program), not the real engine.
package app.channel;

/** A binary messenger (BinaryMessenger) under the name the keyboard channel uses. */
public interface Messenger extends uk.f_2 {
}
