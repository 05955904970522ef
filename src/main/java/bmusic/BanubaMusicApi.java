package bmusic;

import app.common.view.ContentErrorMapper;

import http.MusicHttpClient;

import java.util.Map;

/** The music catalogue's API: its HTTP client, the headers sent with each request (the API key) and the error mapper. */
public final class BanubaMusicApi {
    public final MusicHttpClient client;
    public final Map<String, String> headers;
    public final ContentErrorMapper errorMapper;

    public BanubaMusicApi(MusicHttpClient client, Map<String, String> headers, ContentErrorMapper errorMapper) {
        this.client = client;
        this.headers = headers;
        this.errorMapper = errorMapper;
    }
}
