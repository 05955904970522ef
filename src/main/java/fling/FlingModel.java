package fling;

import androidx.compose.ui.unit.Density;

/**
 * How far and how long a fling with a given start velocity (pixels per second) runs, under
 * scroll friction at the screen's density.
 */
public final class FlingModel {
    private static final float GRAVITY = 9.80665f;
    private static final float INCHES_PER_METER = 39.37f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private static final float INFLEXION = 0.35f;

    private final float friction;
    private final float magicPhysicalCoefficient;

    public FlingModel(float friction, Density density) {
        this.friction = friction;
        this.magicPhysicalCoefficient = GRAVITY * INCHES_PER_METER * density.getDensity() * 160f * 0.84f;
    }

    private double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * magicPhysicalCoefficient));
    }

    public FlingInfo flingInfo(float velocity) {
        double l = splineDeceleration(velocity);
        double decelMinusOne = DECELERATION_RATE - 1.0;
        long durationMs = (long) (1000.0 * Math.exp(l / decelMinusOne));
        float distance = (float) (friction * magicPhysicalCoefficient * Math.exp(DECELERATION_RATE / decelMinusOne * l));
        return new FlingInfo(velocity, distance, durationMs);
    }

    /** One fling: its start velocity, the distance it runs and how long. */
    public static final class FlingInfo {
        public final float initialVelocity;
        public final float distance;
        public final long durationMs;

        public FlingInfo(float initialVelocity, float distance, long durationMs) {
            this.initialVelocity = initialVelocity;
            this.distance = distance;
            this.durationMs = durationMs;
        }
    }
}
