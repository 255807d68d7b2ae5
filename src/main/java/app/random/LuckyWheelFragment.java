/*
 * Builds the lucky wheel screen. It fills a list with three items, each given a formatted label
 * and a random colour, passes that list to the wheel, and hands the same ViewRef holder to the
 * spin and reset button handlers. The wheel's item-selected listener is a CallbackDispatcher of
 * kind 0.
 */
package app.random;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.LuckyWheelView;

import app.clicks.ClickHandler;
import app.colorpicker.ActionClickListener;
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem;

import runtime.ViewRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import np.NPFog;

/**
 * A fragment that shows a spinnable wheel for picking random value
 */
public final class LuckyWheelFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(NPFog.d(2132740853), container, false);
        final View wheelSpinBtn = root.findViewById(NPFog.d(2132281778));
        Button wheelSpinBtnView = (Button) wheelSpinBtn;
        final View wheelResetBtn = root.findViewById(NPFog.d(2132282949));
        Button wheelResetBtnView = (Button) wheelResetBtn;
        final View wheelViewRef = root.findViewById(NPFog.d(2132281597));
        LuckyWheelView wheelView = (LuckyWheelView) wheelViewRef;

        // Used only to pick the colours of the starting items.
        final Random rnd = new Random();
        // The item list is shared with the click handlers
        final ViewRef wheelItems = new ViewRef();
        wheelItems.value = new ArrayList<>();

        // The wheel starts with three items.
        final int itemsCount = 3;
        for (int i = 0; i < itemsCount; i++) {
            LuckyItem items = new LuckyItem();
            // The label resource is formatted with the loop index, so the items get 0, 1 and 2 as
            // their arguments.
            items.topText = getString(NPFog.d(2130774922), i);
            // Each channel is drawn from 0 to 255, giving every item a random opaque colour.
            items.color = Color.rgb(rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
            ((ArrayList) wheelItems.value).add(items);
        }
        // Passes the list held in the ViewRef, the same object the button handlers receive through
        // that holder.
        wheelView.setData((List) wheelItems.value);
        wheelView.setRound(4);

        // The spin handler gets the shared item holder, this fragment and the wheel.
        wheelSpinBtnView.setOnClickListener(new ActionClickListener(wheelItems, this, wheelView));
        // The reset handler gets the same holder and wheel, with kind 16.
        wheelResetBtnView.setOnClickListener(new ClickHandler(wheelItems, 16, wheelView));
        wheelView.setLuckyRoundItemSelectedListener(
                new CallbackDispatcher(0));

        return root;
    }
}
