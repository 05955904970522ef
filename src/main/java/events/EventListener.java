package events;

import binding.Binding;
import names.ClassId;
import names.FqName;

/**
 * Receives a binding and events named by a class id and a qualified name; app.media.core.AbstractDelegate
 * ignores both.
 */
public interface EventListener {
    void onBind(Binding binding);

    void onEvent(ClassId kotlinClassId, FqName fqName);
}
