/*
 * Caches the JVM's available processor count once, when the class loads.
 */
package coroutines.internal;

public abstract class CpuInfo {

    public static final int processorCount = Runtime.getRuntime().availableProcessors();
}
