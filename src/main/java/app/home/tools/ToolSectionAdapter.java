/*
 * Drives three different lists, picked by the constructor that sets mode. Mode 0 is a home screen
 * with a banner pager in row 0 and category rows after it. Mode 1 is a column of Period rows, each
 * with an operator spinner, followed by an add row. Mode 2 is a list of Segments for widget setup.
 * In every mode a row maps to view type 0 or contentType, onCreateViewHolder picks the layout for
 * that pair, and onBindViewHolder fills it. In mode 1 the rows edit shared state by position:
 * OperationSelectListener writes flags into extraList and PeriodFieldWatcher writes Periods into
 * items.
 */
package app.home.tools;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

import app.data.Segment;
import app.dispatch.ClickActionHandler;

import checks.NullChecks;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import me.relex.circleindicator.CircleIndicator3;

import np.NPFog;

import recycler.ColorDialogHolder;
import recycler.FavoritesAdapter;

public final class ToolSectionAdapter extends FavoritesAdapter {
    /**
     * Every constructor sets this to 1; it is the second view type, beside 0, in all modes.
     */
    public final int contentType;
    /**
     * Set to 0, 1 or 2 by the chosen constructor. Every override switches on it, and mode 2 is
     * handled by the default branches.
     */
    public final int mode;
    /**
     * In mode 0 this holds icon resource ids, indexed by row minus one because row 0 is the
     * banner. In mode 1 it holds one Boolean per Period row. Mode 2 leaves it null.
     */
    public Object extraList;
    /**
     * Holds category titles in mode 0, Periods in mode 1 and Segments in mode 2; the row count
     * comes from its size.
     */
    public final ArrayList items;
    /**
     * Holds the host activity in modes 0 and 2, used for strings and Glide, and in mode 1 the
     * operator labels shown by every spinner.
     */
    public final Object source;
    /** Mode 2: told the Segment of a tapped tool row (set by ConfigurableWidgetConfigureActivity). */
    public kotlin.jvm.functions.Function1 onItemClickListener;
    /**
     * Remembers the watcher added to each field so that a reused view can drop it; the weak keys
     * let views that are discarded be collected.
     */
    private final WeakHashMap<TextView, TextWatcher> fieldWatchers = new WeakHashMap<>();

    /**
     * Without this, a reused row would keep the watchers of the position it showed before, and
     * typing would write into both rows. For example, a field bound at position 2 and then at
     * position 5 loses its position-2 watcher before the position-5 one is added.
     */
    private void setFieldWatcher(TextView field, TextWatcher watcher) {
        TextWatcher old = fieldWatchers.put(field, watcher);
        if (old != null) {
            field.removeTextChangedListener(old);
        }
        field.addTextChangedListener(watcher);
    }

    /**
     * In mode 2, extraList stays null and onItemClickListener is left for the caller to set.
     */
    public ToolSectionAdapter(ConfigurableWidgetConfigureActivity configurableWidgetConfigureActivity, ArrayList items) {
        this.mode = 2;
        items.getClass();
        this.items = items;
        this.source = configurableWidgetConfigureActivity;
        this.contentType = 1;
    }

    /**
     * Mode 0 does not check its arguments; a null host fails later with NullPointerException when
     * a category row is bound.
     */
    public ToolSectionAdapter(ArrayList items, ArrayList extraList, androidx.fragment.app.FragmentActivity host) {
        this.mode = 0;
        this.items = items;
        this.extraList = extraList;
        this.source = host;
        this.contentType = 1;
    }

    /**
     * In mode 1, a null list throws NullPointerException here.
     */
    public ToolSectionAdapter(ArrayList items, ArrayList extraList) {
        this.mode = 1;
        items.getClass();
        extraList.getClass();
        this.items = items;
        this.extraList = extraList;
        this.contentType = 1;
        this.source = new String[]{"+", "-"};
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            // For example, three Periods give four rows, and row 3 is the add row.
            case 1:
                // one extra row for the "add" button at the end
                return this.items.size() + 1;
            default:
                return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.mode) {
            // In mode 0, row 0 is the banner and every other row is a category.
            case 0:
                if (i == 0) {
                    return 0;
                }
                return this.contentType;
            // In mode 1, the row just past the last Period (position == size) is the add row;
            // every earlier row is a form.
            case 1:
                if (i == this.items.size()) {
                    return this.contentType;
                }
                return 0;
            // In mode 2, enabled Segments show as plain labels and the rest as icon rows.
            default:
                if (((Segment) this.items.get(i)).enabled) {
                    return 0;
                }
                return this.contentType;
        }
    }

    @Override
    public final void onBindViewHolder(ColorDialogHolder holder, final int position) {
        switch (this.mode) {
            case 0: {
                androidx.fragment.app.FragmentActivity host = (androidx.fragment.app.FragmentActivity) this.source;
                int itemViewType = this.getItemViewType(position);
                final ArrayList items = this.items;
                if (itemViewType == 0) {
                    // A new pager adapter is built on each bind, and its data observer is
                    // registered with the indicator so the dots follow the page count.
                    final androidx.recyclerview.widget.RecyclerView.Adapter adapter = new ModePagerAdapter(Objects.requireNonNull(host), 0);
                    BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                    final CircleIndicator3 indicator = bannerViewHolder.indicator;
                    final ViewPager2 viewPager = bannerViewHolder.viewPager;
                    viewPager.setAdapter(adapter);
                    indicator.setViewPager(viewPager);
                    adapter.registerAdapterDataObserver(indicator.getAdapterDataObserver());
                } else if (itemViewType == this.contentType) {
                    final ToolItemViewHolder toolItemViewHolder = (ToolItemViewHolder) holder;
                    final ImageView arrowView = toolItemViewHolder.arrowView;
                    final View overlayView = toolItemViewHolder.overlayView;
                    final TextView titleView = toolItemViewHolder.titleView;
                    titleView.setText((CharSequence) items.get(position));
                    final View selectionView = toolItemViewHolder.selectionView;
                    // the first row is the header, so categories start at position 1
                    int background;
                    // For example, row 1 (index 0) gets background 9 and row 3 (index 2) gets
                    // background 8. Rows 9 and 10 keep background 5, and row 2 or any row from 12
                    // on gets the plain background.
                    if (position - 1 != 0) {
                        background = R.drawable.icons_background_5;
                        switch (position - 1) {
                            case 2:
                                background = R.drawable.icons_background_8;
                                break;
                            case 3:
                                background = R.drawable.icons_background_3;
                                break;
                            case 4:
                                background = R.drawable.icons_background_2;
                                break;
                            case 5:
                                background = R.drawable.icons_background_4;
                                break;
                            case 6:
                                background = R.drawable.icons_background_10;
                                break;
                            case 7:
                                background = R.drawable.icons_background_7;
                                break;
                            case 8:
                            case 9:
                                break;
                            case 10:
                                background = R.drawable.icons_background_6;
                                break;
                            default:
                                background = R.drawable.icons_background;
                                break;
                        }
                    } else {
                        background = R.drawable.icons_background_9;
                    }
                    selectionView.setBackgroundResource(background);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE; the overlay shows only on
                    // rows whose title equals one of these three string resources.
                    if (NullChecks.areEqual(items.get(position), host.getResources().getString(NPFog.d(2130774844))) || NullChecks.areEqual(items.get(position), host.getResources().getString(NPFog.d(2130774833))) || NullChecks.areEqual(items.get(position), host.getResources().getString(NPFog.d(2130775009)))) {
                        overlayView.setVisibility(0);
                    } else {
                        overlayView.setVisibility(8);
                    }
                    // The subtitle and arrow appear together only on the row whose title matches
                    // this string. The icon below comes from extraList at position - 1, so
                    // extraList needs one id per category row; Glide shows icon_text while the
                    // icon loads.
                    if (NullChecks.areEqual(items.get(position), host.getString(NPFog.d(2130774801)))) {
                        toolItemViewHolder.subtitleView.setVisibility(0);
                        arrowView.setVisibility(0);
                    } else {
                        toolItemViewHolder.subtitleView.setVisibility(8);
                        arrowView.setVisibility(8);
                    }
                    ((RequestBuilder) Glide.with(host).load((Integer) ((ArrayList) this.extraList).get(position - 1)).placeholder(R.drawable.icon_text)).into(toolItemViewHolder.iconView);
                    toolItemViewHolder.itemView.setOnClickListener(new ActionClickListener(this, position, 0));
                }
                break;
            }
            case 1: {
                int itemViewType2 = this.getItemViewType(position);
                if (itemViewType2 == 0) {
                    // Each form row gets its own spinner adapter over the "+" and "-" labels held
                    // in source, and a choice writes that row's flag into extraList.
                    final ArrayAdapter arrayAdapter = new ArrayAdapter(holder.itemView.getContext(), R.layout.spinner_item_operation_chooser, (String[]) this.source);
                    FormViewHolder calculateMultipleTimesContainerHolder = (FormViewHolder) holder;
                    Spinner spinner = calculateMultipleTimesContainerHolder.spinner;
                    spinner.setAdapter(arrayAdapter);
                    spinner.setOnItemSelectedListener(new OperationSelectListener(this, position));
                    // Row 0 hides its container. Other rows show it.
                    if (position == 0) {
                        calculateMultipleTimesContainerHolder.container.setVisibility(8);
                    } else {
                        calculateMultipleTimesContainerHolder.container.setVisibility(0);
                    }
                    // Each field gets its own watcher: nameField writes hours, valueField minutes
                    // and unitField seconds into the Period at this position.
                    setFieldWatcher(calculateMultipleTimesContainerHolder.nameField, new PeriodFieldWatcher(this, position, 0));
                    setFieldWatcher(calculateMultipleTimesContainerHolder.valueField, new PeriodFieldWatcher(this, position, 1));
                    setFieldWatcher(calculateMultipleTimesContainerHolder.unitField, new PeriodFieldWatcher(this, position, 2));
                } else if (itemViewType2 == this.contentType) {
                    ((EmptyViewHolder) holder).itemView.setOnClickListener(new ClickActionHandler(this, 7));
                }
                break;
            }
            default: {
                int itemViewType3 = this.getItemViewType(position);
                if (itemViewType3 == 0) {
                    ((LabelHolder) holder).labelView.setText(((Segment) this.items.get(position)).label);
                } else if (itemViewType3 == this.contentType) {
                    // The icon of this row is loaded from the Segment's count value, with
                    // icon_text shown until the load finishes.
                    IconTextHolder iconTextHolder = (IconTextHolder) holder;
                    iconTextHolder.titleView.setText(((Segment) this.items.get(position)).label);
                    View dividerView = iconTextHolder.dividerView;
                    int background = R.drawable.icons_background_5;
                    // The Segment's offset picks the background. Offsets 1 to 3 use backgrounds 2
                    // to 4, offsets 5 to 8 use backgrounds 6 to 9, and offset 10 uses background
                    // 10. Offsets 4 and 9 keep background 5, and any other offset gets the plain
                    // background.
                    switch (((Segment) this.items.get(position)).offset) {
                        case 1:
                            background = R.drawable.icons_background_2;
                            break;
                        case 2:
                            background = R.drawable.icons_background_3;
                            break;
                        case 3:
                            background = R.drawable.icons_background_4;
                            break;
                        case 4:
                        case 9:
                            break;
                        case 5:
                            background = R.drawable.icons_background_6;
                            break;
                        case 6:
                            background = R.drawable.icons_background_7;
                            break;
                        case 7:
                            background = R.drawable.icons_background_8;
                            break;
                        case 8:
                            background = R.drawable.icons_background_9;
                            break;
                        case 10:
                            background = R.drawable.icons_background_10;
                            break;
                        default:
                            background = R.drawable.icons_background;
                            break;
                    }
                    dividerView.setBackgroundResource(background);
                    ((RequestBuilder) Glide.with((ConfigurableWidgetConfigureActivity) this.source).load(((Segment) this.items.get(position)).count).placeholder(R.drawable.icon_text)).into(iconTextHolder.iconView);
                    iconTextHolder.itemView.setOnClickListener(new ActionClickListener(this, position, 5));
                }
                break;
            }
        }
    }

    @Override
    public final ColorDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any viewType other than 0 gets the second layout of the mode, matching the
        // 0-or-contentType values that getItemViewType returns.
        switch (this.mode) {
            case 1:
                if (viewType == 0) {
                    return new FormViewHolder(
                            Objects.requireNonNull(g5_2.j(parent, R.layout.recyclerview_item_calculate_multiple_times_container, parent, false)));
                }
                return new EmptyViewHolder(
                        Objects.requireNonNull(g5_2.j(parent, R.layout.recyclerview_item_calculate_multiple_times_add, parent, false)));
            case 0:
                if (viewType == 0) {
                    return new BannerViewHolder(
                            Objects.requireNonNull(g5_2.j(parent, R.layout.header_main_screen, parent, false)));
                }
                return new ToolItemViewHolder(
                        Objects.requireNonNull(g5_2.j(parent, R.layout.recyclerview_item_tools_catagories, parent, false)));
            // Mode 2, like any mode other than 0 and 1, uses the selection layouts.
            default:
                if (viewType == 0) {
                    return new LabelHolder(
                            Objects.requireNonNull(g5_2.j(parent, R.layout.recyclerview_item_tools_title_selections, parent, false)));
                }
                return new IconTextHolder(
                        Objects.requireNonNull(g5_2.j(parent, R.layout.recyclerview_item_tools_selections, parent, false)));
        }
    }
}
