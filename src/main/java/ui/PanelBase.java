package ui;

/**
 * The base of the editor's option panels; the panels add nothing to it.
 */
public abstract class PanelBase {
}
