package platform

/** The delegate for devices below API 28; kind picks what it serves. */
class FallbackDelegate(@JvmField val kind: Int)
