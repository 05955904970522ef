package textformat

/** The editor's panel state when no panel is open. */
object IdlePanelState
