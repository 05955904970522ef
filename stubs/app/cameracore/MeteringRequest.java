// Stand-in for a CameraX camera2 internal (private in androidx.camera.camera2) as the project code reads it.
// A focus and metering request: its AF, AE and AWB points and after how long (ms, 0 = never)
// it is cancelled on its own.
package app.cameracore;

import java.util.List;

public class MeteringRequest {
    public final List afPoints;
    public final List aePoints;
    public final List awbPoints;
    public final long autoCancelDuration;

    public MeteringRequest(List afPoints, List aePoints, List awbPoints, long autoCancelDuration) {
        this.afPoints = afPoints;
        this.aePoints = aePoints;
        this.awbPoints = awbPoints;
        this.autoCancelDuration = autoCancelDuration;
    }
}
