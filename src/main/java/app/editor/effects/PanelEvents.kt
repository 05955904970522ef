package app.editor.effects

/** The panel-open event a panel screen's view model posts; back closes the panel instead of the screen. */
object PanelOpened

/** The panel-closed event posted when back closes an open panel. */
object PanelClosed
