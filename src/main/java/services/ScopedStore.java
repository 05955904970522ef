package services;

import app.common.view.ContentErrorMapper;

import com.google.android.gms.internal.mlkit_vision_face_bundled.L6_2;

import java.util.Map;

import on.C_2;
import on.M_2;
import on.v0_2;

import template.TemplateDownloader;

/**
 * Keeps the dependencies, the entries map and its own coroutine scope; the error mapper is
 * accepted but not stored.
 */
public final class ScopedStore {
    public final TemplateDownloader dependencies;
    public final Map entries;
    public final tn.d_2 scope;

    public ScopedStore(TemplateDownloader dependencies, Map entries, ContentErrorMapper errorMapper) {
        this.dependencies = dependencies;
        this.entries = entries;
        v0_2 job = C_2.e();
        vn.f_2 defaultValue = M_2.a;
        vn.e_2 dispatcher = vn.e_2.c;
        // Throws if the dispatcher is null, before the scope is built.
        dispatcher.getClass();
        this.scope = C_2.b(L6_2.c(dispatcher, job));
    }
}
