package app.measurement;

/** Gives a measurement setting's value. */
public interface MeasurementSource {
    Object getValue();
}
