// Stand-in for Google Play services' event evaluation engine (the Play services SDK is not part of this
// build): it holds the evaluation (c, an event pair and the events it created) and applies no rules.
package com.google.android.gms.internal.measurement;

import app.integration.MediaPipelineHolder;

public final class EventEvaluator {
    public MediaPipelineHolder c;

    /** Evaluates event; the stand-in has no rules, so nothing is applied. */
    public boolean a(EvaluationEvent event) {
        c = new MediaPipelineHolder(event);
        return false;
    }
}
