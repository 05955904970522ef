package destinations;

/** A destination of the payment sheet's navigation graph that names its route. */
public interface SheetRoute {
    String getRoute();
}
