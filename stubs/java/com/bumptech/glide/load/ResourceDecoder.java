// Stand-in for Glide's ResourceDecoder (com.bumptech.glide.load.ResourceDecoder): handles(source, options), decode(source, width, height, options).
package com.bumptech.glide.load;

import java.io.IOException;

public interface ResourceDecoder {
    boolean handles(Object source, Options options) throws IOException;

    j1.c_2 decode(Object source, int width, int height, Options options) throws IOException;
}
