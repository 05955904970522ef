package privacy;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The privacy rules the server's settings give: which screens' video is hidden, and which text
 * fields are occluded or recorded; recordGesture says whether gestures on hidden screens are kept.
 */
public class PrivacyRuleManager {
    public volatile JSONObject defaultSettings;
    public volatile JSONArray videoPrivacy;
    public volatile boolean recordGesture;
    public final List<JSONObject> occlusionRules = new ArrayList<>();
    public final List<JSONObject> recordRules = new ArrayList<>();

    public synchronized void applyDefaultRules(JSONObject settings, boolean recordGesture) {
        this.defaultSettings = settings;
        this.videoPrivacy = null;
        this.recordGesture = recordGesture;
    }

    public synchronized void applyVideoPrivacy(JSONArray rules, boolean recordGesture) {
        this.videoPrivacy = rules;
        this.recordGesture = recordGesture;
    }

    public synchronized void applyOcclusionRule(JSONObject rule) {
        occlusionRules.add(rule);
    }

    public synchronized void applyRecordRules(List<JSONObject> rules) {
        recordRules.clear();
        recordRules.addAll(rules);
    }
}
