package basics;

import kotlin.Lazy;

/** A lazily made value held under a lock (Kotlin's Lazy): getValue makes it on first use. */
public interface LazyValue extends Lazy<Object> {
}
