// Stand-in for Google's consent SDK: the consent client, whose handler b its listeners are posted to.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;

public final class c_2 {
    public final Handler b;

    public c_2(Handler handler) {
        this.b = handler;
    }
}
