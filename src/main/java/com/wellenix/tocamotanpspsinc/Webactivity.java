/*
 * Full-screen web view that loads a fixed page with JavaScript allowed. Web links stay inside the
 * view; other schemes are passed to the system as a view intent, and load errors show their
 * description in a toast. Back opens StartActivity and closes this screen instead of going back
 * through the page history.
 */
package com.wellenix.tocamotanpspsinc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wellenix.tocamotanpspsinc.activity.StartActivity;

public class Webactivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webactivity);
        WebView webView = findViewById(R.id.wvPrivacyPolicy);
        WebSettings mWebSetting = webView.getSettings();
        mWebSetting.setJavaScriptEnabled(true);
        mWebSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https itself; returning true
                // below tells the view to skip the URL once it has been passed on.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // When no app handles the scheme, the page stays and a toast says so.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Webactivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(Webactivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });

        webView.loadUrl("https://965.win.qureka.com");
    }


    @Override
    public void onBackPressed() {
        // Starting StartActivity and then finishing leaves a new StartActivity on top, whatever
        // screen was there before.
        Intent i=new Intent(Webactivity.this, StartActivity.class);
        startActivity(i);
        finish();
    }
}
