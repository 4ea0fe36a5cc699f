/*
 * Shows the privacy page from SplashConfig.privacyLink in a JavaScript-enabled WebView. Web links
 * stay inside the view and any other scheme is handed to an outside app. Load errors appear as a
 * toast, and Back closes the screen.
 */
package appmedia.live.wallpaper.wallpapper4d.splashdata.activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import appmedia.live.wallpaper.wallpapper4d.R;

import app.shared.base.common.splash.util.SplashConfig;

public class WebActivity extends AppCompatActivity {

    public WebView webView;

    @Override
    public void onBackPressed() {
        // Back closes the screen at once rather than stepping back through the WebView's page
        // history.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Scripts may run and may open windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                // The error text is only shown as a toast, and whatever the WebView displays for
                // the failed page stays in place.
                Toast.makeText(WebActivity.this, description, Toast.LENGTH_SHORT).show();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https pages load inside the WebView. Any other scheme is handed to an
                // outside app through ACTION_VIEW; where no app takes it, the page stays as it is.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            }
        });
        // privacyLink holds the "privacy_link" from the cached JSON if FirstActivity has loaded
        // one; otherwise it holds SplashConfig's own value.
        webView.loadUrl(SplashConfig.privacyLink);
    }
}
