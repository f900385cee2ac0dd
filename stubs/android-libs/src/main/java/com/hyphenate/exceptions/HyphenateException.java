package com.hyphenate.exceptions;

/** Stand-in for the Hyphenate chat SDK's exception. */
public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
