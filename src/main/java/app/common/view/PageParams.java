/*
 * Immutable page number and page size with value equality and no parcel support. hashCode is 31 ×
 * pageNumber + size, so PageParams(2, 20) hashes to 82, and toString builds its text through
 * LogUtils.concat.
 */
package app.common.view;

import app.util.LogUtils;

public final class PageParams {
    public final int pageNumber;
    public final int size;

    public PageParams(int pageNumber, int size) {
        this.pageNumber = pageNumber;
        this.size = size;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageParams)) {
            return false;
        }
        PageParams pageParams = (PageParams) obj;
        if (this.pageNumber != pageParams.pageNumber) {
            return false;
        }
        return this.size == pageParams.size;
    }

    public final int hashCode() {
        return Integer.hashCode(this.size) + (Integer.hashCode(this.pageNumber) * 31);
    }

    public final String toString() {
        return LogUtils.concat("PageParams(pageNumber=", this.pageNumber, ", size=", this.size, ")");
    }
}
