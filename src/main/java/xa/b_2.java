package xa;

/** A piece of work run under the event store's guard; g runs it. */
public interface b_2 {
    Object g();
}
