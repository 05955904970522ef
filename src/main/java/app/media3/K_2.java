package app.media3;

/** A fixed M_2 choice under its short name. */
public final class K_2 extends M_2 {
}
