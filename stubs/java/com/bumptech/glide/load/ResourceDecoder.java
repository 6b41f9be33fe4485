// Stand-in for Glide's ResourceDecoder (com.bumptech.glide.load.ResourceDecoder): handles(source, options), decode(source, width, height, options).
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
