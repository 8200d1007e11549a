// Stand-in for Google User Messaging Platform (not available from Maven Central here): only the members this app calls.
package com.google.android.ump;

/** An error of the consent flow: a code and a message. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
