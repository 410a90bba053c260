package intake;

import android.view.View;

import app.listeners.ViewClickListener;
import app.listeners2.ActionClickListener;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Water_Intake_update;

import ads.AdHelper;

/** The water tracker's clicks: 0 the crown (premium offer), 1 the back arrow, 2 a drink. */
public class WaterIntakeClickListener implements View.OnClickListener {
    private final Water_Intake_update activity;
    private final int kind;

    public WaterIntakeClickListener(Water_Intake_update activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                AdHelper.showAds(activity, "from_water_intake");
                break;
            case 1:
                // ActionClickListener 20 sends the tracker's back press on.
                new ActionClickListener(activity, 20).onClick(v);
                break;
            case 2:
                // Kinds above 20 reach ViewClickListener's drink handler.
                new ViewClickListener(activity, 21).onClick(v);
                break;
            default:
                break;
        }
    }
}
