package mapping;

import app.integration.MediaPipelineHolder;

/** One name-value entry of a toString field list (a MediaPipelineHolder entry: name in primary, value text in secondary, next entry in tertiary). */
public class EffectNode extends MediaPipelineHolder {
    public EffectNode(int kind, boolean unused) {
        super(kind, unused);
    }
}
