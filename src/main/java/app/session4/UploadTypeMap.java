package app.session4;

public abstract class UploadTypeMap {
    /**
     * Built once at class load. The debug log maps to "sdklogs", not to its enum name.
     */
    public static final Object UPLOAD_TYPES;

    static {
        // Maps each upload file type to its key in the upload request
        UPLOAD_TYPES = Fl.D_2.g(new El.l[]{new El.l(FileType.DATA, "data"), new El.l(FileType.VIDEO, "video"), new El.l(FileType.ICON, "icon"), new El.l(FileType.DEBUG_LOG, "sdklogs"), new El.l(FileType.BUNDLE, "bundle")});
    }
}
