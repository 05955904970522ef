package app.media3;

/** One kind of picked payment option under its short name: it has no icon of its own to load. */
public abstract class A_2 extends B_2 {
}
