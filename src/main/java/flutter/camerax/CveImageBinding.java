package flutter.camerax;

/** The camera plug-in's aspect-ratio-strategy API; it reaches the registrar as the others do. */
public class CveImageBinding extends FallbackStrategyApi {
    public CveImageBinding(Registrar registrar) {
        super(registrar);
    }
}
