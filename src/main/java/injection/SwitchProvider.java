/*
 * Supplies one value per instance, chosen by the integer id fixed at construction. get() switches
 * on id and returns a constant Boolean, a one-element string set, an EventReporter mode, a library
 * singleton, or a freshly created object. Singleton and enum results pass through
 * ProvidesChecks.checkNotNull before being returned. Every id from 0 to 16 has a case; any other
 * id falls through to a new ServiceHolder wrapping PlaybackConfig.INSTANCE.
 */
package injection;

import inject.ProvidesChecks;

import kotlin.collections.SetsKt;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.stripe.android.paymentsheet.analytics.EventReporter;

import defaults.DefaultsHolder;

import forms.FormController;

import inject.ConfigDependency;

import java.util.Set;

import managers.UploadManager;

import mappers.ServiceHolder;

import playback.PlaybackConfig;

import reporting.ErrorReporter;

import telemetry.Telemetry;

public final class SwitchProvider implements ConfigDependency {

    public final int id;

    public SwitchProvider(final int v) {
        super();
        this.id = v;
    }

    /**
     * Only the int argument is kept as id; the Object argument is not stored.
     */
    public SwitchProvider(final Object v, final int a) {
        super();
        this.id = a;
    }

    @Override
    public final Object get() {
        // The value is recomputed on every call. Ids 1, 4, 5, 10 and 12, and the fallback, build a
        // new object each time, so callers that need a single shared value must cache it.
        switch (this.id) {
            case 15: {
                // Ids 14, 15 and 16 return process-wide getInstance() singletons; a null result
                // fails the checkNotNull call.
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                ProvidesChecks.checkNotNull(instance);
                return instance;
            }
            case 13: {
                return Boolean.FALSE;
            }
            // Ids 12 and 4 differ only in the single string placed in the set.
            case 12: {
                return (Set) SetsKt.setOf("PaymentSheet");
            }
            case 11: {
                // Id 11 yields Mode.Complete, while ids 3 and 6 both yield Mode.Custom.
                EventReporter.Mode mode = EventReporter.Mode.Complete;
                ProvidesChecks.checkNotNull(mode);
                return mode;
            }
            case 10: {
                return new DefaultsHolder();
            }
            case 9: {
                // Ids 0, 8, 9 and 13 all return Boolean.FALSE; only id 2 returns Boolean.TRUE.
                return Boolean.FALSE;
            }
            case 8: {
                return Boolean.FALSE;
            }
            case 7: {
                ErrorReporter reporter = ErrorReporter.INSTANCE;
                ProvidesChecks.checkNotNull(reporter);
                return reporter;
            }
            case 6: {
                EventReporter.Mode mode = EventReporter.Mode.Custom;
                ProvidesChecks.checkNotNull(mode);
                return mode;
            }
            case 5: {
                return new UploadManager();
            }
            case 4: {
                return (Set) SetsKt.setOf("PaymentSheet.FlowController");
            }
            case 3: {
                EventReporter.Mode mode = EventReporter.Mode.Custom;
                ProvidesChecks.checkNotNull(mode);
                return mode;
            }
            case 2: {
                return Boolean.TRUE;
            }
            case 1: {
                return new FormController();
            }
            case 0: {
                return Boolean.FALSE;
            }
            case 16: {
                SessionManager instance = SessionManager.getInstance();
                ProvidesChecks.checkNotNull(instance);
                return instance;
            }
            case 14: {
                Telemetry telemetry = Telemetry.getInstance();
                ProvidesChecks.checkNotNull(telemetry);
                return telemetry;
            }
        }

        // Reached for any id outside 0 to 16, for example a negative id or 17.
        return new ServiceHolder(PlaybackConfig.INSTANCE);
    }
}
