package data;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * The template categories the templates list shows (com.fenriro.sdk.veui.data.templates
 * TemplateCategory items, each a name and its templates). onChanged is told when they are
 * replaced, so the list reloads.
 */
public final class TemplatesRepository {
    /** Called after the categories were replaced; null when nobody listens. */
    public Function0<Unit> onChanged;

    private List categories = CollectionsKt.emptyList();

    /** The current categories, in the order the server gave them. */
    public final synchronized List getCategories() {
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
