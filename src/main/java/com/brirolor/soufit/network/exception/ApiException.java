package com.brirolor.soufit.network.exception;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * The one error type of the API calls: the server's code and message, or a local code. Callers
 * test code "1002" for a failed connection.
 */
public class ApiException extends RuntimeException {

    /** Unknown failure. */
    public static final String UNKNOWN = "1000";
    /** The answer could not be read. */
    public static final String PARSE_ERROR = "1001";
    /** No connection to the server. */
    public static final String NETWORK_ERROR = "1002";
    /** The server answered with an HTTP error status. */
    public static final String HTTP_ERROR = "1003";

    private final String code;
    private final String displayMessage;

    public ApiException(String code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public String getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * Turns any failure of a call into an ApiException.
     */
    public static ApiException from(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            return new ApiException(HTTP_ERROR, "HTTP " + ((HttpException) e).code());
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "Network error");
        }
        return new ApiException(UNKNOWN, String.valueOf(e.getMessage()));
    }
}
