package result;

/**
 * The failed outcome of opening a camera (see ErrorResult): a session waiting on the opening is
 * resumed with it as its exception.
 */
public abstract class AdvancedAudioVolumeCallback extends Exception {
}
