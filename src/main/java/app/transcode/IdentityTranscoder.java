/*
 * Returns the input resource object itself and ignores options; getInstance hands out one shared
 * instance, since the class holds no state.
 */
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder implements ResourceTranscoder  {
    private static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    public static ResourceTranscoder getInstance() {
        return INSTANCE;
    }

    @Override
    public Resource transcode(
            Resource toTranscode, Options options) {
        return toTranscode;
    }
}
