package node;

/**
 * The layout node's constructor and property setters (see ComposeNodeCompanion) under the names
 * the composables read them by.
 */
public final class ComposeNodeSlots {
    public static final ComposeNode constructor = ComposeNodeCompanion.constructor;
    public static final ComposeNode Constructor = constructor;
    public static final ComposeNode CONSTRUCTOR = constructor;
    public static final ComposeNode factory = constructor;
    public static final ComposeNode create = constructor;

    public static final ComposeNodeSetter setModifier = ComposeNodeCompanion.setModifier;
    public static final ComposeNodeSetter SetModifier = setModifier;
    public static final ComposeNodeSetter SET_MODIFIER = setModifier;
    public static final ComposeNodeSetter modifierSlot = setModifier;

    public static final ComposeNodeSetter setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy;
    public static final ComposeNodeSetter SetMeasurePolicy = setMeasurePolicy;
    public static final ComposeNodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final ComposeNodeSetter measurePolicySlot = setMeasurePolicy;

    public static final ComposeNodeSetter setLocalMap = ComposeNodeCompanion.setLocalMap;
    public static final ComposeNodeSetter SetLocalMap = setLocalMap;
    public static final ComposeNodeSetter setCompositionLocals = setLocalMap;
    public static final ComposeNodeSetter SET_COMPOSITION_LOCALS = setLocalMap;
    public static final ComposeNodeSetter setCompositionLocalMap = setLocalMap;
    public static final ComposeNodeSetter SetCompositionLocalMap = setLocalMap;
    public static final ComposeNodeSetter SetResolvedCompositionLocals = setLocalMap;
    public static final ComposeNodeSetter SET_LOCALS = setLocalMap;
    public static final ComposeNodeSetter localsSlot = setLocalMap;

    public static final ComposeNodeSetter setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash;
    public static final ComposeNodeSetter SetCompositeKeyHash = setCompositeKeyHash;
    public static final ComposeNodeSetter SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final ComposeNodeSetter setCompoundKeyHash = setCompositeKeyHash;
    public static final ComposeNodeSetter setKeyHash = setCompositeKeyHash;
    public static final ComposeNodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final ComposeNodeSetter keyHashSlot = setCompositeKeyHash;

    private ComposeNodeSlots() {
    }
}
