// Stand-in for Google's consent SDK (UMP): the listeners that a consent-info update reports to.
package com.google.android.ump;

/**
 * Only the listeners exist here; UMP also declares requestConsentInfoUpdate.
 */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
