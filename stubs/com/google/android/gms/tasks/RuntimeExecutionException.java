// Stand-in for Google Play services' tasks API: wraps the failure of a task whose result was asked for.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
