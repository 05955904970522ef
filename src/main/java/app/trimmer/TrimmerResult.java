package app.trimmer;

/**
 * What the trimmer's export reports through its dialog events: in progress (Loading), done
 * (Success) or failed (ExportError).
 */
public abstract class TrimmerResult {
}
