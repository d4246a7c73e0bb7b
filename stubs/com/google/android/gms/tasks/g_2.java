// Stand-in for Google Play services' tasks API: holds a success listener in c, guarded by the lock b; c is null once it is removed.
package com.google.android.gms.tasks;

public final class g_2 {
    public final Object b = new Object();
    public OnSuccessListener c;

    public g_2(OnSuccessListener listener) {
        this.c = listener;
    }
}
