// Stand-in for Play Core (not served here): ReviewException, a failed review request with its error code.
package com.google.android.play.core.review;

public class ReviewException extends Exception {

    private final int mErrorCode;

    public ReviewException(int errorCode) {
        super("Review request failed, error code " + errorCode);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
