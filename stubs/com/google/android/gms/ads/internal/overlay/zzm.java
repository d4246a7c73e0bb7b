// Stand-in for the Google Mobile Ads SDK: starts the ad overlay activity.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the overlay activity as a new task, with both arguments as extras.
 */
public final class zzm {
    public static final String OVERLAY_ACTIVITY = "com.google.android.gms.ads.AdActivity";
    public static final String EXTRA_INFO = "ad_overlay_info";
    public static final String EXTRA_NOTIFY_OPENED = "notify_opened";

    private zzm() {
    }

    public static void zza(Context context, AdOverlayInfoParcel info, boolean notifyOpened) {
        Intent intent = new Intent()
                .setClassName(context, OVERLAY_ACTIVITY)
                .putExtra(EXTRA_INFO, info)
                .putExtra(EXTRA_NOTIFY_OPENED, notifyOpened)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
