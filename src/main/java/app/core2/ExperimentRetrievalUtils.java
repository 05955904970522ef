/*
 * Looks up an experiment's value in the session's experimentValues map by the experiment's name.
 * When that lookup succeeds, it sends a preloaded_experiment_retrieved event through the tracker.
 * sendPreloadedExperimentEvent uses getExperimentValue as its gate, so both follow one lookup
 * rule.
 */
package app.core2;

import java.util.Map;
import manifest.SessionReturnUrls;
import app.flow2.Experiment;
import factory.Factory;
import tuples.Pair2;
import maps.MapUtils;
import params.ParamMap;
import analytics.EventTracker;
import analytics.TrackedEvent;

public abstract class ExperimentRetrievalUtils implements Factory {
    public static final String getExperimentValue(SessionReturnUrls sessionReturnUrls, Experiment experiment) {
        Ul.l.f(sessionReturnUrls, "<this>");
        Ul.l.f(experiment, "experiment");
        Map map2 = sessionReturnUrls.experimentValues;
        // A null map and a name with no entry both yield null, so callers cannot tell the two
        // apart.
        if (map2 != null) {
            return (String) map2.get(experiment.getName());
        }
        return null;
    }

    public static final void sendPreloadedExperimentEvent(EventTracker eventTracker, Experiment experiment, SessionReturnUrls manifest) {
        EventTracker tracker = eventTracker;
        Experiment experiment2 = experiment;
        SessionReturnUrls sessionReturnUrls = manifest;
        Ul.l.f(tracker, "<this>");
        Ul.l.f(experiment2, "experiment");
        Ul.l.f(sessionReturnUrls, "manifest");
        String str = sessionReturnUrls.arbId;
        String str2 = sessionReturnUrls.accountHolderId;
        // Only reported when the experiment has a value and both ids are known
        if (getExperimentValue(sessionReturnUrls, experiment) != null && str != null && str2 != null) {
            // The three params are the experiment name, arb_id and account_holder_id; the
            // experiment's value itself is not sent.
            ParamMap params = EventParams.toParamMap(MapUtils.ofPairs(new Pair2[]{new Pair2("experiment_retrieved", experiment.getName()), new Pair2("arb_id", str), new Pair2("account_holder_id", str2)}));
            tracker.track(new TrackedEvent("preloaded_experiment_retrieved", params, false));
        }
    }
}
