package app.widget;

import app.bmi.TorveNiaFragment;
import app.canvas.CanvasItem;
import app.data.Segment;

import app.tools2.BusinessToolsFragment;
import app.tools2.DevelopmentToolsFragment;
import app.tools2.FinancialToolsFragment;
import app.tools2.GeneralToolsFragment;
import app.tools2.GeneratorToolsFragment;
import app.tools2.ImageToolsFragment;
import app.tools2.RandomizerToolsFragment;
import app.tools2.ScienceToolsFragment;
import app.tools2.TextToolsFragment;
import app.tools2.UnitsToolsFragment;

import com.obvarel.thetoolsapp.Widgets.ConfigurableWidgetConfigureActivity;

/**
 * Span sizes for a grid where enabled segments take 3 columns and all others take 1. viewType
 * decides which host class items is read as.
 */
public final class ToolItemViewType extends CanvasItem
{
    
    /**
        Selects which kind of host owns the item list.
    */
    public final int viewType;
    
    /**
        The host whose item list is looked up.
    */
    public final Object items;
    
    /**
        @param items host holding the item list
        @param viewType kind of the host
    */
    public ToolItemViewType(Object items, int viewType)
    {
        super(9);
        this.viewType = viewType;
        this.items = items;
    }
    
    /**
         @param position adapter position
         @return 3 for header entries, 1 otherwise
     */
    @Override
    public int getSpanSize(int position)
    {
        // viewType must match the runtime class of items, or the cast throws. Any value outside 0
        // to 10 is read as a TorveNiaFragment's tools list.
        switch (viewType)
        {
            case 0:
                // Mode 0 reads the filtered list, so positions refer to the rows shown after a
                // search. This keeps the spans in step with the filter's full-width placeholder.
                return ((Segment) ((ConfigurableWidgetConfigureActivity) items).filteredItems.get(position)).enabled ? 3 : 1 ;
            case 1:
                return ((Segment) ((ScienceToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            case 2:
                return ((Segment) ((BusinessToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            case 3:
                return ((Segment) ((DevelopmentToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            case 4:
                return ((Segment) ((FinancialToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            case 5:
                return ((Segment) ((GeneralToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            case 6:
                return ((Segment) ((GeneratorToolsFragment) items).items.get(position)).enabled ? 3 : 1 ; 
            case 7:
                return ((Segment) ((ImageToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            case 8:
                return ((Segment) ((RandomizerToolsFragment) items).items.get(position)).enabled ? 3 : 1 ; 
            case 9:
                return ((Segment) ((TextToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            case 10:
                return ((Segment) ((UnitsToolsFragment) items).items.get(position)).enabled ? 3 : 1 ;
            default:
                return ((Segment) ((TorveNiaFragment) items).tools.get(position)).enabled ? 3 : 1 ;
        }
    }
}
