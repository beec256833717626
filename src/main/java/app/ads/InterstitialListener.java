/*
 * Callbacks for the ad flow; InterstitialController calls onAdFinished whenever a caller may
 * continue.
 */
package app.ads;

public interface InterstitialListener {
    void onAdReady();

    void onAdFinished();
}
