package cameracore;

import java.util.ArrayDeque;

import cameracontrol.StillCaptureTask;

/** Queues still capture requests; the capture session takes them in order. */
public class CaptureDispatcher {
    private final ArrayDeque<StillCaptureTask> pending = new ArrayDeque<>();

    public synchronized void submit(StillCaptureTask task) {
        pending.addLast(task);
    }
}
