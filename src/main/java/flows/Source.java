package flows;


/** A flow that sends its values to a collector (a Flow's collect with its continuation given as the last argument). */
public interface Source {
    Object collect(Collector collector, Object continuation);
}
