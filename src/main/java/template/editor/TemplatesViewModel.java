package template.editor;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import data.TemplatesRepository;
import services.TemplateTrackDownloader;
import factories.EmptyCallback;
import flows.ObservableState;
import flows.StateFlowFactory;
import app.media2.TimeFormat;
import lang.LazyMode;
import app.media4.ErrorHandler;
import app.dialog.BaseViewModel;

/**
 * Holds the template list state. TemplateActionHandler reads state and networkMonitor directly.
 */
public final class TemplatesViewModel extends BaseViewModel {
    public final TemplatesRepository repository;
    public final ErrorHandler networkMonitor;
    public final TimeFormat durationFormatter;
    public final TemplateTrackDownloader settings;
    public final Object lazyState;
    public final ObservableState state;

    public TemplatesViewModel(TemplatesRepository repository, ErrorHandler errorHandler, TimeFormat timeFormat, TemplateTrackDownloader templateTrackDownloader) {
        this.repository = repository;
        this.networkMonitor = errorHandler;
        this.durationFormatter = timeFormat;
        this.settings = templateTrackDownloader;
        this.lazyState = G4_2.f(LazyMode.NONE, new EmptyCallback(3));
        // Starts as UiState(7, null): no cells, error false, loading false.
        this.state = StateFlowFactory.create(new UiState(7, null));
    }
}
