/*
 * Declares one accessor that returns an AnalyticsConfig.
 */
package injection;

import analytics.AnalyticsConfig;

public interface HasAnalyticsConfig {

    public AnalyticsConfig getConfig();
}
