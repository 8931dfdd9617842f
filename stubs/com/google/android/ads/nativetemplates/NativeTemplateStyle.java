// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (ad SDK, not rebuilt).
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
