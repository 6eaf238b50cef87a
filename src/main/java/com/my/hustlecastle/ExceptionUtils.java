package com.my.hustlecastle;

public class ExceptionUtils {

    /** The exception's message, or its class name when it has none. */
    public static String getMessage(Exception e) {
        return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
    }
}
