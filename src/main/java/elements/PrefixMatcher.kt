package elements

/** Values looked up by the prefix a text starts with (for example card brands by number prefix). */
class PrefixMatcher(val entries: List<Entry>) {
    class Entry(val prefix: String, val value: Any?)
}
