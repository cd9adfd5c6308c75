// Stand-in for the Google Mobile Ads full-screen ad; only the type is used.
package com.google.android.gms.ads;

public class InterstitialAd {
}
