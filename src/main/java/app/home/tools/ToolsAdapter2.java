/*
 * Shows a sectioned list of tools built from Segment entries, where each entry's enabled flag and
 * position choose how it is drawn: an enabled entry at position 0 becomes the header, any other
 * enabled entry a section title, and every disabled entry a tool tile. g() creates
 * ToolHeaderViewHolder, LabelViewHolder or ToolItemSimpleViewHolder for those types and f() casts
 * the holder back to the same class, so the two must stay in step. The header is themed only by
 * the offset of the first entry, while each tile uses its own entry's offset, label, count and
 * flags. The context from the constructor supplies strings, badge colours and the Glide request.
 */
package app.home.tools;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.HighlightedTextView;

import app.data.Segment;
import resources.StringBuilderHelper;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Objects;

import r1.a0_2;
import r1.x0_2;

public final class ToolsAdapter2 extends a0_2 {
    /**
     * Held by reference, so every position indexes straight into the caller's list; c() and f()
     * re-read entries by index on each call.
     */
    public final ArrayList items;

    /**
     * View type values: header 2, tool item 1, section title 0. g() returns a header holder only
     * for 2 and a title holder only for 0, so any other value gets a tool tile holder.
     */
    public final int viewTypeHeader=2, viewTypeItem=1, viewTypeTitle=0;
    public ItemLongClickCallback selectedItem=null;
    /**
     * Used in f() for every string lookup, the badge text colour and tint, and the Glide request.
     */
    public final Context context;

    /**
     * Neither argument is copied; the context is kept exactly as passed.
     */
    public ToolsAdapter2(Context context, ArrayList items) {
        super();

        // getClass() throws NullPointerException at once for a null list; the context gets no such
        // check.
        items.getClass();
        this.items = items;
        this.context=context;
    }

    // Get the number of items in the data set
    @Override
    public final int a() {
        // Unlike the colour adapter there is no extra slot: one view per entry, header and section
        // titles included.
        return items.size();
    }

    // Return the type of view to be displayed for the item at the given position
    @Override
    public final int c(int position) {
        // Return the types of item: header at first, section title, tool item
        if (((Segment) items.get(position)).enabled) {
            // Header at the first position
            if (position == 0)
                return viewTypeHeader;
            // Section title
            else
                return viewTypeTitle;
        } else
            // Tool item
            return viewTypeItem;
    }

    // Bind the data to the item views based on their view types
    @Override
    public final void f(x0_2 holder, int position) {
        // Determine the view type of the item
        int viewType = c(position);

        // Bind data to the header view type
        if (viewType == viewTypeHeader) {
            // Header branch: every lookup below reads entry 0 rather than position, which agrees
            // because c() only yields the header type at position 0. Four parallel switches on
            // that entry's offset pick the icon, welcome subtitle, highlighted title and highlight
            // colour, so a new offset needs a case in each of them.
            HighlightedTextView highlightedTitle = ((ToolHeaderViewHolder) holder).highlightedTitle;
            ImageView iconView = ((ToolHeaderViewHolder) holder).iconView;
            // This start value is always replaced, because the switch has a default; an offset
            // outside 0 to 10 ends on texttoolsy.
            int icon = R.drawable.general_tooly;
            // Example: offset 2 gives calculation_toolsy, offset 10 gives the same icon, and
            // offsets 8 and 9 both give general_tooly.
            switch (((Segment) items.get(0)).offset){
                case 0:
                    icon = R.drawable.texttoolsy;
                    break;
                case 1:
                    icon = R.drawable.image_toolsy;
                    break;
                case 2:
                    icon = R.drawable.calculation_toolsy;
                    break;
                case 3:
                    icon = R.drawable.units_toolsy;
                    break;
                case 4:
                    icon = R.drawable.development_toolsy;
                    break;
                case 5:
                    icon = R.drawable.color_toolsy;
                    break;
                case 6:
                    icon = R.drawable.randomizer_toolsy;
                    break;
                case 7:
                    icon = R.drawable.generator_tooly;
                    break;
                case 8:
                    icon = R.drawable.general_tooly;
                    break;
                case 9:
                    icon = R.drawable.general_tooly;
                    break;
                case 10:
                    icon = R.drawable.calculation_toolsy;
                    break;
                default:
                    icon = R.drawable.texttoolsy;
                    break;
            }
            iconView.setImageResource(icon);

            TextView subtitleView = ((ToolHeaderViewHolder) holder).subtitleView;
            // This switch has no default, so an offset outside 0 to 10 leaves the subtitle as the
            // empty string.
            String subtitle = "";
            switch (((Segment) items.get(0)).offset){
                case 0:
                    subtitle = StringBuilderHelper.getString(context, R.string.text_welcome);
                    break;
                case 1:
                    subtitle = StringBuilderHelper.getString(context, R.string.image_welcome);
                    break;
                case 2:
                    subtitle = StringBuilderHelper.getString(context, R.string.calculation_welcome);
                    break;
                case 3:
                    subtitle = StringBuilderHelper.getString(context, R.string.units_welcome);
                    break;
                case 4:
                    subtitle = StringBuilderHelper.getString(context, R.string.development_welcome);
                    break;
                case 5:
                    subtitle = StringBuilderHelper.getString(context, R.string.colors_welcome);
                    break;
                case 6:
                    subtitle = StringBuilderHelper.getString(context, R.string.randomizer_welcome);
                    break;
                case 7:
                    subtitle = StringBuilderHelper.getString(context, R.string.generator_welcome);
                    break;
                case 8:
                    subtitle = StringBuilderHelper.getString(context, R.string.generale_welcome);
                    break;
                case 9:
                    subtitle = StringBuilderHelper.getString(context, R.string.health_tools_welcome);
                    break;
                case 10:
                    subtitle = StringBuilderHelper.getString(context, R.string.financial_tools_welcome);
                    break;
            }
            // setText runs even for an empty subtitle, so the header always overwrites whatever
            // text the view held before.
            subtitleView.setText(subtitle);


            // Same rule as the subtitle: without a default, an unknown offset produces an empty
            // highlighted title.
            String highlighted = "";
            switch (((Segment) items.get(0)).offset){
                case 0:
                    highlighted = StringBuilderHelper.getString(context, R.string.text_tools);
                    break;
                case 1:
                    highlighted = StringBuilderHelper.getString(context, R.string.image_tools);
                    break;
                case 2:
                    highlighted = StringBuilderHelper.getString(context, R.string.calculation_tools);
                    break;
                case 3:
                    highlighted = StringBuilderHelper.getString(context, R.string.unit_tools);
                    break;
                case 4:
                    highlighted = StringBuilderHelper.getString(context, R.string.development_tools);
                    break;
                case 5:
                    highlighted = StringBuilderHelper.getString(context, R.string.colors_tools);
                    break;
                case 6:
                    highlighted = StringBuilderHelper.getString(context, R.string.randomizer_tools);
                    break;
                case 7:
                    highlighted = StringBuilderHelper.getString(context, R.string.generator_tools);
                    break;
                case 8:
                    highlighted = StringBuilderHelper.getString(context, R.string.general_tools);
                    break;
                case 9:
                    highlighted = StringBuilderHelper.getString(context, R.string.health_tools);
                    break;
                case 10:
                    highlighted = StringBuilderHelper.getString(context, R.string.financial_tools);
                    break;
            }
            highlightedTitle.setText(highlighted);
            
            
            // The start value equals the case 0 colour, so an offset outside 0 to 10 is drawn like
            // offset 0. Color.parseColor turns each six-digit hex string into an opaque ARGB int;
            // offsets 4 and 9 share one value.
            int color_highlight = Color.parseColor("#FFCC33");
            switch (((Segment) items.get(0)).offset){
                case 0:
                    color_highlight = Color.parseColor("#FFCC33");
                    break;
                case 1:
                    color_highlight = Color.parseColor("#3292FF");
                    break;
                case 2:
                    color_highlight = Color.parseColor("#FF5B5B");
                    break;
                case 3:
                    color_highlight = Color.parseColor("#CC33FF");
                    break;
                case 4:
                    color_highlight = Color.parseColor("#33FFCC");
                    break;
                case 5:
                    color_highlight = Color.parseColor("#FF7D32");
                    break;
                case 6:
                    color_highlight = Color.parseColor("#31FBFF");
                    break;
                case 7:
                    color_highlight = Color.parseColor("#CCFF33");
                    break;
                case 8:
                    color_highlight = Color.parseColor("#f42c97");
                    break;
                case 9:
                    color_highlight = Color.parseColor("#33FFCC");
                    break;
                case 10:
                    color_highlight = Color.parseColor("#70ff53");
                    break;
            }
            highlightedTitle.setColor(color_highlight);
        }
        // Bind data to the section title view type
        else if (viewType == viewTypeTitle) {
            // Section title: only the label of the entry at position is shown; its offset, count
            // and flags play no part for this type.
            TextView labelView = ((LabelViewHolder) holder).titleView;
            labelView.setText(((Segment) items.get(position)).label);
        }
        // Bind data to the tool item view type
        else if (viewType == viewTypeItem) {

            // Tool tile: each lookup below uses the entry at position, so tiles in one list can
            // carry different offsets and backgrounds.
            View itemView = ((ToolItemSimpleViewHolder) holder).a;
            ImageView badge_icon = ((ToolItemSimpleViewHolder) holder).badgeIcon;
            TextView badge_text = ((ToolItemSimpleViewHolder) holder).badgeText;

            TextView titleView = ((ToolItemSimpleViewHolder) holder).titleView;
            titleView.setText(((Segment) items.get(position)).label);

            View backgroundView = ((ToolItemSimpleViewHolder) holder).backgroundView;
            // Replaced on every path, since the switch has a default; the values are drawable ids
            // for setBackgroundResource, not colour ints. Example: offset 10 gives
            // icons_background_10, offset 9 reuses icons_background_5 like offset 4, and an
            // unknown offset gets icons_background.
            int color = R.drawable.icons_background_5;
            switch (((Segment) items.get(position)).offset){
                case 0:
                    color = R.drawable.icons_background;
                    break;
                case 1:
                    color = R.drawable.icons_background_2;
                    break;
                case 2:
                    color = R.drawable.icons_background_3;
                    break;
                case 3:
                    color = R.drawable.icons_background_4;
                    break;
                case 4:
                    color = R.drawable.icons_background_5;
                    break;
                case 5:
                    color = R.drawable.icons_background_6;
                    break;
                case 6:
                    color = R.drawable.icons_background_7;
                    break;
                case 7:
                    color = R.drawable.icons_background_8;
                    break;
                case 8:
                    color = R.drawable.icons_background_9;
                    break;
                case 9:
                    color = R.drawable.icons_background_5;
                    break;
                case 10:
                    color = R.drawable.icons_background_10;
                    break;
                default:
                    color = R.drawable.icons_background;
                    break;
            }
            backgroundView.setBackgroundResource(color);

            ImageView iconView = ((ToolItemSimpleViewHolder) holder).iconView;
            
            // The entry's count is handed to Glide as the image source; icon_text stays in the
            // icon view while that request is pending.
            com.bumptech.glide.Glide.with(context).load(((Segment) items.get(position)).count).placeholder(R.drawable.icon_text).into(iconView);
            
            
            // flags equal to 1 shows the badge without setting its text or colours, so the badge
            // views keep what they already hold; the label check below runs only for any other
            // flags value.
            if(((Segment) items.get(position)).flags==1){
                badge_icon.setVisibility(View.VISIBLE);
                badge_text.setVisibility(View.VISIBLE);
            }else{

                // Compares the label with 22 string resources through StringBuilderHelper.matches,
                // and the || chain stops at the first match. Example: a label matching blur_tool
                // with flags 0 gets the new_text badge, while a label matching none of them has
                // both badge views set to GONE.
                if(
                        StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.tool_calorie_counter)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.pdf_to_image)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.pdf_to_excel)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.pdf_to_word)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.day_counter_tool)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.interval_timer)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.bill_splitter)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.taxCalculator_tool)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.investment_tool)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.loan_emi_tool)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.string_to_byte)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.timezone)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.barcode_scanner)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.level_tool)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.mosaic_effect)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.image_format_converter)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.image_compressor)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.blur_tool)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.add_text_to_image)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.collage_maker)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.image_enhacer)||
                                StringBuilderHelper.matches(context,((Segment) items.get(position)).label,R.string.pdf_unlock_tool)
                ){
                    // Text, white text colour and the highlight_color background tint are all set
                    // before the views become visible.
                    badge_text.setText(context.getString(R.string.new_text));
                    badge_text.setTextColor(ContextCompat.getColor(context, R.color.white));
                    badge_text.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.highlight_color));
                    badge_icon.setVisibility(View.VISIBLE);
                    badge_text.setVisibility(View.VISIBLE);
                }else{
                    // GONE rather than INVISIBLE, so the hidden badge takes no layout space; since
                    // both paths set visibility, a rebound holder never keeps a badge shown for an
                    // earlier entry in this branch.
                    badge_icon.setVisibility(View.GONE);
                    badge_text.setVisibility(View.GONE);
                }

            }


            // Set click and long-click listeners to handle item interactions
            itemView.setOnClickListener(new ItemClickListener(this,position,1));
            // Both listeners receive this adapter and the bind-time position, not the Segment
            // itself.
            itemView.setOnLongClickListener(  new ItemLongClickForwarder(this,position));
            
        }
    }

    // Create view holders for different view types based on the viewType parameter
    @Override
    public final x0_2 g(ViewGroup parent, int viewType) {
        // Inflate a layout for the header view type of the ViewHolder
        if (viewType == viewTypeHeader)
            return new ToolHeaderViewHolder(Objects.requireNonNull(g5_2.j(parent, R.layout.header_text_tools, parent, false)));

            // Inflate a layout for the section title view type of the ViewHolder
        else if (viewType == viewTypeTitle)
            return new LabelViewHolder(Objects.requireNonNull(g5_2.j(parent, R.layout.recyclerview_item_tools_title_selections, parent, false)));

            // Inflate a layout for the tool item view type of the ViewHolder
        else
            return new ToolItemSimpleViewHolder(Objects.requireNonNull(g5_2.j(parent, R.layout.recyclerview_item_tools_selections, parent, false)));
    }

}
