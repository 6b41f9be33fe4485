// Stand-in for Glide's GifDrawable under its import name: the same type as u1.c_2, with the GIF's encoded bytes.
package gif;

import java.nio.ByteBuffer;

public interface GifDrawable extends u1.c_2 {
    ByteBuffer getBuffer();
}
