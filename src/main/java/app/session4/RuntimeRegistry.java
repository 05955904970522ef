package app.session4;

import java.util.concurrent.atomic.AtomicReference;

/** The recorder's process-wide registry; the one instance is published through instanceRef. */
public final class RuntimeRegistry {
    public static final AtomicReference<RuntimeRegistry> instanceRef = new AtomicReference<>();
}
