// Stand-in for the Facebook Audience Network SDK, which cannot be had here: only the members this module calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/** The AdChoices mark beside a native ad. */
public class AdChoicesView extends TextView {

    /**
     * The ad and expandable arguments are ignored here; the SDK's view uses the ad.
     */
    public AdChoicesView(Context context, NativeBannerAd nativeBannerAd, boolean expandable) {
        super(context);
        setText("AdChoices");
    }
}
