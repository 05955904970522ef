package app.garnerex;

/**
 * A host told when the track cut sheet is dismissed (the music browser sheet, which then marks the
 * cut sheet as no longer shown).
 */
public interface DismissListener {
}
