package app.core2;

/**
 * Gson's record support as its reflection helpers hold it (gsonsupport.ReflectionUtils.RECORD_ACCESSOR);
 * the callers only read it, so it has no members of its own.
 */
public final class RecordAccessor {
}
