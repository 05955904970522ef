package app.common.view;

import hashing.HashUtils;

public final class ContentOptions {
    public final boolean categoriesOnTop;
    public final boolean includeArtists;
    public final boolean includeCategories;
    public final boolean includePlaylists;
    public final boolean includeSearch;
    public final boolean includesTracksHeader;
    public final int numTrendingTracks;

    /**
     * Only the value 8 in flags is read; every other bit is ignored. The trending count is fixed
     * at 8, and search, categories and the tracks header are always on, so instances differ only
     * in the three inputs.
     */
    public ContentOptions(int flags, boolean includeArtists, boolean includePlaylists) {
        // categories go on top unless bit 8 of flags is set
        boolean categoriesOnTop = (flags & 8) == 0;
        this.includeArtists = includeArtists;
        this.includePlaylists = includePlaylists;
        numTrendingTracks = 8;
        this.categoriesOnTop = categoriesOnTop;
        includeSearch = true;
        includeCategories = true;
        includesTracksHeader = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentOptions)) {
                return false;
            }
            ContentOptions other = (ContentOptions) obj;
            if (includeArtists != other.includeArtists) {
                return false;
            }
            if (includePlaylists != other.includePlaylists) {
                return false;
            }
            if (numTrendingTracks != other.numTrendingTracks) {
                return false;
            }
            if (categoriesOnTop != other.categoriesOnTop) {
                return false;
            }
            if (includeSearch != other.includeSearch) {
                return false;
            }
            if (includeCategories != other.includeCategories) {
                return false;
            }
            if (includesTracksHeader != other.includesTracksHeader) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals compares them. Keep both
        // lists in step when adding a field.
        int result = HashUtils.combineBoolean(Boolean.hashCode(includeArtists) * 31, 31, includePlaylists);
        result = HashUtils.combineInt(numTrendingTracks, result, 31);
        result = HashUtils.combineBoolean(result, 31, categoriesOnTop);
        result = HashUtils.combineBoolean(result, 31, includeSearch);
        result = HashUtils.combineBoolean(result, 31, includeCategories);
        return Boolean.hashCode(includesTracksHeader) + result;
    }

    @Override
    public final String toString() {
        // The field order in the text matches equals, and the final helper appends the closing
        // parenthesis.
        StringBuilder sb = AppUtils.buildWithBooleans("ContentOptions(includeArtists=", includeArtists, ", includePlaylists=", includePlaylists, ", numTrendingTracks=");
        sb.append(numTrendingTracks);
        sb.append(", categoriesOnTop=");
        sb.append(categoriesOnTop);
        sb.append(", includeSearch=");
        HashUtils.appendFlagsPair(sb, includeSearch, ", includeCategories=", includeCategories, ", includesTracksHeader=");
        return HashUtils.appendFlagsLast(sb, includesTracksHeader, ")");
    }
}
