package overlay;

/** Options of playAnimators; only the default exists. */
public enum AnimatorOptions {
    DEFAULT
}
