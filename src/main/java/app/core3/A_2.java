package app.core3;

/**
 * The type of a media clip, as a clip reports it and a segment keeps it.
 */
public final class A_2 {
}
