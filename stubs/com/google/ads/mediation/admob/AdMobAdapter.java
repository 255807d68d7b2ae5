// Stand-in for the Mobile Ads SDK's AdMob adapter class, whose name keys its extras in an ad
// request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
