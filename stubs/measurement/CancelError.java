// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the service wrapper that hands calls to the engine (core).
package measurement;

public class CancelError {
    public final MeasurementEngine core;

    public CancelError(MeasurementEngine core) {
        this.core = core;
    }
}
