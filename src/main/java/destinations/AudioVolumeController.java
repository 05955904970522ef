package destinations;

/** A destination of the payment sheet's navigation graph; the graph registers its one instance. */
public final class AudioVolumeController implements SheetRoute {
    public static final AudioVolumeController INSTANCE = new AudioVolumeController();

    private AudioVolumeController() {
    }

    @Override
    public String getRoute() {
        return "AudioVolumeController";
    }
}
