package O;

/** An asynchronous function: turns an input into a future of its result. */
public interface a_2 {
    oc.d_2 apply(Object input);
}
