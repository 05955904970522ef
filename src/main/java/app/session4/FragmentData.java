package app.session4;

/**
 * The tracking data of a fragment screen, tied to its tag in FragmentDataAssociation.
 */
public abstract class FragmentData {
}
