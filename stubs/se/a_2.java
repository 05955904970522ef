// The media3 DefaultLoadErrorHandlingPolicy under its renamed name: a real androidx.media3 DefaultLoadErrorHandlingPolicy.
package se;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;

/** How often a failed load is retried (the library's defaults). */
public final class a_2 extends DefaultLoadErrorHandlingPolicy {
}
