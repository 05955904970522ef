// Stand-in for Google Analytics for Firebase's measurement engine (the Play services SDK is not part of this build): the consent types.
package measurement;

public enum ImagesEditorFragment {
    AD_STORAGE, ANALYTICS_STORAGE
}
