/*
 * Pairs a LuckyWheelItemsBottomSheet with a df.q_2 object, both fixed by the constructor.
 */
package app.dialogs;

public final class WheelItemsHolder {
    public final LuckyWheelItemsBottomSheet wheelSheet;
    public final df.q_2 holder;

    public WheelItemsHolder(LuckyWheelItemsBottomSheet sheet, df.q_2 adapterRef) {
        this.wheelSheet = sheet;
        this.holder = adapterRef;

    }
}
