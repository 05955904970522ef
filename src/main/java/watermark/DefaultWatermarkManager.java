package watermark;

/** The editor's watermark (the WatermarkManager definition); the editor view model only keeps it. */
public final class DefaultWatermarkManager implements WatermarkManager {
}
