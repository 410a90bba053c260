package handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.PrivacyPolicyActivity;

/** Page events of the privacy policy screen: kind 0 ends its progress dialog once the page has loaded. */
public final class PolicyWebViewClient extends WebViewClient {
    public final int kind;
    public final PrivacyPolicyActivity activity;

    public PolicyWebViewClient(int kind, PrivacyPolicyActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (kind == 0 && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
