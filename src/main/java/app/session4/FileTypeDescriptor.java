/*
 * Describes how one FileType is handled for upload: the jsonKey that FileUploader hands to its
 * config extractor, a content-type provider and a can-handle function. Equality and hashing also
 * fold in the shared FormKeyAppender.INSTANCE, which the text form prints as prepareFormFields.
 */
package app.session4;

import app.common.view.AppUtils;

public final class FileTypeDescriptor {
    public final Ul.n_2 canHandle;
    public final Ul.n_2 contentTypeProvider;
    public final FileType fileType;
    public final String jsonKey;

    public FileTypeDescriptor(FileType fileType, String jsonKey, Tl.k_2 canHandle, Tl.k_2 contentTypeProvider) {
        super();
        Ul.l.f(fileType, "fileType");
        this.fileType = fileType;
        this.jsonKey = jsonKey;
        // Both function arguments arrive typed as Tl.k_2 and are stored cast to Ul.n_2;
        // FileUploader casts contentTypeProvider back to Tl.k_2 before calling it on a file.
        this.contentTypeProvider = (Ul.n_2) contentTypeProvider;
        this.canHandle = (Ul.n_2) canHandle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileTypeDescriptor)) {
            return false;
        }
        FileTypeDescriptor that = (FileTypeDescriptor) other;
        // fileType is compared by identity, the remaining fields with equals, in the same order
        // that hashCode combines them.
        if (this.fileType != that.fileType) {
            return false;
        }
        if (!this.jsonKey.equals(that.jsonKey)) {
            return false;
        }
        if (!this.contentTypeProvider.equals(that.contentTypeProvider)) {
            return false;
        }
        if (!this.canHandle.equals(that.canHandle)) {
            return false;
        }
        FormKeyAppender prepareFormFields = FormKeyAppender.INSTANCE;
        return prepareFormFields.equals(prepareFormFields);
    }

    @Override
    public final int hashCode() {
        // fileType seeds the hash, jsonKey is folded in by AppUtils.combineHashString after a
        // multiply by 31, then contentTypeProvider and canHandle are each added and multiplied by
        // 31, and the FormKeyAppender hash is added last.
        int result = this.fileType.hashCode();
        result = AppUtils.combineHashString(result * 31, 31, this.jsonKey);
        result = (this.contentTypeProvider.hashCode() + result) * 31;
        result = (this.canHandle.hashCode() + result) * 31;
        FormKeyAppender prepareFormFields = FormKeyAppender.INSTANCE;
        return result + prepareFormFields.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileTypeDescriptor(fileType=");
        sb.append(this.fileType);
        sb.append(", jsonKey=");
        sb.append(this.jsonKey);
        sb.append(", contentTypeProvider=");
        sb.append(this.contentTypeProvider);
        sb.append(", canHandle=");
        sb.append(this.canHandle);
        sb.append(", prepareFormFields=");
        sb.append(FormKeyAppender.INSTANCE);
        sb.append(')');
        return sb.toString();
    }
}
