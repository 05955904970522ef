package components;

/** The leading part a component provider gives. */
public interface LeadComponent {
}
