package challenge;

/** Opens a 3-D Secure challenge with the given arguments. */
public interface ChallengeLauncher {
    void openThreeDsChallenge(Object args);
}
