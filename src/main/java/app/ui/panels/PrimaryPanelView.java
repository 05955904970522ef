/*
 * A final panel view that adds nothing to PanelBase.
 */
package app.ui.panels;

import ui.PanelBase;

public final class PrimaryPanelView extends PanelBase {
}
