// Stand-in for Google Play services' tasks API: holds a complete listener in c, guarded by the lock b; c is null once it is removed.
package com.google.android.gms.tasks;

public final class e_2 {
    public final Object b = new Object();
    public OnCompleteListener c;

    public e_2(OnCompleteListener listener) {
        this.c = listener;
    }
}
