package music;

import androidx.lifecycle.ViewModel;

import app.editor.EditorViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The music editor's view model: its screen state, the edited track and the track's waveform (CaptionsEffectTask kind 3). */
public final class MusicEditorViewModel extends ViewModel {
    public final MutableStateFlow editorState;
    public final MutableStateFlow trackState = StateFlowKt.MutableStateFlow(null);
    public final EditorViewModel.WaveformLoader waveformLoader;

    public MusicEditorViewModel(MusicEditorState initialState, EditorViewModel.WaveformLoader waveformLoader) {
        this.editorState = StateFlowKt.MutableStateFlow(initialState);
        this.waveformLoader = waveformLoader;
    }
}
