/*
 * Shows one tool category as a RecyclerView list of Segment entries: a header at the top, section
 * titles, and tool rows. getItemViewType sorts each entry into one of three view types,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it. The category comes
 * from the offset of the entry at index 0. It drives the header's icon, subtitle, title and color
 * as well as every tool row's icon background. Tool rows also get an image through Glide, an
 * optional "new" badge, and a click listener tied to their position.
 */
package app.home.tools;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import content.ContextServices;
import app.data.Segment;
import recycler.ColorDialogHolder;
import recycler.FavoritesAdapter;
import resources.StringBuilderHelper;

import com.google.android.gms.internal.measurement.g5_2;
import com.obvarel.thetoolsapp.R;
import com.obvarel.thetoolsapp.Views.HighlightedTextView;

import java.util.ArrayList;
import java.util.Objects;

public final class ToolsAdapter extends FavoritesAdapter {
    /**
     * Raw list whose entries are cast to Segment wherever they are read, so any other element type
     * fails with a ClassCastException during type lookup or binding. The constructor stores the
     * given list by reference.
     */
    public final ArrayList items;
    /**
     * Context used for the string, color and resource lookups and as the Glide scope during
     * binding.
     */
    public final Context context;
    /**
     * View type numbers: 2 for the top header and 1 for tool rows; section titles use the literal
     * 0 in the methods below.
     */
    public final int headerViewType = 2;
    public final int itemViewType = 1;

    /**
     * One row per list entry, with no extra row added; the header is the entry at index 0 itself.
     */
    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Worked cases: an enabled entry at position 0 gives 2, an enabled entry at position 4 gives
     * 0, and a disabled entry at any position, 0 included, gives 1, so a list whose first entry is
     * disabled shows no header. A position outside the list throws IndexOutOfBoundsException.
     */
    @Override
    public final int getItemViewType(int position) {
        Object object = items.get(position);
        Segment segment = (Segment) object;
        // Enabled entries are section titles; the one at the top is the category header.
        return segment.enabled ? position == 0 ? headerViewType : 0 : itemViewType;
    }

    @Override
    public final void onBindViewHolder(ColorDialogHolder holder, int position) {
        int viewType = getItemViewType(position);
        Context context = ToolsAdapter.this.context;
        ArrayList items = ToolsAdapter.this.items;
        // Only reached for an enabled entry at position 0; the header is filled entirely from that
        // entry's offset and ignores its label.
        if (viewType == headerViewType) {
            HighlightedHeaderViewHolder hhVH = (HighlightedHeaderViewHolder) holder;
            HighlightedTextView highlightedTitle = hhVH.highlightedTitle;
            TextView subtitle = hhVH.subtitleView;
            ImageView icon = hhVH.iconView;
            // The category index is the first entry's offset, expected in the range 0 to 10. It is
            // read afresh before each of the four header switches, and each switch has a default
            // for values outside that range.
            int offset = ((Segment) items.get(0)).offset;
            int iconRes;
            // Some categories share icons: offsets 2 and 10 use the calculation icon, 8 and 9 use
            // the general icon, and an unknown offset falls back to the text-tools icon.
            switch (offset) {
                case 0:
                    iconRes = R.drawable.texttoolsy;
                    break;
                case 1:
                    iconRes = R.drawable.image_toolsy;
                    break;
                case 2:
                case 10:
                    iconRes = R.drawable.calculation_toolsy;
                    break;
                case 3:
                    iconRes = R.drawable.units_toolsy;
                    break;
                case 4:
                    iconRes = R.drawable.development_toolsy;
                    break;
                case 5:
                    iconRes = R.drawable.color_toolsy;
                    break;
                case 6:
                    iconRes = R.drawable.randomizer_toolsy;
                    break;
                case 7:
                    iconRes = R.drawable.generator_tooly;
                    break;
                case 8:
                case 9:
                    iconRes = R.drawable.general_tooly;
                    break;
                default:
                    iconRes = R.drawable.texttoolsy;
                    break;
            }
            icon.setImageResource(iconRes);
            String headerSubtitle;
            int offset2 = ((Segment) items.get(0)).offset;
            // Each offset from 0 to 10 has its own welcome string; an unknown offset leaves the
            // subtitle empty rather than reusing another category's text.
            switch (offset2) {
                case 0:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.text_welcome);
                    break;
                case 1:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.image_welcome);
                    break;
                case 2:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.calculation_welcome);
                    break;
                case 3:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.units_welcome);
                    break;
                case 4:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.development_welcome);
                    break;
                case 5:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.colors_welcome);
                    break;
                case 6:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.randomizer_welcome);
                    break;
                case 7:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.generator_welcome);
                    break;
                case 8:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.generale_welcome);
                    break;
                case 9:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.health_tools_welcome);
                    break;
                case 10:
                    headerSubtitle = StringBuilderHelper.getString(context, R.string.financial_tools_welcome);
                    break;
                default:
                    headerSubtitle = "";
                    break;
            }
            subtitle.setText(headerSubtitle);
            String headerTitle;
            int offset3 = ((Segment) items.get(0)).offset;
            // Titles follow the same 0 to 10 order as the subtitles, again empty for an unknown
            // offset; for example, offset 9 gives the health tools title under the health tools
            // welcome text.
            switch (offset3) {
                case 0:
                    headerTitle = StringBuilderHelper.getString(context, R.string.text_tools);
                    break;
                case 1:
                    headerTitle = StringBuilderHelper.getString(context, R.string.image_tools);
                    break;
                case 2:
                    headerTitle = StringBuilderHelper.getString(context, R.string.calculation_tools);
                    break;
                case 3:
                    headerTitle = StringBuilderHelper.getString(context, R.string.unit_tools);
                    break;
                case 4:
                    headerTitle = StringBuilderHelper.getString(context, R.string.development_tools);
                    break;
                case 5:
                    headerTitle = StringBuilderHelper.getString(context, R.string.colors_tools);
                    break;
                case 6:
                    headerTitle = StringBuilderHelper.getString(context, R.string.randomizer_tools);
                    break;
                case 7:
                    headerTitle = StringBuilderHelper.getString(context, R.string.generator_tools);
                    break;
                case 8:
                    headerTitle = StringBuilderHelper.getString(context, R.string.general_tools);
                    break;
                case 9:
                    headerTitle = StringBuilderHelper.getString(context, R.string.health_tools);
                    break;
                case 10:
                    headerTitle = StringBuilderHelper.getString(context, R.string.financial_tools);
                    break;
                default:
                    headerTitle = "";
                    break;
            }
            highlightedTitle.setText(headerTitle);
            int headerColor;
            int offset4 = ((Segment) items.get(0)).offset;
            // Each branch parses a fixed hex string with Color.parseColor. Offsets 4 and 9 share
            // one value, and the default repeats the offset 0 value.
            switch (offset4) {
                case 0:
                    String colorStr = "#FFCC33";
                    headerColor = Color.parseColor(colorStr);
                    break;
                case 1:
                    String colorStr2 = "#3292FF";
                    headerColor = Color.parseColor(colorStr2);
                    break;
                case 2:
                    String colorStrCalc = "#FF5B5B";
                    headerColor = Color.parseColor(colorStrCalc);
                    break;
                case 3:
                    String colorStr3 = "#CC33FF";
                    headerColor = Color.parseColor(colorStr3);
                    break;
                case 4:
                    String colorStr4 = "#33FFCC";
                    headerColor = Color.parseColor(colorStr4);
                    break;
                case 5:
                    String colorStr5 = "#FF7D32";
                    headerColor = Color.parseColor(colorStr5);
                    break;
                case 6:
                    String colorStr6 = "#31FBFF";
                    headerColor = Color.parseColor(colorStr6);
                    break;
                case 7:
                    String colorStr7 = "#CCFF33";
                    headerColor = Color.parseColor(colorStr7);
                    break;
                case 8:
                    String colorStr8 = "#f42c97";
                    headerColor = Color.parseColor(colorStr8);
                    break;
                case 9:
                    String colorStr9 = "#33FFCC";
                    headerColor = Color.parseColor(colorStr9);
                    break;
                case 10:
                    String colorStr10 = "#70ff53";
                    headerColor = Color.parseColor(colorStr10);
                    break;
                default:
                    String colorStr11 = "#FFCC33";
                    headerColor = Color.parseColor(colorStr11);
                    break;
            }
            // The color is applied after the text is set, and the return keeps the header out of
            // the later branches.
            highlightedTitle.setColor(headerColor);
            return;
        }
        // Section titles show only the entry's own label.
        if (viewType == 0) {
            SectionTitleViewHolder stVH = (SectionTitleViewHolder) holder;
            stVH.titleView.setText(((Segment) items.get(position)).label);
            return;
        }
        // Tool rows get their label, background, image, badge visibility and click listener on
        // every bind, so a recycled holder does not keep any of these from its previous entry.
        if (viewType == itemViewType) {
            ToolItemViewHolder2 tiVH = (ToolItemViewHolder2) holder;
            TextView badgeText = tiVH.badgeText;
            ImageView badgeIcon = tiVH.badgeIcon;
            tiVH.titleView.setText(((Segment) items.get(position)).label);
            View background = tiVH.backgroundView;
            // The background comes from the first entry's offset, not this row's, so all rows in
            // one list share the category background. Offsets 4 and 9 both use icons_background_5,
            // and an unknown offset uses icons_background.
            int offset5 = ((Segment) items.get(0)).offset;
            int backgroundRes;
            switch (offset5) {
                case 0:
                    backgroundRes = R.drawable.icons_background;
                    break;
                case 1:
                    backgroundRes = R.drawable.icons_background_2;
                    break;
                case 2:
                    backgroundRes = R.drawable.icons_background_3;
                    break;
                case 3:
                    backgroundRes = R.drawable.icons_background_4;
                    break;
                case 4:
                    backgroundRes = R.drawable.icons_background_5;
                    break;
                case 5:
                    backgroundRes = R.drawable.icons_background_6;
                    break;
                case 6:
                    backgroundRes = R.drawable.icons_background_7;
                    break;
                case 7:
                    backgroundRes = R.drawable.icons_background_8;
                    break;
                case 8:
                    backgroundRes = R.drawable.icons_background_9;
                    break;
                case 9:
                    backgroundRes = R.drawable.icons_background_5;
                    break;
                case 10:
                    backgroundRes = R.drawable.icons_background_10;
                    break;
                default:
                    backgroundRes = R.drawable.icons_background;
                    break;
            }
            background.setBackgroundResource(backgroundRes);
            // The entry's count field is the model Glide loads into the icon view, and icon_text
            // is shown as the placeholder until the load completes.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context)
                    .load(((Segment) items.get(position)).count)
                    .placeholder(R.drawable.icon_text);
            ImageView iconView = tiVH.iconView;
            request.into(iconView);
            int flags = ((Segment) items.get(position)).flags;
            // A flags value of 1 makes both badge views visible without setting their text or
            // colors, so they show whatever those views already hold; any other value decides the
            // badge from the label.
            if (flags == 1) {
                badgeIcon.setVisibility(0);
                badgeText.setVisibility(0);
            } else {
                Context context1 = context;
                // Tools in this list carry the "new" badge.
                boolean condition = StringBuilderHelper.matches(context1, ((Segment) items.get(position)).label, R.string.tool_calorie_counter) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.pdf_to_image) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.pdf_to_excel) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.pdf_to_word) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.pdf_unlock_tool) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.day_counter_tool) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.interval_timer) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.bill_splitter) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.taxCalculator_tool) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.investment_tool) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.loan_emi_tool) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.string_to_byte) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.timezone) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.barcode_scanner) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.level_tool) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.mosaic_effect) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.image_format_converter) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.image_compressor) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.blur_tool) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.add_text_to_image) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.collage_maker) ||
                        StringBuilderHelper.matches(context, ((Segment) items.get(position)).label, R.string.image_enhacer);
                // A label that matches none of the listed tools sets both badge views to GONE,
                // which also hides a badge left visible by a recycled row.
                if (!condition) {
                    badgeIcon.setVisibility(8);
                    badgeText.setVisibility(8);
                } else {
                    // A matching tool gets the new_text string and white text on the
                    // highlight_color tint, and then both badge views are set to VISIBLE.
                    CharSequence newText = ContextServices.getString(context1, R.string.new_text);
                    badgeText.setText(newText);
                    int white = ContextServices.getColor(context, R.color.white);
                    badgeText.setTextColor(white);
                    ColorStateList colorList = ContextServices.getColorStateList(context, R.color.highlight_color);
                    badgeText.setBackgroundTintList(colorList);
                    badgeIcon.setVisibility(0);
                    badgeText.setVisibility(0);
                }
            }
            View view2 = holder.itemView;
            // A fresh listener is made on each bind with this adapter, the position as bound, and
            // the constant 3.
            view2.setOnClickListener(new ItemClickListener(this, position, 3));
        }
    }

    @Override
    public final ColorDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == headerViewType) {
            View itemView = g5_2.j(parent, R.layout.header_text_tools, parent, false);
            return new HighlightedHeaderViewHolder(Objects.requireNonNull(itemView));
        }
        if (viewType == 0) {
            View itemView = g5_2.j(parent, R.layout.recyclerview_item_tools_title_selections, parent, false);
            return new SectionTitleViewHolder(Objects.requireNonNull(itemView));
        }
        View itemView = g5_2.j(parent, R.layout.recyclerview_item_tools_selections, parent, false);
        return new ToolItemViewHolder2(Objects.requireNonNull(itemView));
    }

    public ToolsAdapter(Context context, ArrayList items) {
        // items.getClass() throws a NullPointerException for a null list before any field is set;
        // context is stored without a check.
        items.getClass();
        this.items = items;
        this.context = context;
    }
}
