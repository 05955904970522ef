package cloudapi;

import com.fenriro.sdk.veui.data.templates.TemplatesResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The content server's REST API (https://content.example, or the "content.api.url" property), made
 * by the service locator's client: the video templates by category (data.TemplatesRepository).
 */
public interface TemplatesApi {
    @GET("templates")
    Call<TemplatesResponse> getTemplates();
}
