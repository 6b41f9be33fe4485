package fi.velvotro.datalib.util;

import java.io.IOException;
import java.io.InputStream;

import app.util.DateTimeUtils;

public class StreamUtils {

    /** Reads the stream to its end. */
    public static byte[] readBytes(InputStream inputStream) throws IOException {
        return DateTimeUtils.readAllBytes(inputStream);
    }
}
