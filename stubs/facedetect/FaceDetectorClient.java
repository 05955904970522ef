// Stand-in for ML Kit's FaceDetector interface (ML Kit is not part of this build).
package facedetect;

public interface FaceDetectorClient {
}
