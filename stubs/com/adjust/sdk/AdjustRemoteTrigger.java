// Stand-in for the Adjust Android SDK (not served here), not the real SDK.
package com.adjust.sdk;

/** A trigger sent by the attribution backend; the callers only hand it on. */
public class AdjustRemoteTrigger {
}
