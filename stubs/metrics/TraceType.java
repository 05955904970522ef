// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build): the trace types.
package metrics;

public enum TraceType {
    TYPE_THIN, TYPE_THICK
}
