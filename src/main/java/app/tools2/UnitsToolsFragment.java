/*
 * Builds the unit converter section as a three-column grid: on each view creation it inflates the
 * section layout, refills the fragment's list of Segment entries, and binds that list to a
 * RecyclerView through a ToolsAdapter. Header rows pass -1 as the first argument and true as the
 * last; tool rows carry ids 0 to 30 in order, each once, and false. Every entry, header or tool,
 * passes 3 as its third argument, where the text section passes 0. The list is a public field that
 * outlives a single view, so it is cleared before each refill. The span size lookup is installed
 * on the grid before the grid is attached, and the adapter is set last.
 */
package app.tools2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Segment;
import app.home.tools.ToolsAdapter;
import app.widget.ToolItemViewType;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;

import java.util.ArrayList;
import java.util.Objects;

import np.NPFog;

public final class UnitsToolsFragment extends Fragment {
   /**
    * Holds the entries in insertion order; a finished build leaves 37 of them, 6 headers and 31
    * tools.
    */
   public final ArrayList<Segment> items = new ArrayList<>();

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_section_units_tools, container, false);
      // The cast is checked before requireNonNull, so a view of another type fails with
      // ClassCastException, and a missing view fails with NullPointerException right here.
      RecyclerView rv = Objects.requireNonNull((RecyclerView) view.findViewById(NPFog.d(2132283071)));
      GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 3);
      // The same fragment instance can create its view more than once while keeping this field, so
      // without clearing, each rebuild would append a further 37 entries.
      items.clear();
      // The leading header uses the literal text "Header", not a string resource, so it does not
      // change with the locale.
      items.add(new Segment(-1, R.drawable.icon_text, 3, 0, "Header", true));
      items.add(new Segment(-1, R.drawable.icon_text, 3, 0, g5_2.u(this, R.string.common_title), true));
      items.add(new Segment(0, R.drawable.icon_energy, 3, 0, g5_2.u(this, R.string.energy_tool), false));
      items.add(new Segment(1, R.drawable.icon_angle, 3, 0, g5_2.u(this, R.string.angle_tool), false));
      items.add(new Segment(2, R.drawable.icon_temperature, 3, 0, g5_2.u(this, R.string.temperature_tool), false));
      items.add(new Segment(3, R.drawable.icon_cooking, 3, 0, g5_2.u(this, R.string.cooking_tool), false));
      items.add(new Segment(4, R.drawable.icon_time, 3, 0, g5_2.u(this, R.string.time_tool), false));
      items.add(new Segment(5, R.drawable.icon_prefix, 3, 0, g5_2.u(this, R.string.prefix_tool), false));

      items.add(new Segment(-1, R.drawable.icon_text, 3, 0, g5_2.u(this, R.string.dimension_title), true));
      items.add(new Segment(6, R.drawable.icon_area, 3, 0, g5_2.u(this, R.string.area_tool), false));
      items.add(new Segment(7, R.drawable.icon_lenght, 3, 0, g5_2.u(this, R.string.length_tool), false));
      items.add(new Segment(8, R.drawable.icon_volume, 3, 0, g5_2.u(this, R.string.volume_tool), false));

      // This heading is titled from a string resource named like a tool, but it is built as a
      // header entry with -1 and true.
      items.add(new Segment(-1, R.drawable.icon_text, 3, 0, g5_2.u(this, R.string.mechanics_and_Electricity_tool), true));
      items.add(new Segment(9, R.drawable.icon_mass, 3, 0, g5_2.u(this, R.string.mass_tool), false));
      items.add(new Segment(10, R.drawable.icon_current, 3, 0, g5_2.u(this, R.string.current_tool), false));
      items.add(new Segment(11, R.drawable.icon_pressure, 3, 0, g5_2.u(this, R.string.pressure_tool), false));
      items.add(new Segment(12, R.drawable.icon_voltage, 3, 0, g5_2.u(this, R.string.voltage_tool), false));
      items.add(new Segment(13, R.drawable.icon_electric_charge, 3, 0, g5_2.u(this, R.string.electric_charge_tool), false));
      items.add(new Segment(14, R.drawable.icon_force, 3, 0, g5_2.u(this, R.string.force_tool), false));
      items.add(new Segment(15, R.drawable.icon_work, 3, 0, g5_2.u(this, R.string.work_tool), false));
      items.add(new Segment(16, R.drawable.icon_resistance, 3, 0, g5_2.u(this, R.string.resistance_tool), false));
      items.add(new Segment(17, R.drawable.icon_capacitance, 3, 0, g5_2.u(this, R.string.capacitance_tool), false));

      items.add(new Segment(-1, R.drawable.icon_text, 3, 0, g5_2.u(this, R.string.motion_title), true));
      // The speed entry reuses the force icon, and the temperature gradient entry further down
      // reuses the temperature icon.
      items.add(new Segment(18, R.drawable.icon_force, 3, 0, g5_2.u(this, R.string.speed_tool), false));
      items.add(new Segment(19, R.drawable.icon_acceleration, 3, 0, g5_2.u(this, R.string.acceleration_tool), false));
      items.add(new Segment(20, R.drawable.icon_troque, 3, 0, g5_2.u(this, R.string.torque_tool), false));

      // Ids 21 to 26 have no header row of their own, so in this list they come straight after the
      // torque entry, under the motion heading.
      items.add(new Segment(21, R.drawable.icon_data, 3, 0, g5_2.u(this, R.string.data_tool), false));
      items.add(new Segment(22, R.drawable.icon_design_units, 3, 0, g5_2.u(this, R.string.css_units_tool), false));
      items.add(new Segment(23, R.drawable.icon_data_transfer, 3, 0, g5_2.u(this, R.string.data_transfer_tool), false));
      items.add(new Segment(24, R.drawable.icon_pixel_density, 3, 0, g5_2.u(this, R.string.pixel_density_tool), false));
      items.add(new Segment(25, R.drawable.icon_image, 3, 0, g5_2.u(this, R.string.image_resolution_tool), false));
      items.add(new Segment(26, R.drawable.icon_text_cases, 3, 0, g5_2.u(this, R.string.typography_tool), false));

      // The last group holds four tools, ids 27 to 30, which close the list.
      items.add(new Segment(-1, R.drawable.icon_text, 3, 0, g5_2.u(this, R.string.other_title), true));
      items.add(new Segment(27, R.drawable.icon_sounds, 3, 0, g5_2.u(this, R.string.sound_tool), false));
      items.add(new Segment(28, R.drawable.icon_luminance, 3, 0, g5_2.u(this, R.string.luminance_tool), false));
      items.add(new Segment(29, R.drawable.icon_luminance_flux, 3, 0, g5_2.u(this, R.string.luminous_flux_tool), false));
      items.add(new Segment(30, R.drawable.icon_temperature, 3, 0, g5_2.u(this, R.string.temperature_gradient_tool), false));

      // The lookup gets this fragment and 10 here, where the text section passes 9; it has to be
      // set before the grid is attached on the next line.
      layoutManager.setSpanSizeLookup(new ToolItemViewType(this, 10));
      rv.setLayoutManager(layoutManager);
      // The adapter is set after the layout manager, so the first layout already uses the
      // three-column grid and its lookup.
      rv.setAdapter(new ToolsAdapter(Objects.requireNonNull(view.getContext()), items));

      return view;
   }
}
