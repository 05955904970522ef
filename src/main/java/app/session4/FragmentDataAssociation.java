/*
 * Mutable holder pairing a fragment's data with a screen tag name; both fields stay null until
 * assigned, since there is no constructor.
 */
package app.session4;

public final class FragmentDataAssociation {
    public FragmentData fragmentData;
    public String tagScreenName;

    @Override
    public final String toString() {
        return "UXCamFragmentDataAssociate{tagScreenName='" + this.tagScreenName + "', uxCamFragmentData=" + this.fragmentData + "}";
    }
}
