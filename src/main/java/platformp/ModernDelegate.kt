package platformp

/** The delegate for API 28 and above; kind picks what it serves. */
class ModernDelegate(@JvmField val kind: Int)
