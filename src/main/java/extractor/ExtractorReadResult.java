package extractor;

/** The counter that the ids handed out by an IdAssigner come from: nextId is the next to give. */
public final class ExtractorReadResult {
    public long nextId;
}
