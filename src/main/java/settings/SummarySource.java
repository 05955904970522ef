package settings;

import androidx.preference.Preference;

/** Gives the summary shown under a preference. */
public interface SummarySource {
    CharSequence summaryOf(Preference preference);
}
