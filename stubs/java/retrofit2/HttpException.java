// Stand-in for retrofit2.HttpException: thrown into the caller for a response outside 2xx.
package retrofit2;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
