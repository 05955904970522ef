package app.coroutine3;

import java.util.Map;

/** An analytics event that carries its own parameters. */
public interface ClippingTrackEvent {
    Map<String, Object> params();
}
