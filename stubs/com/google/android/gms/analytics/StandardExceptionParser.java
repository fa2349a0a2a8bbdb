// Stand-in for Google Analytics' exception describer: a short description of an exception for an
// exception hit.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public final class StandardExceptionParser {

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {}

    /** The root cause's class and message, where it was thrown, and the thread. */
    public String getDescription(String threadName, Throwable throwable) {
        Throwable cause = throwable;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StringBuilder description = new StringBuilder(cause.getClass().getSimpleName());
        if (cause.getMessage() != null) {
            description.append(": ").append(cause.getMessage());
        }
        // Top frame; the library prefers a frame from the given packages.
        StackTraceElement[] trace = cause.getStackTrace();
        if (trace.length > 0) {
            description.append(" (@").append(trace[0].getClassName()).append(':')
                    .append(trace[0].getMethodName()).append(':').append(trace[0].getLineNumber()).append(')');
        }
        return description.append(" {").append(threadName).append('}').toString();
    }
}
