package app.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import app.core2.KoinScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import template.editor.TemplateEditorViewModel;

/**
 * Lazy view model of a fragment, made through Koin in the store of the owner that ownerProducer
 * gives; kind picks the screen: 13 the template editor (the template editor's view model), 14 the
 * template preview (its player's view model, which the preview reads).
 */
public final class ViewModelInitializer implements Function0 {
    public final Fragment fragment;
    public final Function0 ownerProducer;
    public final int kind;

    public ViewModelInitializer(Fragment fragment, Function0 ownerProducer, int kind) {
        this.fragment = fragment;
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerProducer.invoke();
        Class<?> type = kind == 14 ? template.editor.TemplateEditorPlayer.class : TemplateEditorViewModel.class;
        return eb.p_2.b(Reflection.getOrCreateKotlinClass(type), owner.getViewModelStore(), fragment.getDefaultViewModelCreationExtras(), null, KoinScopes.a(fragment), null);
    }
}
