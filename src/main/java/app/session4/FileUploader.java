/*
 * Uploads one file as a multipart POST to a URL read from backend JSON. uploadFile maps the
 * descriptor's jsonKey to a config extractor, reads the url and form body from the matching JSON
 * object into an S3UploadConfig, and adds the file's extension to the object key when needed
 * before building an UploadRequest. It then makes a form-data part for each field plus one for the
 * file, and passes the built request and an UploadCallback holding the reporter to Pn.i_2. A
 * config that cannot be built is reported at once as an UploadFailure, and nothing is sent.
 */
package app.session4;

import app.captions.RequestBuilder;
import app.capture.CaptureSessionRegistry;
import app.core2.ErrorMapper;
import app.core2.MultipartPartFactory;
import app.core2.StringBody;
import app.core4.UploadCallback;
import provider.ProviderHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class FileUploader {
    public final FileTypeDescriptor descriptor;

    /**
     * Maps a descriptor's jsonKey to a JsonKey, whose own jsonKey selects the config object in the
     * backend JSON.
     */
    public final Tl.k_2 configExtractorFactory;

    /**
     * Its client field is cast to Ln.HttpClient and used to send the upload.
     */
    public final ProviderHolder httpUploader;

    public FileUploader(FileTypeDescriptor descriptor, UploadFileRule configExtractorFactory, ProviderHolder httpUploader) {
        super();
        Ul.l.f(descriptor, "descriptor");
        Ul.l.f(configExtractorFactory, "configExtractorFactory");
        Ul.l.f(httpUploader, "httpUploader");
        this.descriptor = descriptor;
        this.configExtractorFactory = configExtractorFactory;
        this.httpUploader = httpUploader;
    }

    /**
     * Returns nothing; the outcome reaches reporter either directly as a CONFIG UploadFailure or
     * later through the UploadCallback given to Pn.i_2.
     */
    public final void uploadFile(File file, JSONObject backendConfigJson, EventListener reporter) {
        S3UploadConfig config;
        String url;
        String extension;
        Ul.l.f(file, "file");
        FileTypeDescriptor descriptor = this.descriptor;
        JsonKey configExtractor = (JsonKey) this.configExtractorFactory.a(descriptor.jsonKey);
        configExtractor.getClass();
        // The lookup uses the extractor's jsonKey, not the descriptor's.
        JSONObject optJSONObject = backendConfigJson.optJSONObject(configExtractor.jsonKey);
        if (optJSONObject != null) {
            String url2 = optJSONObject.optString("url");
            Ul.l.c(url2);
            // When ln.o_2.E returns true for the url text, url is set to null and no config is
            // built.
            if (ln.o_2.E(url2)) {
                url = null;
            } else {
                url = url2;
            }
            if (url != null) {
                JSONObject optJSONObject2 = optJSONObject.optJSONObject("body");
                if (optJSONObject2 != null) {
                    String successActionStatusStr = optJSONObject2.optString("success_action_status");
                    Ul.l.e(successActionStatusStr, "optString(...)");
                    // The status text goes through ln.v_2.q and may come back null; it is stored
                    // as successActionStatus on the config and then on the request.
                    Integer intOrNull = ln.v_2.q(successActionStatusStr);
                    Iterator<String> keys = optJSONObject2.keys();
                    Ul.l.e(keys, "keys(...)");
                    // Each body key that UploadFileRule.IS_NOT_FILE_KEY lets through is copied as
                    // a string form field; the LinkedHashMap keeps the JSON iteration order, which
                    // later becomes the order of the parts.
                    kotlin.sequences.FilteringSequence optString = new kotlin.sequences.FilteringSequence(kn.k_2.f(keys), true, UploadFileRule.IS_NOT_FILE_KEY);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator iterator = optString.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        linkedHashMap.put(next, optJSONObject2.optString((String) next));
                    }
                    config = new S3UploadConfig(url, linkedHashMap, intOrNull);
                } else {
                    config = null;
                }
            } else {
                config = null;
            }
        } else {
            config = null;
        }
        // Three gaps end here with one CONFIG failure and no request: no object under the key, an
        // absent url, or no body object.
        if (config == null) {
            reporter.onVideoFrame(new UploadFailure(null, "Missing S3 config for " + descriptor.fileType, FailureKind.CONFIG, false, null, null, null, null, 240));
            return;
        }
        // formFields is the map Fl.D_2.r returns for config.formFields, and the key change below
        // is made in that map.
        LinkedHashMap formFields = Fl.D_2.r(config.formFields);
        String str = (String) formFields.get("key");
        // Appends the file's extension to an object key that has none.
        if (str != null && !ln.o_2.u(str, '.') && (extension = Ql.o_2.e(file)).length() > 0) {
            // An empty extension leaves the key unchanged, so no trailing dot is ever added.
            formFields.put("key", str + "." + extension);
        }
        // The content type comes from calling the descriptor's contentTypeProvider on the file.
        UploadRequest request = new UploadRequest(config.url, file, (String) ((Tl.k_2) descriptor.contentTypeProvider).a(file), formFields, config.successActionStatus);
        ProviderHolder uploader = this.httpUploader;
        uploader.getClass();
        Ln.HttpClient uploadClient = (Ln.HttpClient) uploader.client;
        // A fresh random UUID string serves as the boundary text between parts.
        String boundaryText = UUID.randomUUID().toString();
        Ul.l.e(boundaryText, "randomUUID().toString()");
        ao.j_2 multipartBoundary = yd.b_2.h(boundaryText);
        ArrayList parts = new ArrayList();
        Ln.z_2 mediaType = Ln.B_2.f;
        Ul.l.f(mediaType, "type");
        // Only a multipart media type goes ahead; any other type reaches the
        // IllegalArgumentException at the end.
        if (mediaType.b.equals("multipart")) {
            for (Map.Entry entry : (Set<Map.Entry>) formFields.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                Ul.l.f(key, "name");
                Ul.l.f(value, "value");
                // Each form field becomes a form-data part with no filename, and all of them come
                // before the file part in the body.
                parts.add(MultipartPartFactory.createFormDataPart(key, null, StringBody.create(value, null)));
            }
            Ln.G_2 fileBody = new Ln.G_2(ErrorMapper.toMediaType(request.contentType), file, 0);
            // The file is the last part, named file, carrying the file's own name and the
            // request's content type.
            parts.add(MultipartPartFactory.createFormDataPart("file", file.getName(), fileBody));
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            Ln.B_2 body = new Ln.B_2(multipartBoundary, mediaType, Mn.b_2.w(parts));
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.setUrl(request.url);
            requestBuilder.setMethodAndBody("POST", body);
            CaptureSessionRegistry requestData = requestBuilder.buildRequest();
            // The callback gets the reporter, the built request's url value i, the UploadRequest
            // and the uploader.
            new Pn.i_2(uploadClient, requestData).d(new UploadCallback(reporter, ((Ln.x_2) requestData.url).i, request, uploader));
            return;
        }
        throw new IllegalArgumentException(("multipart != " + mediaType).toString());
    }
}
