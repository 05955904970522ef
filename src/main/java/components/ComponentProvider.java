package components;

/** Gives a leading and a trailing component. */
public interface ComponentProvider {
    LeadComponent getLead();

    TrailComponent getTrail();
}
