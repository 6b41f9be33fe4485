/*
 * Wraps a numeric error code in a checked ExecutionException and turns it into a readable name
 * only when getMessage is called. The code is set by the constructor and read back raw through
 * getErrorCode or as text through getMessage.
 */
package com.velvotro.pftp.jni;

import java.util.concurrent.ExecutionException;

/**
 * PFTP Exception
 *
 */

public class PFTPException extends ExecutionException {

    /**
     * Generic error code
     */
    int errorCode = 0;

    private static final long serialVersionUID = 3517529635739553799L;

    /**
     * Initializes a new PFTPException instance
     * @param errorCode    the error code thrown
     */
    public PFTPException(final int errorCode) {
        // No message or cause is handed to ExecutionException, so the text comes only from the
        // getMessage override below.
        super();
        this.errorCode = errorCode;
    }

    /**
     * Returns the raw number, such as 103, for callers that branch on the code instead of matching
     * the text from getMessage.
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The text is rebuilt from errorCode on every call, so Throwable.toString and stack traces
     * show these names instead of a null message.
     */
    @Override
    public String getMessage() {
        // Code 2 breaks without reassigning, so it keeps this TRY_AGAIN text. Any code
        // without a case gets UNKNOWN_ERROR with the number, e.g. 42 gives "UNKNOWN_ERROR [42]".
        String errorDescription = "TRY_AGAIN";

        // Codes are grouped as 1 and 2, 100 to 108, 200 to 208, then 306 and 500 alone; a number
        // between groups, such as 109 or 300, falls to the default, and 205 gives DISK_FULL.
        switch (errorCode) {
            case 1:
                errorDescription = "REBOOTING";
                break;
            case 2:
                break;
            case 100:
                errorDescription = "UNIDENTIFIED_HOST_ERROR";
                break;
            case 101:
                errorDescription = "INVALID_COMMAND";
                break;
            case 102:
                errorDescription = "INVALID_PARAMETER";
                break;
            case 103:
                errorDescription = "NO_SUCH_FILE_OR_DIRECTORY";
                break;
            case 104:
                errorDescription = "DIRECTORY_EXISTS";
                break;
            case 105:
                errorDescription = "FILE_EXISTS";
                break;
            case 106:
                errorDescription = "OPERATION_NOT_PERMITTED";
                break;
            case 107:
                errorDescription = "NO_SUCH_USER";
                break;
            case 108:
                errorDescription = "TIMEOUT";
                break;
            case 200:
                errorDescription = "UNIDENTIFIED_DEVICE_ERROR";
                break;
            case 201:
                errorDescription = "NOT_IMPLEMENTED";
                break;
            case 202:
                errorDescription = "SYSTEM_BUSY";
                break;
            case 203:
                errorDescription = "INVALID_CONTENT";
                break;
            case 204:
                errorDescription = "CHECKSUM_FAILURE";
                break;
            case 205:
                errorDescription = "DISK_FULL";
                break;
            case 206:
                errorDescription = "PREREQUISITE_NOT_MET";
                break;
            case 207:
                errorDescription = "INSUFFICIENT_BUFFER";
                break;
            case 208:
                errorDescription = "WAIT_FOR_IDLING";
                break;
            case 306:
                errorDescription = "LINK_LOST";
                break;
            case 500:
                errorDescription = "USER_CANCELLED";
                break;
            default:
                errorDescription = "UNKNOWN_ERROR [" + errorCode + "]";
                break;
        }
        return errorDescription;
    }
}
