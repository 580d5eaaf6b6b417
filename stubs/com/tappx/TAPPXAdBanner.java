// Stand-in for the ad SDK's TAPPXAdBanner, which no registry here serves: it places an empty
// banner view at the bottom of the screen, with no network and no ads.
package com.tappx;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class TAPPXAdBanner {

	public static PublisherAdView ConfigureAndShowAtBottom(Activity activity, PublisherAdView adView, String key) {
		if (adView == null) {
			adView = new PublisherAdView(activity);
			// A banner's usual height: 50dp.
			int alto = (int) (50 * activity.getResources().getDisplayMetrics().density);
			activity.addContentView(adView, new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, alto, Gravity.BOTTOM));
		}
		return adView;
	}
}
