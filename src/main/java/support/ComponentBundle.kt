package support

/** Three components handed on together. */
class ComponentBundle(val first: Any?, val second: Any?, val third: Any?)
