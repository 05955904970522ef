package surface;

/** One output of a camera session, with its configuration (config: its stream use case). */
public final class TextItem {
    public final Config config;

    public TextItem(Config config) {
        this.config = config;
    }

    /** The configuration of an output. */
    public interface Config {
        Long streamUseCase();
    }
}
