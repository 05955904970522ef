package app.captions2;

/**
 * Host of the V2 preview screen (its parent fragment or activity), looked up when the preview
 * attaches; it declares no members.
 */
public interface OnActionCallback {
}
