/*
 * Holds one shared static DebugLogger, constructed with the argument 5.
 */
package app.camera.config;

import logging.DebugLogger;

public abstract class FeatureConstants {

    public static final DebugLogger defaultFeature = new DebugLogger(5);
}
