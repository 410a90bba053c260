package intake;

/** The water tracker's side of the cup-size dialog (CupSizeClickListener kind 2): "1" marks an unpicked slot. */
public interface WaterIntakeListener {
    void updateTotalAmount(String amount1, String amount2, String amount3, String amount4, String amount5, String amount6, String amount7);
}
