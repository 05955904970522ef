package link

/** The back button was pressed; the flow closes with [result]. */
class BackPressed(val result: Any?)
