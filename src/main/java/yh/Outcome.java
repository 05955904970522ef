package yh;

/** How a payment attempt ended; app.core2.ValidationHelpers maps it to a sheet error. */
public abstract class Outcome {
}
