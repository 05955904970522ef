/*
 * Turns the faces a detector found into plain maps and answers the reply with them, or answers a
 * failed detection with an error. onSuccess builds the reply list face by face and then answers it
 * in one success call.
 */
package callbacks;

import android.util.SparseArray;

import camera.usecase.UseCaseHolder;

import channels.ReplyHandler;

import facedetect.DetectedFace;

import futures.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Replies to a face-detection call. Kind 0 answers the faces found: one map per face with its
 * landmarks and contours, each by type. Kind 1 answers a failed detection with a FaceDetectorError.
 */
public final class DetectionListener implements ResultCallback {
    public final int kind;
    public final Object holder;
    public final ReplyHandler reply;

    public DetectionListener(Object holder, ReplyHandler reply, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.reply = reply;
    }

    public DetectionListener(ReplyHandler reply, int kind) {
        this(null, reply, kind);
    }

    @Override
    public void onSuccess(Object result) {
        List faces = new ArrayList<>();
        // result must be a List of DetectedFace, or the casts fail; an empty list is answered with
        // an empty list.
        for (Object item : (List) result) {
            DetectedFace face = (DetectedFace) item;
            Map<String, Object> faceData = new HashMap<>();
            Map<Integer, Object> landmarks = new HashMap<>();
            SparseArray landmarkTypes = face.landmarks;
            for (int i = 0; i < landmarkTypes.size(); i++) {
                // Only the keys of each sparse array are read, as landmark or contour types; the
                // position or points for each type come from UseCaseHolder. So a face with two
                // landmark types yields a landmarks map of two entries.
                int type = landmarkTypes.keyAt(i);
                landmarks.put(type, UseCaseHolder.landmarkPosition(face, type));
            }
            Map<Integer, Object> contours = new HashMap<>();
            SparseArray contourTypes = face.contours;
            for (int i = 0; i < contourTypes.size(); i++) {
                int type = contourTypes.keyAt(i);
                contours.put(type, UseCaseHolder.contourPoints(face, type));
            }
            faceData.put("landmarks", landmarks);
            faceData.put("contours", contours);
            faces.add(faceData);
        }
        reply.success(faces);
    }

    @Override
    public void onFailure(Throwable t) {
        // The message is the throwable's toString, its class name and message, and no details are
        // sent.
        reply.error("FaceDetectorError", t.toString(), null);
    }
}
