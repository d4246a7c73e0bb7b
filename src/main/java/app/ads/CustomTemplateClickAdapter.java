/*
 * Relays a custom click from the zze hook to the owner's b listener. It wraps clickBinder through
 * zzbqn.a with the owner and ignores the click when no listener is set.
 */
package app.ads;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.internal.ads.zzbpc;
import com.google.android.gms.internal.ads.zzbpl;
import com.google.android.gms.internal.ads.zzbqn;

public final class CustomTemplateClickAdapter extends zzbpl {
    public final zzbqn owner;

    public CustomTemplateClickAdapter(zzbqn owner) {
        this.owner = owner;
    }

    @Override
    public final void zze(zzbpc clickBinder, String templateName) {
        NativeCustomTemplateAd.OnCustomClickListener onCustomClickListener = this.owner.b;
        if (onCustomClickListener == null) {
            return;
        }
        onCustomClickListener.onCustomClick(zzbqn.a(this.owner, clickBinder), templateName);
    }
}
