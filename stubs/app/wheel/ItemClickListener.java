// Short name that the code uses for the LuckyWheel library's item-selected callback
// (LuckyWheelView.LuckyRoundItemSelectedListener). A class that implements it without a body of
// its own answers the pick with nothing, as the lucky wheel's Java screen does.
package app.wheel;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.LuckyWheelView;

public interface ItemClickListener extends LuckyWheelView.LuckyRoundItemSelectedListener {
    @Override
    default void LuckyRoundItemSelected(int index) {
    }
}
