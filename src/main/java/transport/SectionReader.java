package transport;

/** Reads one PID's sections and hands each section's payload to its payload reader. */
public final class SectionReader {
    public final SectionPayloadReader reader;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }
}
