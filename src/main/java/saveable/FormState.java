package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saveable state of a form (a saveable-state holder): the saved states of its parts by key,
 * kept across recreation by SAVER, and the registry of the composition it lives in.
 */
public final class FormState {
    public static final Saver SAVER = new Saver<FormState, Map<Object, Map<String, java.util.List<Object>>>>() {
        @Override
        public Map<Object, Map<String, java.util.List<Object>>> save(SaverScope scope, FormState state) {
            return new LinkedHashMap<>(state.savedStates);
        }

        @Override
        public FormState restore(Map<Object, Map<String, java.util.List<Object>>> saved) {
            return new FormState(saved);
        }
    };

    public final Map<Object, Map<String, java.util.List<Object>>> savedStates;
    public SaveableStateRegistry registry;

    public FormState() {
        this(new LinkedHashMap<>());
    }

    public FormState(Map<Object, Map<String, java.util.List<Object>>> savedStates) {
        this.savedStates = new LinkedHashMap<>(savedStates);
    }
}
