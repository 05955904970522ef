package D0;

/** A text toolbar session: c is the request shown, null when none. */
public class c_2 {
    public Object c;
}
