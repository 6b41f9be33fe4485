// Stand-in for the PS-FTP library's PftpUtils: hex encoding, path helpers and a received packet.
package com.velvotro.pftp;

public final class PftpUtils {
    private PftpUtils() {
    }

    public static class Packet {
        public final byte[] bytes;

        public Packet(byte[] bytes) {
            this.bytes = bytes;
        }
    }

    public static String encode(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        if (bytes != null)
            for (byte b : bytes)
                hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /** "/U/0/A.BPB" gives "A.BPB", "/U/0/" gives "0/". */
    public static String fileName(String path) {
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return path.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** "/U/0/A.BPB" gives "/U/0/", "/U/0/" gives "/U/". */
    public static String parentPath(String path) {
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return trimmed.substring(0, trimmed.lastIndexOf('/') + 1);
    }
}
