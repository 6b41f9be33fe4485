// Stand-in for Glide's Transformation (com.bumptech.glide.load.Transformation): changes a resource to the requested size and adds itself to the disk cache key.
package com.bumptech.glide.load;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
