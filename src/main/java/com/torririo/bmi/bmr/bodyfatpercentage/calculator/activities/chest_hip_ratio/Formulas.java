package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio;

/**
 * The chest-hip ratio screen's formula: where a chest/hip ratio stands among adults.
 */
public class Formulas {

    /** Typical chest/hip ratio of men and of women, and the spread around it. */
    private static final double MEN_MEAN = 1.00, WOMEN_MEAN = 0.90, SPREAD = 0.07;

    /**
     * The percentile of {@code ratio}: the percentage of adults of the same gender whose ratio is
     * lower, with the ratio taken as normally spread around the gender's mean. {@code gender} equal
     * to {@code femaleLabel} takes the women's mean, any other gender the men's. One decimal, e.g. a
     * man's ratio of 1.00 gives 50.0 and 1.07 gives 84.1; a ratio that is not a number gives 0.
     */
    public double chestHipRatio(double ratio, String gender, String femaleLabel) {
        if (Double.isNaN(ratio)) {
            return 0;
        }
        double mean = gender != null && gender.equals(femaleLabel) ? WOMEN_MEAN : MEN_MEAN;
        double share = normalBelow((ratio - mean) / SPREAD);
        return Math.round(share * 1000) / 10.0;
    }

    /** Share of a standard normal population below z (Abramowitz-Stegun 26.2.17, error under 1e-7). */
    private static double normalBelow(double z) {
        if (z < 0) {
            return 1 - normalBelow(-z);
        }
        double t = 1 / (1 + 0.2316419 * z);
        double poly = t * (0.319381530 + t * (-0.356563782 + t * (1.781477937 + t * (-1.821255978 + t * 1.330274429))));
        return 1 - Math.exp(-z * z / 2) / Math.sqrt(2 * Math.PI) * poly;
    }
}
