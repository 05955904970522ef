package Pc;

import android.os.Bundle;

/** Listener of analytics events: E gets the event name and its parameters. */
public interface b_2 {
    void E(String name, Bundle params);
}
