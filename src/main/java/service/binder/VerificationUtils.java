/*
 * Holds one shared logger under a fixed tag and nothing else.
 */
package service.binder;

import app.camera.Logger;

public abstract class VerificationUtils {
    public static final Logger LOGGER = new Logger("PhoneskyVerificationUtils");
}
