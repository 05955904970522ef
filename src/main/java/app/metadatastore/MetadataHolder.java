package app.metadatastore;

/**
 * Holds the binding whose controller edits the metadata store.
 */
public class MetadataHolder {
    public final Binding binding;

    public MetadataHolder(Binding binding) {
        this.binding = binding;
    }

    public static class Binding {
        public final Object controller;

        public Binding(Object controller) {
            this.controller = controller;
        }
    }
}
