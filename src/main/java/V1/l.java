package V1;

/** A snapshot of the camera state that a timed wait looks at. */
public class l {
}
