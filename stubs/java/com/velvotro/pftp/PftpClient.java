// Stand-in for the PS-FTP library's PftpClient: the file a load hands back.
package com.velvotro.pftp;

public class PftpClient {
    public static class FileData {
        public byte[] content;

        public FileData(byte[] content) {
            this.content = content;
        }
    }
}
