package basics;

import kotlin.Lazy;

/** A lazily made value (Kotlin's Lazy): getValue makes it on first use. */
public interface LazyHolder extends Lazy<Object> {
}
