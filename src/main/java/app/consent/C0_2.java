package app.consent;

/**
 * The owner of the measurement lifecycle callbacks (LifecycleCallbacks mode 2): the measurement
 * service they report to.
 */
public final class C0_2 {
    public final mb.d0_2 a_3;

    public C0_2(mb.d0_2 service) {
        this.a_3 = service;
    }
}
