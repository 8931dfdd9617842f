// Stand-in for com.bumptech.glide.RequestManager: starts a request for a file.
package com.bumptech.glide;

import android.content.Context;

import java.io.File;

public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public DrawableTypeRequest load(File file) {
        return new DrawableTypeRequest(context, file);
    }
}
