package app.consent;

/**
 * The owner of the measurement lifecycle callbacks (LifecycleCallbacks mode 2): the measurement
 * service they report to.
 */
public final class MeasurementCallbacksOwner {
    public final mb.d0_2 a_3;

    public MeasurementCallbacksOwner(mb.d0_2 service) {
        this.a_3 = service;
    }
}
