package gallery;

/** The provider of the editor's visual effects, registered as "fxEffectsProvider". */
public final class EffectsProvider {
}
