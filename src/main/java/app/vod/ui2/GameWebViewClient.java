/*
 * Handles WebView callbacks for an embedded page. Load errors are only logged, any SSL error stops
 * the load, and every link the page follows is loaded in this same WebView.
 */
package app.vod.ui2;

import android.net.http.SslError;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class GameWebViewClient extends WebViewClient {
    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Log.d("CupGameFragment", "onReceivedError: ");
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The handler is cancelled before the default handling runs, so a page with a certificate
        // error does not load.
        sslErrorHandler.cancel();
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Log.d("CupGameFragment", "shouldOverrideUrlLoading   url: " + str);
        // Loading the URL here and returning true keeps each navigation inside this WebView.
        webView.loadUrl(str);
        return true;
    }
}
