package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

/** The daily water amount (ml, as text) that the result step shows and the tracker receives as "watervalue". */
public class WaterValues {
    public static String waterValue;
}
