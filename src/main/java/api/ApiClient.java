package api;

import requests.ApiRequest;
import service.ServiceCallback;

/** Sends a request with its options and gives the response (suspending; the continuation is last). */
public interface ApiClient {
    Object execute(ApiRequest request, ApiOptions options, ServiceCallback callback, Object continuation);
}
