package t4;

import java.util.ArrayList;

/** A list's item animator (DefaultItemAnimator) under its short names: f the change duration, n the pending change batches, r the holders being changed. */
public class n_2 {
    public long f = 250L;
    public final ArrayList n = new ArrayList();
    public final ArrayList r = new ArrayList();
}
