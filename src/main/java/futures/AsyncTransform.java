package futures;

import listenable.ResultValue;

/** Turns an input into a future of the next step's value. */
public interface AsyncTransform {
    ResultValue apply(Object input);
}
