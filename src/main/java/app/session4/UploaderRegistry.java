/*
 * Builds one FileUploader per upload file type (data, video, icon, debug log and bundle) and finds
 * the uploader for a given file. Each type's upload name comes from UploadTypeMap.UPLOAD_TYPES,
 * with a built-in fallback when the map has no entry. Each descriptor also carries two
 * UploadFileRule values for that type. Every uploader shares the JSON_KEY rule and the provider
 * holder passed in. findUploader scans the list in construction order and returns the first
 * uploader whose descriptor's canHandle accepts the file.
 */
package app.session4;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class UploaderRegistry {
    public final provider.ProviderHolder httpUploader;
    public final UploadFileRule jsonKeyRule;
    public final ArrayList uploaders;

    public UploaderRegistry(provider.ProviderHolder providerHolder) {
        Object uploadTypes = UploadTypeMap.UPLOAD_TYPES;
        FileType dataType = FileType.DATA;
        String str = (String) ((Map) uploadTypes).get(dataType);
        // Example: with no DATA entry in the map the name becomes data; a mapped name is used
        // unchanged. The same fallback applies to the four types below.
        str = str == null ? "data" : str;
        FileType videoType = FileType.VIDEO;
        String str3 = (String) ((Map) uploadTypes).get(videoType);
        str3 = str3 == null ? "video" : str3;
        FileType iconType = FileType.ICON;
        String str4 = (String) ((Map) uploadTypes).get(iconType);
        str4 = str4 == null ? "icon" : str4;
        FileType debugLogType = FileType.DEBUG_LOG;
        String str5 = (String) ((Map) uploadTypes).get(debugLogType);
        str5 = str5 == null ? "sdklogs" : str5;
        FileType bundleType = FileType.BUNDLE;
        String str6 = (String) ((Map) uploadTypes).get(bundleType);
        str6 = str6 == null ? "bundle" : str6;
        // Order matters. Because findUploader returns the first match, a file accepted by several
        // rules goes to the earliest type in this list, with data checked before video.
        Iterable iterable = Fl.p_2.k(new FileTypeDescriptor[]{
                new FileTypeDescriptor(dataType, str, UploadFileRule.IS_DATA, UploadFileRule.ZIP_OR_TEXT_MIME),
                new FileTypeDescriptor(videoType, str3, UploadFileRule.IS_VIDEO, UploadFileRule.VIDEO_MIME),
                new FileTypeDescriptor(iconType, str4, UploadFileRule.IS_ICON, UploadFileRule.PNG_MIME),
                new FileTypeDescriptor(debugLogType, str5, UploadFileRule.IS_DEBUG_LOG, UploadFileRule.TEXT_MIME),
                new FileTypeDescriptor(bundleType, str6, UploadFileRule.IS_BUNDLE, UploadFileRule.ZIP_MIME)});
        UploadFileRule uploadFileRule = UploadFileRule.JSON_KEY;
        this.httpUploader = providerHolder;
        this.jsonKeyRule = uploadFileRule;
        ArrayList list = new ArrayList<>(Fl.p_2.e(iterable, 10));
        for (FileTypeDescriptor descriptor : (Iterable<FileTypeDescriptor>) iterable) {
            // All uploaders share one jsonKeyRule and one httpUploader instance.
            list.add(new FileUploader(descriptor, this.jsonKeyRule, this.httpUploader));
        }
        this.uploaders = list;
    }

    /**
     * Returns null when none of the five descriptors accepts the file.
     */
    public final FileUploader findUploader(File file) {
        Ul.l.f(file, "file");
        Iterator it = this.uploaders.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            FileUploader fileUploader = (FileUploader) next;
            fileUploader.getClass();
            // canHandle's a method is called with the file, and its Boolean result decides the
            // match.
            if (((Boolean) ((Tl.k_2) fileUploader.descriptor.canHandle).a(file)).booleanValue()) {
                return fileUploader;
            }
        }
    }
}
