package Ec;

/** A one-shot gate: b is set while a callback is pending. */
public class b_2 {
    public boolean b;
}
