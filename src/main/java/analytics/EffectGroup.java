package analytics;

/** The group of effects whose panel the user opened in the editor, as reported to analytics. */
public enum EffectGroup {
    COLOR
}
