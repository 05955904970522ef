// Stand-in for Google Play services' timing metrics (the Play services SDK is not part of this build):
// the trace settings (thick: record thick traces).
package tracing;

public class TraceSettings {
    public boolean thick;
}
