package app.session4;

/**
 * The session upload flow as DiagnosticMessage's manager constructor names it; that constructor
 * never reads it, so it carries nothing.
 */
public final class UploadFlowManager {
}
