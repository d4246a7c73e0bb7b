// Stand-in for the Google Mobile Ads SDK: what an ad overlay shows, carried in the Intent that starts it.
package com.google.android.gms.ads.internal.overlay;

import java.io.Serializable;

public final class AdOverlayInfoParcel implements Serializable {
}
