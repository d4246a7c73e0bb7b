// Stand-in for Google Play services' tasks API: holds a failure listener in c, guarded by the lock b; c is null once it is removed.
package com.google.android.gms.tasks;

public final class f_2 {
    public final Object b = new Object();
    public OnFailureListener c;

    public f_2(OnFailureListener listener) {
        this.c = listener;
    }
}
