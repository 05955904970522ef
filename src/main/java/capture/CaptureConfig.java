package capture;

import java.util.List;

/** The tag a capture's images are marked with: its key and the values given for it. */
public class CaptureConfig {
    public final String tagKey;
    public final List tagValues;

    public CaptureConfig(String tagKey, List tagValues) {
        this.tagKey = tagKey;
        this.tagValues = tagValues;
    }
}
