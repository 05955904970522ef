package data;

import cloudapi.ServiceLocator;
import cloudapi.TemplatesApi;

import com.fenriro.sdk.veui.data.templates.TemplatesResponse;

import java.io.IOException;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import retrofit2.Response;

/**
 * The template categories the templates list shows (com.fenriro.sdk.veui.data.templates
 * TemplateCategory items, each a name and its templates), fetched once from the content server
 * through the service locator's API. onChanged is told when they are replaced, so the list reloads.
 */
public final class TemplatesRepository {
    /** Called after the categories were replaced; null when nobody listens. */
    public Function0<Unit> onChanged;

    private final ServiceLocator locator;

    private List categories = CollectionsKt.emptyList();

    public TemplatesRepository(ServiceLocator locator) {
        this.locator = locator;
    }

    /**
     * The current categories, in the order the server gave them; the first call with none asks the
     * server (on the caller's thread). A failed request throws, and the next call asks again.
     */
    public final synchronized List getCategories() {
        if (this.categories.isEmpty()) {
            try {
                Response<TemplatesResponse> response = ((TemplatesApi) ((Lazy) this.locator.apiService).getValue()).getTemplates().execute();
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IllegalStateException("Templates request failed: " + response.code());
                }
                this.categories = response.body().getCategories();
            } catch (IOException e) {
                throw new IllegalStateException("Templates request failed", e);
            }
        }
        return this.categories;
    }

    /** Replaces the categories and tells onChanged. */
    public final void setCategories(List categories) {
        synchronized (this) {
            this.categories = categories;
        }
        Function0<Unit> listener = this.onChanged;
        if (listener != null) {
            listener.invoke();
        }
    }
}
