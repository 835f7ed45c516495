// Stand-in for Glide's request options (see Glide.java): a placeholder and a size to apply.
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

public class RequestOptions {
    private Drawable placeholder;
    private int size;

    public RequestOptions placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    public RequestOptions override(int size) {
        this.size = size;
        return this;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public int getOverrideSize() {
        return size;
    }
}
