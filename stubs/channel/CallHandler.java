// Stand-in for the Flutter engine's method call handler under its renamed name.
package channel;

public interface CallHandler {
    void onMethodCall(Call call, Result result);
}
