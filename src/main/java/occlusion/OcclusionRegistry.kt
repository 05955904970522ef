package occlusion

/**
 * The occlusion rules kept per screen. SessionController's no-argument constructor makes one and
 * hands it to the DelegateAdapter, whose findOcclusion looks a screen name up here.
 */
class OcclusionRegistry {

    private val rules = HashMap<OcclusionKey, OcclusionRule>()

    /** The rule stored for key; a key with none gives a match whose rule is null. */
    fun find(key: OcclusionKey): Match = Match(rules[key])

    class Match(@JvmField val rule: OcclusionRule?)
}
