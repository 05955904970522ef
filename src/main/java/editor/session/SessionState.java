/*
 * Holds the editor effects and draft flag as state flows, starting from a default of a blank
 * color, both volumes at 1 and three empty lists, with the flag false. A plain effects field is
 * also kept, and the draft-change check reads it.
 */
package editor.session;

import Fl.EmptyList;

import app.dispatch6.SerializableEditorEffects;
import app.dispatch6.SerializableColorV1Effect;

import rn.l0_2;
import rn.StateFlowKt;

public final class SessionState {
    /**
     * Initial value of the effects state.
     */
    public static final SerializableEditorEffects defaultEffect =
            new SerializableEditorEffects(
                    new SerializableColorV1Effect(""),
                    1f,
                    1f,
                    EmptyList.INSTANCE,
                    EmptyList.INSTANCE,
                    EmptyList.INSTANCE);

    public final l0_2 effectsHolder = StateFlowKt.MutableStateFlow(defaultEffect);
    public final l0_2 draftFlagHolder = StateFlowKt.MutableStateFlow(false);

    /**
     * Null until assigned; while it is null, containsDraftChanges returns false.
     */
    public SerializableEditorEffects effects;
}
