/*
 * Shows a single full-screen WebView created in code: scripting and DOM storage are enabled, the
 * user agent is replaced with a desktop browser string, and the client's URL is loaded once in
 * onCreate.
 */
package com.briravio.whatzweb.whatsscan.whatswebclone;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * WhatsApp's web client, which the PIN lock guards. It asks for the desktop page, as the client
 * serves phones a page that sends them to the app.
 */
public class Chat extends AppCompatActivity {
    /**
     * Passed to setUserAgentString, so every request from this view identifies itself as a desktop
     * browser.
     */
    public static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36"
            + " (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36";
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(DESKTOP_USER_AGENT);
        // Pages open in this view rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl("https://web.whatsapp.com/");
    }
}
