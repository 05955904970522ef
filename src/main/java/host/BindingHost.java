package host;

/**
 * The host that drafts.AnimationSettings' one-argument constructor takes. That constructor reads
 * nothing from it (its instance binds no layout), so the type declares no members.
 */
public interface BindingHost {
}
