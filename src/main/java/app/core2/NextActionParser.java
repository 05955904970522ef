/*
 * Turns a JSON object into a NextAction by matching its "type" field against the codes of
 * StripeIntent.NextActionType. It then reads the nested object stored under that code and builds
 * the result with a NextActionFactory whose number depends on the type. Unknown types give null. A
 * separate helper blends two floats linearly.
 */
package app.core2;

import com.stripe.android.model.StripeIntent;
import errors.UnhandledCaseException;
import factory.Factory;
import sh.NextAction;
import app.router.NextActionFactory;
import app.router.NextActionSwitchMap;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

public abstract class NextActionParser implements Factory {
    /**
     * Returns start when f is 0 and stop when f is 1. For start 2, stop 6 and f 0.25 it gives
     * 0.25*6 + 0.75*2 = 3.
     */
    public static float getMultiplier(float start, float stop, float f) {
        return (f * stop) + ((1.0f - f) * start);
    }

    public static NextAction parse(JSONObject json) {
        String code = json.optString("type");
        // Find the next-action type whose code matches the "type" field.
        Iterator iterator = StripeIntent.NextActionType.b().iterator();
        Object candidate;
        // The first type whose code equals the field wins. If the iterator runs out, candidate is
        // set to null, so the switch below returns null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!Objects.equals(((StripeIntent.NextActionType) candidate).a(), code));
        StripeIntent.NextActionType type = (StripeIntent.NextActionType) candidate;
        // If the type field holds some code c, the details are read from the field named c.
        JSONObject optJSONObject = json.optJSONObject(type != null ? type.a() : null);
        // A missing or non-object details field becomes an empty object, so every factory receives
        // a non-null JSONObject.
        if (optJSONObject == null) {
            optJSONObject = new JSONObject();
        }
        // The switch map turns the enum ordinal into case numbers 1 to 13. The factory numbers
        // follow another order; for example, case 1 uses factory 21.
        switch (type == null ? -1 : NextActionSwitchMap.$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType[type.ordinal()]) {
            case -1:
                return null;
            case 1:
                return (NextAction) new NextActionFactory(21).create(optJSONObject);
            case 2:
                return (NextAction) new NextActionFactory(18).create(optJSONObject);
            case 3:
                return (NextAction) new NextActionFactory(19).create(optJSONObject);
            case 4:
                return (NextAction) new NextActionFactory(20).create(optJSONObject);
            case 5:
                return (NextAction) new NextActionFactory(22).create(optJSONObject);
            case 6:
                return (NextAction) new NextActionFactory(23).create(optJSONObject);
            case 7:
                return (NextAction) new NextActionFactory(15).create(optJSONObject);
            case 8:
                return (NextAction) new NextActionFactory(16).create(optJSONObject);
            case 9:
                return (NextAction) new NextActionFactory(27).create(optJSONObject);
            case 10:
                return (NextAction) new NextActionFactory(26).create(optJSONObject);
            case 11:
                return (NextAction) new NextActionFactory(25).create(optJSONObject);
            case 12:
                return (NextAction) new NextActionFactory(17).create(optJSONObject);
            case 13:
                return (NextAction) new NextActionFactory(24).create(optJSONObject);
            default:
                // Reached when the map yields a number outside -1 and 1 to 13 for the matched
                // type.
                throw new UnhandledCaseException(0);
        }
    }
}
