package app.media3;

/** A fixed M_2 choice under its short name. */
public final class J_2 extends M_2 {
}
