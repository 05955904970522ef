package app.graphics;

/**
 * The export listener (app.delegate.AndroidPaintDelegate) under the name app.export2.ExportTask
 * gives it.
 */
public abstract class AndroidPaintDelegate extends app.delegate.AndroidPaintDelegate {
}
