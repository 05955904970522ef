/*
 * Serves two separate roles, chosen by the constructor. The camera constructor registers the
 * controller as the camera listener of a plugin binding, keeps the start, stop and error
 * forwarders, and takes a texture id from the texture registry. onFrame then ends streaming and
 * hands each frame to the stop forwarder. The Resources constructor instead fills the drawing
 * state by pointing those fields at new lists, a stack and a paint. drawArrowHead is static and
 * belongs to neither role.
 */
package app.editor.overlay;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import app.camera.CameraFrame;
import app.camera.CameraListener;
import app.captions.CallbackDispatcher;
import app.captions.MultiActionTask;
import app.editor.effects.ArrowParams;
import app.flutter.PluginBinding;
import app.livestream.tasks.ActionTask;
import app.livestream.tasks.ResultForwarder;
import app.permissions.PermissionsManager;
import animation.ValueForwarder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Stack;

public final class CameraViewController implements CameraListener {
    public boolean streaming;
    public final Object pluginBinding;
    public final Object permissionsManager;
    public Object startResult;
    public Object stopResult;
    public final Object errorResult;
    public Object undoStack;
    public Object cameraStop;
    public Object cameraStart;
    public final Object textureId;
    public boolean permissionGranted;
    /**
     * The drawing form's state under the names the draw view reads: the strokes drawn (paths), the
     * strokes a redo brings back (redoItems), the undone strokes (undoneStack), the paint of the
     * picture under the strokes (bitmapPaint) and that picture (backdrop, none until one is set).
     */
    public Object paths;
    public Object redoItems;
    public Object undoneStack;
    public Object bitmapPaint;
    public Object backdrop;
    /**
     * The live-stream preview: the video settings (none until configured), the render target the
     * camera draws into, the preview's texture entry and whether its surface is bound.
     */
    public Object videoConfig;
    public Object renderTarget;
    public Object textureEntry;
    public boolean surfaceReady;
    /** The camera of the preview (a camera.CameraController), none until the camera is opened. */
    public Object controller;

    @Override
    public void onFrame(CameraFrame frame) {
        // Cleared before delivery, so a receiver of stopResult already sees streaming as false.
        this.streaming = false;
        ((ResultForwarder)this.stopResult).deliver(frame);
    }

    /**
     * Both registrations on pluginBinding point back at this instance, so the binding's camera
     * session calls onFrame here.
     */
    public CameraViewController(PluginBinding pluginBinding, io.flutter.embedding.engine.renderer.m textureRegistry,
                                PermissionsManager permissionsManager,
                                ActionTask cameraStart, ActionTask cameraStop,
                                ResultForwarder startResult, ResultForwarder stopResult, ResultForwarder errorResult) {
        Intrinsics.checkNotNullParameter(textureRegistry, "textureRegistry");
        Intrinsics.checkNotNullParameter(permissionsManager, "permissionsManager");
        this.pluginBinding = pluginBinding;
        this.permissionsManager = permissionsManager;
        this.cameraStart = cameraStart;
        this.cameraStop = cameraStop;
        this.startResult = startResult;
        this.stopResult = stopResult;
        this.errorResult = errorResult;
        this.textureId = textureRegistry.e();
        pluginBinding.cameraSession.listener = this;
        pluginBinding.cameraListener = this;
    }

    /**
     * Asks for the Android CAMERA permission and passes the permissions manager three handlers
     * built from onGranted and onDenied.
     */
    public void requestCameraPermission(Function0 onGranted, Function1 onDenied) {
        ((PermissionsManager)this.permissionsManager).requestPermission(
                "android.permission.CAMERA",
                new MultiActionTask(this,
                onDenied, onGranted, 8),
                new ValueForwarder(7,onDenied),
                new CallbackDispatcher(8, onDenied));
    }

    /**
     * Draws two barbs from params.position, each params.length long, at 30 degrees on either side
     * of the reversed direction; only the direction's angle matters, not its length. For direction
     * (1, 0), length 10 and position (100, 100), angle is 0 and the barbs end near (91.34, 105)
     * and (91.34, 95).
     */
    public static void drawArrowHead(Paint paint, ArrowParams params, Canvas canvas) {
        float arrowHeadSize = params.length;
        PointF endPoint = params.position;
        PointF arrowDirection = params.direction;
        // atan2(0, 0) is 0, so a zero direction draws the head as if it pointed along +x.
        float angle = (float) Math.atan2(arrowDirection.y, arrowDirection.x);
        double arrowHeadAngle = Math.toRadians(30);
        float arrowHeadLeftX = endPoint.x - (float) Math.cos(angle - arrowHeadAngle) * arrowHeadSize;
        float arrowHeadLeftY = endPoint.y - (float) Math.sin(angle - arrowHeadAngle) * arrowHeadSize;
        float arrowHeadRightX = endPoint.x - (float) Math.cos(angle + arrowHeadAngle) * arrowHeadSize;
        float arrowHeadRightY = endPoint.y - arrowHeadSize * (float) Math.sin(angle + arrowHeadAngle);

        canvas.drawLine(endPoint.x, endPoint.y, arrowHeadLeftX, arrowHeadLeftY, paint);
        canvas.drawLine(endPoint.x, endPoint.y, arrowHeadRightX, arrowHeadRightY, paint);
    }

    /**
     * Fields left unset here, such as startResult, stopResult and controller, stay null.
     */
    public CameraViewController(Resources resources) {
        this.pluginBinding = resources;
        Paint paint = new Paint(1);
        paint.setColor(-65536);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3.0F);
        this.permissionsManager = new Paint(4);
        this.errorResult = new ArrayList<>();
        this.textureId = new ArrayList<>();
        this.undoStack = new Stack<>();
        // These are aliases, not copies. paths and errorResult are one list, redoItems and
        // textureId are another, undoneStack and undoStack are one stack, and bitmapPaint and
        // permissionsManager are one paint made with Paint's dither flag.
        this.paths = this.errorResult;
        this.redoItems = this.textureId;
        this.undoneStack = this.undoStack;
        this.bitmapPaint = this.permissionsManager;
    }

}
