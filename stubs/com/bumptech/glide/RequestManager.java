// Stand-in for Glide's request manager (see Glide.java): starts a request for a model.
package com.bumptech.glide;

public final class RequestManager {
    private final Glide glide;

    RequestManager(Glide glide) {
        this.glide = glide;
    }

    /** A request for the image at this Uri or path (file, content, android.resource, http, https). */
    public RequestBuilder load(String model) {
        return new RequestBuilder(glide, model);
    }
}
