package app.connections

/** The connections pane's payload: its content, whose linkTarget is where the support link leads. */
class ConnectionsInfo(@JvmField val content: Content) {
    class Content(@JvmField val linkTarget: Any?)
}
