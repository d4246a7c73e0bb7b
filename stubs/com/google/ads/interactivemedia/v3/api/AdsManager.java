// Stand-in for the IMA SDK (Interactive Media Ads): the ads manager that plays an ad; the host supplies it.
package com.google.ads.interactivemedia.v3.api;

/**
 * Only `pause` and `resume` are declared in this stub, unlike the IMA interface, which also has
 * `init`, `start`, `destroy` and more.
 */
public interface AdsManager {
    void pause();

    void resume();
}
