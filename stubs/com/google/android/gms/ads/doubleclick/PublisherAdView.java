// Stand-in for the ad SDK's PublisherAdView, which no registry here serves: an empty view that
// shows no ads.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

public class PublisherAdView extends View {

	public PublisherAdView(Context context) {
		super(context);
	}
}
