// Stand-in for the Flutter engine (host program), not the real engine.
package messaging;

import app.upload.SessionUploadController;

/**
 * The handler of a basic message channel under the name these files use: onMessage gets each
 * decoded message and the controller that sends its encoded answer back.
 */
public interface BinaryMessenger {
    void onMessage(Object message, SessionUploadController reply);
}
