/* Stand-in for RxEasyHttp's ApiException: the error handed to CallBack.onError, with a readable message and a code. */
package com.zhouyou.http.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Takes the message from the cause: fixed texts for a timeout or a failed connection, else the
 * cause's message, else its class's simple name; a null cause gets a fixed text.
 */
public class ApiException extends Exception {

    /** Codes used when the failure is not an HTTP status. */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;
    public static final int CANCELED = 1004;

    private final int code;

    public ApiException(Throwable throwable, int code) {
        super(describe(throwable, code), throwable);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    private static String describe(Throwable throwable, int code) {
        if (throwable instanceof SocketTimeoutException) {
            return "连接超时";
        }
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return "网络连接失败";
        }
        String message = throwable == null ? null : throwable.getMessage();
        if (message == null || message.isEmpty()) {
            message = throwable == null ? "未知错误" : throwable.getClass().getSimpleName();
        }
        return message;
    }

    @Override
    public String toString() {
        return "ApiException{code=" + code + ", message=" + getMessage() + "}";
    }
}
