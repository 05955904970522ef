/*
 * An analytics event named templates that carries a template name. build sends that name under the
 * key type. Equality and hashing use only the name.
 */
package analytics;

import Ul.l;

import app.core2.AdActivityDetectorKt;

import java.util.Map;

import app.common.view.AppUtils;

public final class TemplatesEvent extends AdActivityDetectorKt {
    public final String name;

    public TemplatesEvent(String name) {
        super();
        l.f(name, "name");
        this.name = name;
    }

        @Override
    public final String getEventName() {
        return "templates";
    }

    @Override
    public final Map build() {
        return AppUtils.mapOf("type", name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TemplatesEvent)) {
            return false;
        }
        TemplatesEvent that = (TemplatesEvent) obj;
        if (!l.a(name, that.name)) {
            return false;
        }

        return true;
    }

        @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        // toString shows the field as name, even though the property map calls it type.
        return AppUtils.concat3("Templates(name=", name, ")");
    }
}
