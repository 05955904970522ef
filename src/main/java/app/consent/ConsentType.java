/*
 * Maps each consent category to its storage types: STORAGE covers ad and analytics storage, DMA
 * only ad user data.
 */
package app.consent;

public enum ConsentType {
    STORAGE(ImagesEditorFragment.AD_STORAGE, ImagesEditorFragment.ANALYTICS_STORAGE),
    DMA(ImagesEditorFragment.AD_USER_DATA);

    private final ImagesEditorFragment[] storageTypes;

    ConsentType(ImagesEditorFragment... storageTypes) {
        this.storageTypes = storageTypes;
    }

    public final ImagesEditorFragment[] getStorageTypes() {
        return storageTypes;
    }

    /**
     * Returns the same internal array as getStorageTypes, so changes made by a caller affect the
     * enum constant.
     */
    public final ImagesEditorFragment[] getAllStorageTypes() {
        return storageTypes;
    }
}
