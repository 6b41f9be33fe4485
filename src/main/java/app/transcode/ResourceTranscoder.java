package app.transcode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * Converts one resource into another.
 */
public interface ResourceTranscoder {
    /**
     * Takes a <code>Resource</code> and returns some other <code>Resource</code> instance.
     *
     * @param toTranscode The resource to transcode.
     * @param options The options to apply to the transcoding.
     * @return A resource containing transcoded data or null if the input resource could not be
     *         transcoded.
     */
    Resource transcode(Resource toTranscode, Options options);
}
