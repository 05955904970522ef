/*
 * Keeps a flag, a list and a snapshot saved between addAudioTrack calls. t stores the value it
 * receives, sets the top bit of label, and calls addAudioTrack again with null, zeros, false flags
 * and this object.
 */
package app.editor.effects;

import java.util.ArrayList;

public final class SnapshotContinuation extends Ll.c_2 {
    public Object result;
    public int label;

    public boolean savedFlag;
    public ArrayList savedList;
    public Object savedSnapshot;
    public final EffectsManager effectsManager;

    public SnapshotContinuation(EffectsManager effectsManager, Ll.c_2 continuation) {
        super(continuation);
        this.effectsManager = effectsManager;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return effectsManager.addAudioTrack(null, 0, 0L, false, false, this);
    }
}
