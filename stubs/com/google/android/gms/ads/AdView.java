// Stand-in for Google Mobile Ads' AdView: no ad is fetched or shown. It is a plain view that a
// layout can hold, and it keeps the request that loadAd was given.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        // This stub only stores the request; the real AdView fetches and shows an ad.
        this.request = request;
    }

    public AdRequest getAdRequest() {
        return request;
    }
}
