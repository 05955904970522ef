package callbacks;

import io.flutter.plugin.common.MethodChannel;

/** Holds the reply of one pending channel call until its answer is ready; kind names the caller. */
public class ResultCallback {
    public final MethodChannel.Result result;
    public final int kind;

    public ResultCallback(MethodChannel.Result result, int kind) {
        this.result = result;
        this.kind = kind;
    }
}
