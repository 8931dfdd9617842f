// Stand-in for com.google.android.ads.nativetemplates.TemplateView (ad SDK, not rebuilt): holds
// the native ad bound to it.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public c.d.b.b.a.r.l nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(c.d.b.a.a.a styles) {
    }

    public void setNativeAd(c.d.b.b.a.r.l nativeAd) {
        this.nativeAd = nativeAd;
    }
}
