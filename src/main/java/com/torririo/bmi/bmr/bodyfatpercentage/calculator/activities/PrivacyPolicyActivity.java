/*
 * Loads the privacy policy page into a WebView with JavaScript enabled, first showing a progress
 * dialog titled with a keep-internet message. A PolicyWebViewClient built with this activity
 * receives the page-loading callbacks.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import base.BaseActivity;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import handlers.PolicyWebViewClient;

public class PrivacyPolicyActivity extends BaseActivity {
    public WebView webView;
    public ProgressDialog progressDialog;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        webView = (WebView) findViewById(R.id.webView_privacy_policy);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getResources().getString(R.string.Keep_Internet));
        // This class shows progressDialog but never dismisses it; the field is public and the
        // activity is passed to the client below.
        progressDialog.show();

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new PolicyWebViewClient(0,this));
        webView.loadUrl("https://appmaker.example/privacy-policy/");
    }


}
