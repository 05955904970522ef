package bandwidth;

/** A bandwidth meter as seen by its network listener: the estimator it feeds. */
public final class MeterHandle {
    public final ThroughputEstimator estimator;

    public MeterHandle(ThroughputEstimator estimator) {
        this.estimator = estimator;
    }
}
