/*
 * Two parallel arrays of length i start all null; the same index pairs an entry in values with one
 * in handlers.
 */
package coroutines.internal;

import continuations.WorkContext;
import coroutinecore.PageStateLoading;

public final class ResourceArrays {
    public final Object[] values;

    public final PageStateLoading[] handlers;

    public ResourceArrays(int i, WorkContext context) {
        this.values = new Object[i];
        this.handlers = new PageStateLoading[i];
    }
}
