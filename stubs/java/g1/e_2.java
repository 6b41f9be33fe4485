// Stand-in for Glide's ResourceDecoder (obfuscated g1.e_2): a = handles(source, options), b = decode(source, width, height, options).
package g1;

import java.io.IOException;

public interface e_2 {
    boolean a(Object source, com.bumptech.glide.load.Options options) throws IOException;

    j1.c_2 b(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException;
}
