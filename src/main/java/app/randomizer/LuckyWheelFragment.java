/*
 * Builds a lucky wheel with three starting items and hooks up its two buttons. Each item gets a
 * label from the item_number string (numbered 0, 1, 2) and a random RGB color. The item list sits
 * in the x field of a q_2 holder, and that same holder is passed to both button listeners. The
 * wheel gets the list directly through setData, and setRound is set to 4. A ReverseClickListener
 * built with 0 is registered as the wheel's round-selected listener.
 */
package app.randomizer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.LuckyWheelView;
import com.obvarel.thetoolsapp.R;

import obvilor.ClickHandler;
import df.q_2;
import app.luckywheel.LuckyWheelItem;
import app.actions.ActionClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class LuckyWheelFragment extends Fragment {
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_randomizer_tools_lucky_wheel, container, false);
      View found = view.findViewById(R.id.show_wheel_data);
      Button button1 = (Button)found;
      found = view.findViewById(R.id.spin_wheel);
      Button button2 = (Button)found;
      found = view.findViewById(R.id.luckyWheel);
      LuckyWheelView luckyWheelView = (LuckyWheelView)found;
      Random random = new Random();
      q_2 items_ref = new q_2();
      // Listeners reach the list through the holder, so a list they put into x is seen by both.
      items_ref.x = new ArrayList<>();

      for(int i = 0; i < 3; ++i) {
         LuckyWheelItem item = new LuckyWheelItem();
         item.label = this.getString(R.string.item_number, Integer.valueOf(i));
         // Each channel is nextInt(256), so each is between 0 and 255.
         item.color = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
         ((ArrayList)items_ref.x).add(item);
      }

      luckyWheelView.setData((List)items_ref.x);
      luckyWheelView.setRound(4);
      button1.setOnClickListener(new ClickHandler(items_ref, this, luckyWheelView));
      button2.setOnClickListener(new ActionClickListener(items_ref, 16, luckyWheelView));
      luckyWheelView.setLuckyRoundItemSelectedListener(new ReverseClickListener(0));
      return view;
   }
}
