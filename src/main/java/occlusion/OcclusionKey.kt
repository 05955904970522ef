package occlusion

/** The key a screen's occlusion rule is stored under; equal names give equal keys. */
data class OcclusionKey(val name: String)
