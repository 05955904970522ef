/*
 * Routes camera2 device state events by mVariant to the object held in mTarget. Variant 0 is a
 * CameraController that stores the opened device and gets a configured session. Variant 1 is a
 * CameraSession that is resumed with the device or an error. Variant 2 is a list of other
 * callbacks that receives every event. Variant 3 is a CaptureSessionRegistry whose sessions are
 * handed to its executor and then closed on disconnect, error or close. Every branch casts mTarget
 * without a check, so its runtime type must match mVariant, and scheduleCleanup and
 * closeAllSessions assume the registry.
 */
package app.camera4;

import cameraconfig.ReleasableResource;

import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraDevice.StateCallback;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import executors.TaskExecutor;
import task.SessionBatchTask;
import registry.CaptureSessionRegistry;
import capture.CaptureSession;
import capture.SessionAwareCallback;
import opening.CameraSession;
import result.ErrorResult;
import hashing.HashUtils;
import camera.usecase.GenerateTrackTask;

/**
 * Колбэк состояния камеры. Поведение зависит от варианта:
 * 0 — контроллер камеры, 1 — ожидание открытия камеры,
 * 2 — рассылка событий списку колбэков, 3 — реестр сессий захвата
 * @see CameraStateCallback#onOpened(CameraDevice)
 */
public final class CameraStateCallback extends android.hardware.camera2.CameraDevice.StateCallback {

    /**
     * Вариант поведения
     */
    public final int mVariant;

    /**
     * Holds the object that mVariant selects; for variant 2 it is a new list built by the list
     * constructor, not the caller's list.
     */
    public final Object mTarget;

    @Override
    public final void onOpened(android.hardware.camera2.CameraDevice device) {
        // Variant 3 has no case here, so opening a device does nothing for a registry.
        switch (mVariant) {
            case 0:
                CameraController skeletonBuffer = (CameraController) mTarget;
                CameraController controller = skeletonBuffer;
                // The device is stored before configureSession runs, and the handler is marked
                // ready only after configureSession returns.
                controller.cameraDevice = device;
                skeletonBuffer.configureSession();
                controller.handler.setCameraReady(true);
                break;

            case 1:
                //Передаём открытую камеру ожидающей стороне
                CameraSession session = (CameraSession) mTarget;
                session.resumeWith(device);
                break;

            case 2:
                ArrayList<StateCallback> arrayList = (ArrayList) mTarget;
                Iterator<StateCallback> callbackIterator = arrayList.iterator();
                // Callbacks run in list order; an exception thrown by one stops the remaining ones
                // from being called.
                while (callbackIterator.hasNext()) {
                    StateCallback trackList = callbackIterator.next();
                    //callback
                    trackList.onOpened(device);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Copies only the entries that are not SessionAwareCallback, so later changes to the caller's
     * list do not reach this callback. An empty or fully filtered input gives a callback that
     * forwards to nobody. Every element must be a StateCallback, or the loop throws
     * ClassCastException.
     */
    public CameraStateCallback(ArrayList arrayList) {
        super();
        mVariant = 2;
        mTarget = new ArrayList<>();
        for (android.hardware.camera2.CameraDevice.StateCallback callback : (ArrayList<android.hardware.camera2.CameraDevice.StateCallback>) arrayList) {
            if (!(callback instanceof SessionAwareCallback)) {
                //Состояние callback
                ((ArrayList) mTarget).add(callback);
            }
        }
    }



    /**
     * Generic constructor: obj must have the type that x selects, for example a CameraController
     * with 0 or a CaptureSessionRegistry with 3.
     */
    public CameraStateCallback(Object obj, int x) {
        super();
        mVariant = x;
        mTarget = obj;
    }

    public CameraStateCallback(CameraSession session) {
        super();
        mVariant = 1;
        mTarget = session;
    }


    @Override
    public final void onDisconnected(android.hardware.camera2.CameraDevice camera) {
        switch (mVariant) {
            case 0:
                CameraController skeletonBuffer =
                        (CameraController) mTarget;
                // Disconnect, error and close for variant 0 all release the device through the
                // same static helper.
                CameraController.releaseDevice(skeletonBuffer, camera);
                break;
            case 1:
                String message = "Camera " + camera.getId() + " has been disconnected";
                Log.w("CameraController", message, null);
                break;

            case 2:
                Iterator<StateCallback> callbackIterator =
                        ((ArrayList<StateCallback>) mTarget).iterator();
                while (callbackIterator.hasNext()) {
                    StateCallback robotList = callbackIterator.next();

                    robotList.onDisconnected(camera);
                }
                break;

            // Variant 3 and any other value land here. The snapshot task is queued before
            // closeAllSessions empties the registry, so it still receives the sessions.
            default:
                //передача снимка сессий исполнителю
                scheduleCleanup();
                //метод закрытия всех сессий
                closeAllSessions();
                break;
        }
    }

    /**
     * Метод ошибки
     */
    @Override
    public final void onError(android.hardware.camera2.CameraDevice camera, int error) {
        switch (mVariant) {

            case 0:
                CameraController acquireResource =
                        (CameraController) mTarget;

                CameraController.releaseDevice(acquireResource, camera);

                Handler handler = acquireResource.handler;

                // The device is released first, then the exception is posted as message what 1;
                // fillInStackTrace returns the same exception, so obj is that Exception.
                Exception exception = new Exception(HashUtils.withPrefix(error, "Camera error: "));

                handler.sendMessage(handler.obtainMessage(1, exception.fillInStackTrace()));
                break;
            case 1:

                CameraSession session = (CameraSession) mTarget;

                String message = "Camera " + camera.getId() + " is in error " + error;

                Log.e("CameraController", message, null);

                ErrorResult result;

                // Codes 1 to 5 match the CameraDevice.StateCallback ERROR_ constants; any other
                // code, for example 7, gives Unknown error.
                switch (error) {
                    case 1:
                        result = new ErrorResult(new Exception("Camera already in use"));

                        break;
                    case 2:
                        result = new ErrorResult(new Exception("Max cameras in use"));
                        break;
                    case 3:
                        result = new ErrorResult(new Exception("Camera has been disabled"));
                        break;
                    case 4:
                        result = new ErrorResult(new Exception("Camera device has crashed"));
                        break;
                    case 5:
                        result = new ErrorResult(new Exception("Camera service has crashed"));
                        break;
                    default:
                        result = new ErrorResult(new Exception("Unknown error"));
                        break;
                }

                // The session is resumed only while isActive is true; otherwise the error is just
                // logged.
                if (session.isActive()) {
                    session.resumeWith(H4_2.i(result));
                }
                return;
            case 2:
                Iterator<StateCallback> callbackIterator = ((ArrayList<StateCallback>) mTarget).iterator();
                while (callbackIterator.hasNext()) {
                    //callback
                    callbackIterator.next().onError(camera, error);
                }
                break;

            // Two tasks are queued from two separate snapshots, scheduleCleanup's SessionBatchTask
            // and a GenerateTrackTask carrying the error code. Both are taken before
            // closeAllSessions clears the registry.
            default:

                scheduleCleanup();
                // LinkedHashSet keeps one copy of a session found in both active and pending lists
                // and keeps active sessions first.
                AbstractCollection stepOriginal = new LinkedHashSet();
                synchronized (((CaptureSessionRegistry) mTarget).lock) {
                    //Сессии
                    stepOriginal.addAll(((CaptureSessionRegistry) mTarget).activeSessions);
                    stepOriginal.addAll(((CaptureSessionRegistry) mTarget).pendingSessions);
                }

                TaskExecutor taskExecutor = ((CaptureSessionRegistry) mTarget)
                        .executor;
                taskExecutor.execute(new GenerateTrackTask(error, 11, stepOriginal));

                closeAllSessions();
                break;
        }
    }

    private void onDeviceRemoved(android.hardware.camera2.CameraDevice device) {

    }

    /**
     * Камера закрыта
     */
    @Override
    public void onClosed(android.hardware.camera2.CameraDevice device) {
        // Here variant 3 has its own case and all other values fall to the superclass, so variant
        // 1 does nothing special on close.
        switch (mVariant) {
            case 0:

                CameraController skeletonBuffer = (CameraController) mTarget;

                CameraController.releaseDevice(skeletonBuffer, device);

                break;

            case 2:
                Iterator<StateCallback> callbackIterator =
                        ((ArrayList<StateCallback>) mTarget).iterator();

                while (callbackIterator.hasNext()) {
                    StateCallback trackList = callbackIterator.next();
                    trackList.onClosed(device);
                }
                break;

            case 3:
                scheduleCleanup();
                closeAllSessions();
                break;

            default:
                super.onClosed(device);
                break;
        }
    }

    /**
     * Takes and clears every registry list under the registry lock, then releases each session's
     * resources outside that lock. Each session's releasables are set to null under the session's
     * own lock, so a later pass finds null and does not release them twice. notifyClosed runs
     * after the session lock is released.
     */
    public void closeAllSessions() {
        List<CaptureSession> playerSessionsPhysical;
        synchronized (((CaptureSessionRegistry) mTarget).lock) {
            // The sessions are taken and the three lists cleared in one hold of the lock, so code
            // that also takes this lock cannot add a session in between.
            playerSessionsPhysical = ((CaptureSessionRegistry)
                    mTarget).takeAllSessions();
            ((CaptureSessionRegistry) mTarget).activeSessions.clear();
            ((CaptureSessionRegistry) mTarget).pendingSessions.clear();
            ((CaptureSessionRegistry) mTarget).closingSessions.clear();
        }

        for (CaptureSession session : (ArrayList<CaptureSession>) playerSessionsPhysical) {
            List<ReleasableResource> sessionInState;

            synchronized (session.lock) {
                sessionInState = session.releasables;
                if (sessionInState != null) {
                    for (ReleasableResource releasable :
                            sessionInState) {
                        releasable.release();
                    }
                    session.releasables = null;
                }
            }
            session.sessionCallback.notifyClosed();
        }
    }

    /**
     * Передаёт снимок активных и ожидающих сессий исполнителю
     */
    public void scheduleCleanup() {
        // The sessions are copied under the lock, so the task receives a copy and not the
        // registry's live lists.
        AbstractCollection stepOriginal = new LinkedHashSet();
        synchronized (((CaptureSessionRegistry) mTarget).lock) {
            //Сессии
            stepOriginal.addAll(((CaptureSessionRegistry) mTarget).activeSessions);
            stepOriginal.addAll(((CaptureSessionRegistry) mTarget).pendingSessions);
        }
        //Таск
        TaskExecutor taskExecutor = ((CaptureSessionRegistry) mTarget).executor;
        taskExecutor.execute(new SessionBatchTask(stepOriginal, 22));
    }
}
