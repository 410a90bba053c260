package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.Toast;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/**
 * Asks for a star rating. Shown uncancelable, so it closes through its own buttons: a good
 * rating (4 or 5 stars) opens the app's store page, a lower one closes it with thanks.
 */
public class RatingDialog extends Dialog {
    public final Activity activity;

    public RatingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rating);
        RatingBar ratingBar = findViewById(R.id.rating_bar);
        findViewById(R.id.rating_later).setOnClickListener(v -> dismiss());
        findViewById(R.id.rating_submit).setOnClickListener(v -> {
            if (ratingBar.getRating() >= 4) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                } catch (Exception e) {
                    Toast.makeText(activity, R.string.no_internet_connection_failed, Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, R.string.thanks_for_rating, Toast.LENGTH_SHORT).show();
            }
            dismiss();
        });
    }
}
