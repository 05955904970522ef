package screenshots;

/**
 * The screenshot module's state, kept in its reason slot; the components hand it to the network
 * manager, its method router and the timeline.
 */
public class ScreenshotState {
}
