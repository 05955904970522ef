package leads;

import components.LeadComponent;

/** The leading component given when none is configured. */
public final class DefaultLeadComponent implements LeadComponent {
}
