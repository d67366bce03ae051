/*
 * Stand-in for the IronSource SDK (an ad service, not rebuilt here): a banner that stays empty,
 * since its load always fails (see IronSource).
 */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class IronSourceBannerLayout extends FrameLayout {

    private IronSource.Listener bannerListener;

    IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setBannerListener(IronSource.Listener listener) {
        bannerListener = listener;
    }

    public void loadBanner() {
        IronSource.fail(bannerListener);
    }
}
