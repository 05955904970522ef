/*
 * Interface that gives camera sessions the ErrorCallback contract and adds no members.
 */
package app.camera5;

import app.camera.config2.ErrorCallback;

public interface CameraSession extends ErrorCallback {

}
