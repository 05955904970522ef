package breadcrumbs;

import crashlog.BreadcrumbReceiver;

/** Hands analytics events to a breadcrumb receiver once one is set. */
public interface BreadcrumbSource {
    void setAnalyticsReceiver(BreadcrumbReceiver receiver);
}
