package aspects;

/**
 * Gives the aspect ratios the editor offers and the one it starts with.
 */
public interface EffectsPlayer {
    AspectsData getAspectConfig();
}
