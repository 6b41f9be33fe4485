package app.transcode;

import java.nio.ByteBuffer;

import app.buffer.ByteArrayResource;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * An {@link app.transcode.ResourceTranscoder} that transcodes from
 * {@link GifDrawable} to the gif bytes contained in
 * {@link GifDrawable}.
 */

public class GifDrawableEncoder implements ResourceTranscoder {


    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        // Returns the bytes already held in the drawable's buffer, without re-encoding.
        GifDrawable drawable = (GifDrawable) toTranscode.get();
        ByteBuffer buffer = drawable.getBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(buffer));
    }
}
