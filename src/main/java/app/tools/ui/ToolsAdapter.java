/*
 * Drives three kinds of list, chosen by the constructor through viewType: 0 is a slider header
 * followed by category rows, 1 is a run of time rows ending in one add row, and 2 is a selection
 * list of ToolItem titles and section headers. a() gives the row count, and c() reports whether a
 * position is a header-type row (0) or an item row (itemType). g() builds the holder for that type
 * and f() fills it, so all four must agree on what each position holds. context and icons change
 * meaning with viewType, and f casts them back.
 */
package app.tools.ui;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator3;

import r1.x0_2;

public final class ToolsAdapter extends r1.a0_2 {
    /**
     * Row data: category names in viewType 0, ToolItem objects in viewType 2, and in viewType 1
     * only its size is read here, with one row fewer than the row count.
     */
    public final ArrayList items;
    /**
     * Icon resource ids, read as Integer at position - 1 in viewType 0 because position 0 is the
     * header. The viewType 2 constructor leaves it null.
     */
    public Object icons;
    /**
     * Holds the activity in viewTypes 0 and 2 and the spinner choices {"+", "-"} in viewType 1; f
     * casts it according to viewType.
     */
    public final Object context;
    /**
     * viewType fixes the kind of list for each constructor. itemType is always 1 and is the type
     * c() returns for non-header rows.
     */
    public final int viewType, itemType;

    /**
     * Home list: items holds category names in display order, and icons must start at index 0 with
     * the first category row, one entry per row after the header.
     */
    public ToolsAdapter( ArrayList items, ArrayList icons, androidx.fragment.app.n0_2 activity ) {
    	viewType            = 0;
        this.items 	        = items;
        this.icons 	        = icons;
        context             = activity;
        itemType            = 1;
    }
    
    /**
     * Time-row list. getClass() throws NullPointerException for a null list here rather than later
     * during binding, and context becomes the two operation choices.
     */
    public ToolsAdapter(ArrayList itemList, ArrayList icons) {
        super();
        viewType = 1;
        itemList.getClass();
        icons.getClass();
        items               = itemList;
        this.icons          = icons;
        itemType            = 1;
        context             = new String[]{"+", "-"};
    }

    /**
     * Selection list; items must hold ToolItem objects, since c() and f() cast every entry.
     */
    public ToolsAdapter( ConfigurableWidgetConfigureActivity activity, ArrayList items ) {
        super();
        viewType = 2;
        items.getClass();
        this.items          = items;
        context             = activity;
        itemType            = 1;
    }  
    
    @Override
    public final x0_2 g( ViewGroup viewGroup, int i ) {
        switch ( viewType ) {
            case 0: {
                View view = g5_2.j( viewGroup, (i==0) ? R.layout.header_main_screen : R.layout.recyclerview_item_tools_catagories, viewGroup, false );
                return( (i==0) ? new HeaderViewHolder( Objects.requireNonNull( view ) ) : new CategoryViewHolder( Objects.requireNonNull( view ) ) );
            }
            case 1:
                if( i == 0 ) {
                    View view = g5_2.j( viewGroup, R.layout.recyclerview_item_calculate_multiple_times_container, viewGroup, false );
                    return new OperationViewHolder( Objects.requireNonNull( view ) );
                } else {
                    View view = g5_2.j( viewGroup, R.layout.recyclerview_item_calculate_multiple_times_add, viewGroup, false );
                    // Any non-zero type in this list is the trailing add row.
                    return new ScoreboardStepListener( Objects.requireNonNull( view ) );
                }
            default:
                if ( i == 0 ) {
                    View   view         = g5_2.j( viewGroup, R.layout.recyclerview_item_tools_title_selections, viewGroup, false );
                    return new SelectionTitleViewHolder( Objects.requireNonNull( view ) );
                } else {
                    View view           = g5_2.j( viewGroup, R.layout.recyclerview_item_tools_selections, viewGroup, false );
                    return new SelectionViewHolder( Objects.requireNonNull( view ) );
                }
        }
    }
  
    @Override
    public final void f( x0_2 holder, int position ) {
        switch ( this.viewType ) {
            case 0:
                SliderAdapter adapter;
                // Only the first constructor stores an activity of this type in context.
                androidx.fragment.app.n0_2 activity = (androidx.fragment.app.n0_2) context;
                switch ( c(position) ) {
                    case 0:
                        // A new SliderAdapter is built, with the activity and 0, every time the
                        // header is bound.
                        adapter                         = new SliderAdapter( Objects.requireNonNull( activity ), 0 );
                        CircleIndicator3 indicator      = ((HeaderViewHolder)holder).indicator;
                        ViewPager2 viewPager2           = ( (HeaderViewHolder)holder).slider;
                        // The slider gets its adapter before the indicator is attached to it, and
                        // the indicator's data observer then goes to the adapter's l.
                        viewPager2.setAdapter(adapter);
                        indicator.setViewPager( viewPager2 );
                        adapter.l( indicator.getAdapterDataObserver() );
                        break;
                    case 1:
                        CategoryViewHolder instantiatedHolder           = (CategoryViewHolder)holder;
                        ImageView imageView                             = instantiatedHolder.notifPoint;
                        View viewLine                                   = instantiatedHolder.notificationDot;
                        TextView textView                               = instantiatedHolder.text;
                        TextView textView2                              = instantiatedHolder.notif;
                        // The category name at this position, printed with its count below.
                        Object obj                                      = items.get(position);
                        // Count shown next to each category name, and its icon background
                        int count                                       = 0;
					    int circleId                                    = R.drawable.icons_background;
					    // The switch uses position - 1 because row 0 is the header. Position 4
					    // gives case 3, icons_background_3 and a count of 35, shown as "Name
					    // (35)". Positions past 11 keep icons_background and a count of 0.
					    switch ( position - 1 ) {
					        case 0:
                                circleId    = R.drawable.icons_background_9;
                                count       = 13;
                                break;
                            case 1:
                                circleId    = R.drawable.icons_background;
                                count       = 21;
                                break;
                            case 2:
                                circleId    = R.drawable.icons_background_8;
                                count       = 5;
                                break;
                            case 3:
                                circleId    = R.drawable.icons_background_3;
                                count       = 35;
                                break;
                            case 4:
                                circleId    = R.drawable.icons_background_2;
                                count       = 13;
                                break;
                            case 5:
                                circleId    = R.drawable.icons_background_4;
                                count       = 31;
                                break;
                            case 6:
                                circleId    = R.drawable.icons_background_10;
                                count       = 3+4;
                                break;
                            case 7:
                                circleId    = R.drawable.icons_background_7;
                                count       = 7;
                                break;
                            case 8:
                                circleId    = R.drawable.icons_background_5;
                                count       = 5;
                                break;
                            case 9:
                                circleId    = R.drawable.icons_background_5;
                                count       = 5;
                                break;
                            case 10:
                                circleId    = R.drawable.icons_background_6;
                                count       = 4;
                                break;
                        }
					    textView.setText( obj + " (" + count + ")" );
					    instantiatedHolder.background.setBackgroundResource( circleId );
					    // The dot shows only on rows whose item equals one of three string
					    // resources exactly, so items must be built from those same strings.
					    if( Intrinsics.areEqual( items.get(position), activity.getResources().getString( R.string.general_tools ) ) ||
						    Intrinsics.areEqual( items.get(position), activity.getResources().getString( R.string.generator_tools ) ) ||
						    Intrinsics.areEqual( items.get(position), activity.getResources().getString( R.string.image_tools ) ) ) {
						    viewLine.setVisibility( View.VISIBLE );
					    } else {
						    viewLine.setVisibility( View.GONE );
					    }
                        // The notif text and point appear only on the row equal to the financial
                        // tools string; every other row hides both.
                        if( Intrinsics.areEqual( items.get(position), activity.getString( R.string.financial_tools ) ) ) {
						    textView2.setVisibility( View.VISIBLE );
						    imageView.setVisibility( View.VISIBLE );
					    } else {
						    textView2.setVisibility( View.GONE );
						    imageView.setVisibility( View.GONE );
					    }
					    ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.e( activity )
					            .l( (Integer)((ArrayList)icons).get( position - 1 ) )
					            .l())
					            .y( instantiatedHolder.image );
					    // The listener is rebuilt on every bind, so a recycled holder carries its
					    // current position.
					    instantiatedHolder.a.setOnClickListener( new ItemClickListener( this, position, 0 ) );
                }
                break;
            case 1:
                switch ( c(position) ) {
                    case 0: 
                        // The spinner choices come from context, which only the time-row
                        // constructor fills with a String[]; a new ArrayAdapter is built on every
                        // bind.
                        ArrayAdapter spinnerAdapter = new ArrayAdapter<>(
                            holder.a.getContext(), 
                            R.layout.spinner_item_operation_chooser, 
                            (String[])context 
                        );
                        OperationViewHolder instantiatedHolder_3 = (OperationViewHolder)holder;
                        Spinner operation = instantiatedHolder_3.operation;
                        operation.setAdapter( spinnerAdapter );
                        operation.setOnItemSelectedListener( new OperationSelectedListener( this, position ) );
                        // The first time row has no operation chooser, and every later row shows
                        // it.
                        if( position == 0 ) {
                            ( (OperationViewHolder)holder ).operationContainer.setVisibility( View.GONE );
                        } else {
                            ( (OperationViewHolder)holder ).operationContainer.setVisibility( View.VISIBLE );
                        }
                        // The watchers get indices 0, 1 and 2 for hour, minutes and seconds.
                        // replaceWatcher first drops the watcher left from the holder's previous
                        // position, so a recycled field reports only its current row.
                        replaceWatcher( instantiatedHolder_3.hour, new TimeTextWatcher( this, position, 0 ) );
                        replaceWatcher( instantiatedHolder_3.minutes, new TimeTextWatcher( this, position, 1 ) );
                        replaceWatcher( instantiatedHolder_3.seconds, new TimeTextWatcher( this, position, 2 ) );
                        break;
                    // The trailing add row only gets a DismissListener built with this adapter and
                    // 7.
                    case 1:
                        ((ScoreboardStepListener)holder).a.setOnClickListener( new app.listeners.DismissListener(this, 7) );
                        break;
                }
                break;
            default:
                Object obj;
                switch( c(position) ) {
                    case  0:
                        // Section header rows show only the ToolItem title.
                        SelectionTitleViewHolder holderTitle = (SelectionTitleViewHolder)holder;
                        obj = items.get(position);
                        holderTitle.title.setText(((app.models.ToolItem)obj).title);
                        break;
                    case  1:
                        SelectionViewHolder holderItem = (SelectionViewHolder)holder;
                        Object obj2 = items.get( position );
                        int iconColor;
                        holderItem.title.setText(((app.models.ToolItem)obj2).title );
                        // The category picks the icon background: 4 and 9 share
                        // icons_background_5, and any unlisted value, 0 included, uses
                        // icons_background.
                        switch (((app.models.ToolItem) obj2).category) {
                            case 1:
                                iconColor = R.drawable.icons_background_2;
                                break;
                            case 2:
                                iconColor = R.drawable.icons_background_3;
                                break;
                            case 3:
                                iconColor = R.drawable.icons_background_4;
                                break;
                            case 4:
                            case 9:
                                iconColor = R.drawable.icons_background_5;
                                break;
                            case 5:
                                iconColor = R.drawable.icons_background_6;
                                break;
                            case 6:
                                iconColor = R.drawable.icons_background_7;
                                break;
                            case 7:
                                iconColor = R.drawable.icons_background_8;
                                break;
                            case 8:
                                iconColor = R.drawable.icons_background_9;
                                break;
                            case 10:
                                iconColor = R.drawable.icons_background_10;
                                break;
                            default:
                                iconColor = R.drawable.icons_background;
                        }
                        ((com.bumptech.glide.l_2) com.bumptech.glide.b_2.e((ConfigurableWidgetConfigureActivity) context)
                                .l( ((app.models.ToolItem) obj2).icon )
                                .l())
                                .y( holderItem.image );
                        // The ToolItem's icon goes through the same image call chain as in the
                        // home list before the background is set.
                        holderItem.background.setBackgroundResource( iconColor );
                        // Selection rows pass 5 to ItemClickListener where the home list passes 0.
                        holderItem.a.setOnClickListener( new ItemClickListener( this, position, 5 ) );
                        break;
                }
                break;
        }
    }
    
    /**
     * Keeps at most one watcher from this method on a field by storing it in the view's tag: a
     * TextWatcher found in the tag is removed before the new one is added. Any other tag value is
     * overwritten, so these fields must not use their tag for anything else.
     */
    private static void replaceWatcher( TextView field, TextWatcher watcher ) {
        Object old = field.getTag();
        if ( old instanceof TextWatcher ) {
            field.removeTextChangedListener( (TextWatcher) old );
        }
        field.addTextChangedListener( watcher );
        field.setTag( watcher );
    }

    @Override
    public final int a() {
        switch ( viewType ) {
            case 0:
            case 2:
                return items.size();
            case 1:
                return items.size() + 1;
            default: 
                return items.size();
        }
    }

    @Override
    public final int c( int i ) {
        switch (viewType) {
            case 0:
                return( ( i == 0 ) ? 0 : itemType );
            case 1:
                return( ( i == items.size() ) ? itemType : 0 );
            default:
                return( ((app.models.ToolItem)items.get(i)).isHeader ? 0 : itemType  );
        }
    }
}
