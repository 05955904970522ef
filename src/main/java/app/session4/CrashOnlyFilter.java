/*
 * Builds an upload controller from a JSON array of filter rules. The shared parser turns the array
 * into criteria, only those whose mode equals EqualityFilter.EQUALITY are kept, and the kept list
 * goes to SessionUploadController. When verbose and debug logging are both on, it logs how many
 * rules were kept and how many were dropped.
 */
package app.session4;

import com.uxcam.screenaction.log.Verbose;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.upload.SessionUploadController;

public abstract class CrashOnlyFilter {
    /**
     * One parser shared by every call through this static field.
     */
    public static final SessionUploadHelper ruleParser = new SessionUploadHelper();

    public static SessionUploadController buildCrashFilter(JSONArray jSONArray) {
        ParsedConfig parseResult = ruleParser.parseFilters(jSONArray);
        // criteria is used both as an Iterable of SessionFilter and as a List, so the parser must
        // return a list of filters.
        Object criteria = parseResult.criteria;
        ArrayList arrayList = new ArrayList();
        // Keeps only the rules that apply to crashes
        for (Object obj : (Iterable) criteria) {
            if (Ul.l.a(((SessionFilter) obj).getMode(), EqualityFilter.EQUALITY)) {
                arrayList.add(obj);
            }
        }
        Verbose.LogTag tag = Verbose.LogTag.DEFAULT;
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                // Example: with 5 parsed rules and 2 kept, this logs "2 crash rules (3 non-crash
                // rules ignored)".
                Verbose.Companion.logInternal("Crash-only filter engine: " + arrayList.size() + " crash rules (" + (((List) parseResult.criteria).size() - arrayList.size()) + " non-crash rules ignored)", Verbose.LogLevel.DEBUG, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new SessionUploadController(arrayList);
    }
}
