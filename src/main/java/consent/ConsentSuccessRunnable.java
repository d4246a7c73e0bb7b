/*
 * Wraps a UMP consent-info success listener in a Runnable so it can be posted. run calls the
 * listener with no arguments.
 */
package consent;

import com.google.android.ump.ConsentInformation;

/** Tells a consent success listener, on the thread that runs it. */
public final class ConsentSuccessRunnable implements Runnable {
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener listener;

    public ConsentSuccessRunnable(ConsentInformation.OnConsentInfoUpdateSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onConsentInfoUpdateSuccess();
    }
}
