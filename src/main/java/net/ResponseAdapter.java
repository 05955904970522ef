package net;

import java.lang.reflect.Type;

/** Adapts a call to what the service method returns; getType() is the body type it reads. */
public interface ResponseAdapter {
    Type getType();

    Object adapt(RemoteCall call);
}
