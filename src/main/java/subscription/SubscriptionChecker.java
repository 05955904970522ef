package subscription;

/** Tells the template details view model whether the user is subscribed (app.di3.DefinitionFactory 24). */
public interface SubscriptionChecker {
}
