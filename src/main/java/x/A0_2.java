package x;

/** A capture session being opened on a set of surfaces. */
public class A0_2 {
}
