package sheet;

/**
 * Collects entries one at a time and hands them on together (app.media.core.AbstractDelegate keeps
 * them in a list and passes them to setPaths).
 */
public interface EffectsBottomSheet {
    void addEntry(Object value);

    void flushEntries();
}
