// Stand-in for com.bumptech.glide.request.RequestListener: failure, then success.
package com.bumptech.glide.request;

import com.bumptech.glide.request.target.Target;

/**
 * Raw, unlike Glide 3's generic listener, so model and resource are plain Object.
 */
public interface RequestListener {
    boolean onException(Exception e, Object model, Target target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource);
}
