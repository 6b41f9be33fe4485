// Stand-in for retrofit2.HttpException: thrown into the caller for a response outside 2xx.
package retrofit2;

public class HttpException extends RuntimeException {
    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
    }
}
