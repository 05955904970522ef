package r0;

/** A scroll state: a (from t0.f0_2) runs a scroll block at a priority; c and d are read by app.core2.ContentLayouts. */
public interface l0_2 extends t0.f0_2 {

    boolean c();

    boolean d();
}
