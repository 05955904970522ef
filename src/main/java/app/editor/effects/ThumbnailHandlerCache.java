/*
 * Keeps one thumbnail collector handler per name. getOrStart builds a handler through k_2 the
 * first time a name is requested and returns the stored one afterwards, each time setting its b to
 * the given dispatcher. clearAll, or clear, processes every stored handler and then empties the
 * map.
 */
package app.editor.effects;

import android.content.Context;
import android.os.Handler;

import app.action.TaskDispatcher;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ThumbnailHandlerCache implements helpers.ThumbnailHelper {

    public final Context context;

    /**
     * Maps names to handlers; insertion order decides the order in which clearAll visits them.
     */
    public final LinkedHashMap handlers = new LinkedHashMap();

    public ThumbnailHandlerCache(Context context) {
        this.context = context;
    }

    public final void clearAll() {
        LinkedHashMap linkedHashMap = this.handlers;
        for (com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler : (Collection<com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase>) linkedHashMap.values()) {
            // For each handler, b is invoked when set and then k() is called; the map is emptied
            // only after every handler has been processed.
            kotlin.jvm.functions.Function0 function0 = thumbCollectorHandler.b;
            if (function0 != null) {
                function0.invoke();
            }
            thumbCollectorHandler.k();
        }
        linkedHashMap.clear();
    }

    /** Stops and drops every handler, as clearAll does. */
    public final void clear() {
        clearAll();
    }

    public final com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase getOrStart(String name, com.fenriro.sdk.ve.thumbs.s_2 messageHandler, TaskDispatcher taskDispatcher) {
        Ul.l.f(name, "name");
        Ul.l.f(messageHandler, "messageHandler");
        LinkedHashMap linkedHashMap = this.handlers;
        // On a hit, messageHandler is not used; the stored handler keeps the one it was built
        // with.
        Object obj = linkedHashMap.get(name);
        if (obj == null) {
            Handler handler = new com.fenriro.sdk.ve.thumbs.k_2(this.context, messageHandler).m();
            Ul.l.e(handler, "startAndGetHandler(...)");
            obj = (com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase) handler;
            linkedHashMap.put(name, obj);
        }
        com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase thumbCollectorHandler = (com.fenriro.sdk.ve.thumbs.ThumbCollectorHandlerBase) obj;
        // Overwritten on every call, hit or miss, so clearAll invokes the last caller's
        // dispatcher; passing null removes it.
        thumbCollectorHandler.b = taskDispatcher;
        return thumbCollectorHandler;
    }
}
