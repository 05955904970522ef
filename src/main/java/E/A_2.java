package E;

/** A holder of one value (m), which ViewActionDispatcher kind 24 reads back. */
public class A_2 {
    public Object m;
}
