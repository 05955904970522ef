/*
 * Mutable holder for one visibility flag, shared by reference, for example through
 * PreviewViewModel.
 */
package app.gallery.preview;

public final class PreviewFlag {
    public boolean visible;
}
