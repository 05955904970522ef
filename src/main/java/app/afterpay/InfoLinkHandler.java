package app.afterpay;

/** Opens the Afterpay information page when its link is tapped (app.session.TaskRunner kind 15 does the work). */
public final class InfoLinkHandler {
}
