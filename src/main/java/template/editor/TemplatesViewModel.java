/*
 * View model that keeps the templates screen state in one MutableStateFlow of UiState.
 * loadTemplates fills that state from the repository, and the selection handler updates it through
 * markSelected. Every write is a compare-and-set retry loop on that flow, and cells exposes only
 * the list part of the state.
 */
package template.editor;

import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import data.TemplatesRepository;
import services.TemplateTrackDownloader;
import callbacks.EmptyCallback;
import flow.MutableStateFlow;
import flows.StateFlowFactory;
import app.media2.TimeFormat;
import lang.LazyMode;
import app.media4.ErrorHandler;
import app.dialog.BaseViewModel;

import android.util.Log;

import com.fenriro.sdk.veui.data.templates.Template;
import com.fenriro.sdk.veui.data.templates.TemplateCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TemplatesViewModel extends BaseViewModel {
    public final TemplatesRepository repository;
    public final ErrorHandler networkMonitor;
    public final TimeFormat durationFormatter;
    public final TemplateTrackDownloader settings;
    public final Object lazyState;
    public final MutableStateFlow state;
    /** The cells of the current state, for the list adapter. */
    public final Flow<List<Cell>> cells;

    public TemplatesViewModel(TemplatesRepository repository, ErrorHandler errorHandler, TimeFormat timeFormat, TemplateTrackDownloader templateTrackDownloader) {
        this.repository = repository;
        this.networkMonitor = errorHandler;
        this.durationFormatter = timeFormat;
        this.settings = templateTrackDownloader;
        this.lazyState = G4_2.f(LazyMode.NONE, new EmptyCallback(3));
        // 7 has bits 1, 2 and 4 set, so the first state is an empty list with error and loading
        // both false.
        this.state = StateFlowFactory.create(new UiState(7, null));
        // Emits the list for each new state, including states that differ only in their flags, so
        // the same list can be emitted again.
        this.cells = FlowKt.map(this.state, new Function2<Object, Continuation<? super List<Cell>>, Object>() {
            @Override
            public Object invoke(Object value, Continuation<? super List<Cell>> completion) {
                return ((UiState) value).viewCells;
            }
        });
    }

    /**
     * Builds the list from the repository's categories: a title row and a row of templates for
     * each category. While it runs the state shows loading; a failure leaves the cells and shows
     * the error.
     */
    public final void loadTemplates() {
        Object value;
        do {
            value = this.state.getValue();
        } while (!this.state.compareAndSet(value, new UiState(((UiState) value).viewCells, false, true)));
        UiState result;
        try {
            ArrayList cells = new ArrayList();
            // getCategories runs on the calling thread and its order is kept: categories A with
            // three templates and B with one become Title A, Category of 3, Title B, Category of
            // 1.
            for (Object item : this.repository.getCategories()) {
                TemplateCategory category = (TemplateCategory) item;
                cells.add(new TitleCell(category.getName()));
                ArrayList templates = new ArrayList();
                for (Template template : category.getTemplates()) {
                    // Every template starts with loading false, so a pick made before this point
                    // is not carried over.
                    templates.add(new TemplateCell(template, false));
                }
                cells.add(new CategoryCell(templates));
            }
            result = new UiState(cells, false, false);
        } catch (RuntimeException e) {
            Log.w("TemplateListVM", "Cannot load templates", e);
            result = new UiState(((UiState) this.state.getValue()).viewCells, true, false);
        }
        // The result replaces whatever the state holds when it is written, including a
        // markSelected change made during the load.
        do {
            value = this.state.getValue();
        } while (!this.state.compareAndSet(value, result));
    }
}
