package app.session2

// A session with its configuration, whose capabilities decide which entries it accepts.
class EditorSession(val configuration: Configuration) {
    class Configuration(val capabilities: Collection<String>)
}
