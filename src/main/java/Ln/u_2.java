package Ln;

import app.composables.ComposableSource;

import java.util.Collections;
import java.util.List;

/**
 * Two bodies picked by kind. Kind 0 is a headers builder (OkHttp's Headers.Builder): g adds a
 * value, k removes every value of a name, f sets a name to one value and h builds the headers.
 * Kind 1 is the screenshot module's source of marked composables; nothing registers composables
 * with it, so it has none to hide.
 */
public final class u_2 implements ComposableSource {
    public final int kind;
    private final okhttp3.Headers.Builder builder;

    public u_2(int kind) {
        this.kind = kind;
        this.builder = kind == 0 ? new okhttp3.Headers.Builder() : null;
    }

    public u_2 g(String name, String value) {
        builder.add(name, value);
        return this;
    }

    public u_2 k(String name) {
        builder.removeAll(name);
        return this;
    }

    public u_2 f(String name, String value) {
        builder.set(name, value);
        return this;
    }

    public v_2 h() {
        return new v_2(builder.build());
    }

    @Override
    public List<Occluder> getOccludeComposables() {
        return Collections.emptyList();
    }
}
