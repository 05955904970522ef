package selection;

import encoding.EncoderBackendResolver;

/** The encoder back end chosen for screen video, and the resolver that chose it. */
public final class EncoderSelection {
    public final EncoderBackendResolver resolver;
    public final String backend;
    public final int kind;

    public EncoderSelection(EncoderBackendResolver resolver, String backend, int kind) {
        this.resolver = resolver;
        this.backend = backend;
        this.kind = kind;
    }
}
