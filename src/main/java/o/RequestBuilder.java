/*
 * Builds one OkHttp request, runs it synchronously and wraps the response as an ApiResponse. Query
 * parameters go onto the URL, and entries added with addFormParam are sent as request headers.
 * Body and file parts collect in a multipart form that is created only when first needed. All
 * instances share one client whose whole-call timeout is 50 * 200 = 10,000 ms.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestBuilder {
  private static final OkHttpClient CLIENT = new OkHttpClient()
      .newBuilder()
      .callTimeout(50 * 200, TimeUnit.MILLISECONDS)
      .build();

  private final String url;
  private final HttpMethod method;
  private final Map<String, String> queryParams;
  private final Map<String, String> formParams;
  /**
   * Stays null until the first body or file part is added; while it is null, the request is sent
   * with no body.
   */
  private MultipartBody.Builder bodyBuilder = null;

  public RequestBuilder(
      HttpMethod method,
      String url,
      Map<String, String> queryParams) {
    this.method = method;
    this.url = url;
    this.queryParams = queryParams;
    formParams = new HashMap<>();
  }

  public RequestBuilder addFormParam(String name, String value) {
    // Putting a name that already exists replaces its value, so only the last value is sent.
    formParams.put(name, value);
    return this;
  }

  public RequestBuilder addFormParam(Map.Entry<String, String> param) {
    return addFormParam(param.getKey(), param.getValue());
  }

  private MultipartBody.Builder bodyBuilder() {
    if (bodyBuilder == null) {
      bodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
    }
    return bodyBuilder;
  }

  public RequestBuilder addBodyParam(String name, String value) {
    bodyBuilder = bodyBuilder().addFormDataPart(name, value);
    return this;
  }

  public RequestBuilder addFilePart(String name, String contentDispositionFileName,
      String mediaType, File file) {
    RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
    bodyBuilder = bodyBuilder().addFormDataPart(name, contentDispositionFileName, body);
    return this;
  }

  public String getMethodName() {
    return method.name();
  }

  private Request buildRequest() {
    Request.Builder requestBuilder = new Request.Builder()
        .cacheControl(new CacheControl.Builder()
            .noCache()
            .build());
    // HttpUrl.parse returns null for a string that is not an http or https URL, so url must be
    // one.
    HttpUrl.Builder urlBuilder = HttpUrl.parse(url).newBuilder();
    for (Map.Entry<String, String> param : queryParams.entrySet()) {
      urlBuilder = urlBuilder.addQueryParameter(param.getKey(), param.getValue());
    }
    requestBuilder = requestBuilder.url(urlBuilder.build());

    for (Map.Entry<String, String> param : formParams.entrySet()) {
      requestBuilder = requestBuilder.header(param.getKey(), param.getValue());
    }

    MultipartBody body = bodyBuilder == null ? null : bodyBuilder.build();
    requestBuilder = requestBuilder.method(method.name(), body);
    return requestBuilder.build();
  }

  public ApiResponse build() throws IOException {
    Request httpRequest = buildRequest();
    // execute blocks the calling thread until the response arrives or the call times out.
    return ApiResponse.from(CLIENT.newCall(httpRequest).execute());
  }
}
