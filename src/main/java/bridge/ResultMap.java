package bridge;

/** nativebridge.ResultMap under the name these callers import. */
public class ResultMap extends nativebridge.ResultMap {
}
