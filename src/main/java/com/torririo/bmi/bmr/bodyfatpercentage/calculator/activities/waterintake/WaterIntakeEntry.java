package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

/** One drink of the day: when (time text, "hh:mm aa") and how much (ml). id is given by the database. */
public class WaterIntakeEntry {
    public int id;
    public String time;
    public int amount;

    public WaterIntakeEntry(String time, int amount) {
        this.time = time;
        this.amount = amount;
    }

    public WaterIntakeEntry(int id, String time, int amount) {
        this(time, amount);
        this.id = id;
    }
}
