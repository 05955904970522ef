package app.channel;

import Ul.l;

import core.ActivityContext;
import core.ComponentContext;

import uk.DartMethodChannel;

public final class ChannelHost extends ComponentContext {
    public ChannelHost(ActivityContext context, DartMethodChannel channel, Tl.a_2 sdkAccessor) {
        // Only context.activity is passed up, not the context itself. Java runs the superclass
        // constructor first; each argument then goes through l.f.
        super(context.activity, channel, sdkAccessor);
        l.f(context, "context");
        l.f(channel, "channel");
        l.f(sdkAccessor, "sdkAccessor");
    }
}
