package com.norrevik.sdk;

/**
 * The Litle online server could not be reached, or refused the request as a whole.
 */
public class LitleOnlineException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public LitleOnlineException(String message) {
        super(message);
    }

    public LitleOnlineException(String message, Throwable cause) {
        super(message, cause);
    }

}
