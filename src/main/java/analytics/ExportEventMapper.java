/*
 * A concrete AnalyticsEventMapper that adds no behaviour and only passes the project to its
 * parent.
 */
package analytics;

import aspects.EffectsPlayer;

public final class ExportEventMapper extends AnalyticsEventMapper {
    public ExportEventMapper(EffectsPlayer project) {
        super(project);
    }
}
