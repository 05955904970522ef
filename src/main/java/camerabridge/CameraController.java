package camerabridge;

import kotlin.jvm.functions.Function1;

/** The camera plug-in's reply callback: takes the call's boxed result. */
public interface CameraController extends Function1<Object, Object> {
}
