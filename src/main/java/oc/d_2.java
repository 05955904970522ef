package oc;

/** A result that may not be there yet (a future of the camera pipeline). */
public interface d_2 {
}
