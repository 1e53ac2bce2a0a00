// Stand-in for Play services' status of an API call.
package com.google.android.gms.common.api;

import unnamed.FeedbackResult;

/** The result of a call to Play services: status code 0 is success. */
public final class Status extends FeedbackResult {
    public Status(int statusCode) {
        super(statusCode);
    }
}
