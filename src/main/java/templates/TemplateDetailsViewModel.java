/*
 * Holds the three services the template details screen needs, each passed in once through the
 * constructor and kept in a public final field that the screen reads directly.
 */
package templates;

import androidx.lifecycle.ViewModel;

import app.format.DurationFormatter;

import downloads.TemplateDownloader;

import subscription.SubscriptionChecker;

/** The template details screen's view model (app.di3.DefinitionFactory 24). */
public final class TemplateDetailsViewModel extends ViewModel {
    public final DurationFormatter durationFormatter;
    /**
     * This is downloads.TemplateDownloader, not template.TemplateDownloader, which has the same
     * simple name.
     */
    public final TemplateDownloader templateDownloader;
    public final SubscriptionChecker subscriptionChecker;

    public TemplateDetailsViewModel(DurationFormatter durationFormatter, TemplateDownloader templateDownloader, SubscriptionChecker subscriptionChecker) {
        this.durationFormatter = durationFormatter;
        this.templateDownloader = templateDownloader;
        this.subscriptionChecker = subscriptionChecker;
    }
}
