package app.worker;

import io.flutter.plugin.common.MethodChannel;

/** The reply to one method call (success, error or not implemented), as the storage calls answer it. */
public interface ResultHandler extends MethodChannel.Result {
}
