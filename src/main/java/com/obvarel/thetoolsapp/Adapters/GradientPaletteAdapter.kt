/*
 * Shows an editable list of gradient colours as swatches, followed by one extra footer row that
 * appends a colour. The adapter keeps its own copy of the colours in data. Every edit (pick,
 * delete, swap, add) changes data first, tells RecyclerView which rows to redraw, and reports the
 * change to the registered OnColorsListener. A tap on a swatch opens a colour picker dialog, and a
 * long press opens a popup menu for deleting or swapping with a neighbour. setNewData replaces the
 * whole list at once.
 */
package com.obvarel.thetoolsapp.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.obvarel.thetoolsapp.R
import java.util.Collections
import java.util.Random

/**
 * GradientContent only seeds data in init, and later edits go to data alone, so the list passed in
 * does not reflect changes made here.
 */
class GradientPaletteAdapter(val GradientContent: ArrayList<Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for colour rows; getItemViewType returns this or FOOTER_MODE, and
     * onCreateViewHolder and onBindViewHolder branch on it.
     */
    var NORMAL_MODE = 0
        private set
    val FOOTER_MODE = 1
    /**
     * Each callback fires after data has been changed, and every position is an index into data.
     */
    interface OnColorsListener{
        fun OnColorChanged(position: Int, color: Int)
        fun OnSwapChanged(pos1: Int, pos2: Int)
        fun OnColorAdded(color: Int)
        fun OnColorDeleted(position: Int)
    }
    var onClickListener : OnColorsListener? = null
    var data : ArrayList<Int> = arrayListOf()
    /**
     * Holds one swatch. Its popup menu is built and inflated once per holder, anchored to the
     * swatch view, and reused for every long press at whatever position the holder is bound to.
     */
    class NormalViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val ColorItem: View = view.findViewById(R.id.color_item)
        lateinit var color_picker:ColorPickerView
        val popupMenu: PopupMenu = PopupMenu(itemView.context, ColorItem)
        init {
            popupMenu.menuInflater.inflate(R.menu.gradient_colors_options, popupMenu.menu)

        }
    }
    class FooterViewHolder(view: View): RecyclerView.ViewHolder(view)

    init {
        data.addAll(GradientContent)
    }
    /**
     * One row per colour plus the footer, so three colours give four rows and position 3 is the
     * footer.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) FOOTER_MODE else NORMAL_MODE
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == NORMAL_MODE){
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_color_item, viewGroup, false)
            return NormalViewHolder(view)
        }
        // Any viewType other than NORMAL_MODE gets the add-colour footer layout.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.recyclerview_add_color_item, viewGroup, false)
        return FooterViewHolder(view)
    }
    /**
     * Listeners are set again on every bind, so each closure uses the position the row had when it
     * was bound.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if(type == NORMAL_MODE){
            (viewHolder as NormalViewHolder).ColorItem.setBackgroundColor(data[position])
            (viewHolder as NormalViewHolder).itemView.setOnClickListener {
                // The positive button writes the picked colour into data at this position, redraws
                // that row and then reports it; cancel only dismisses.
                val dialog = ColorPickerDialog.Builder((viewHolder as NormalViewHolder).itemView.context)
                    .setTitle("ColorPicker Dialog")
                    .setPreferenceName("MyColorPickerDialog")
                    .setPositiveButton("pick",
                        ColorEnvelopeListener { envelope, fromUser ->
                            data[position] = envelope.color
                            notifyItemChanged(position)
                            onClickListener?.OnColorChanged(position, envelope.color)
                        })
                    .setNegativeButton("cancel"){
                            d, i ->
                        d.dismiss()
                    }
                    .attachAlphaSlideBar(false)
                    .attachBrightnessSlideBar(true)
                    .setBottomSpace(12)
                val colorPickerView = dialog.colorPickerView
                // Opens the picker on the swatch's current colour.
                colorPickerView.setInitialColor(data[position])
                dialog.show()
            }
            (viewHolder as NormalViewHolder).itemView.setOnLongClickListener (object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {

                    (viewHolder as NormalViewHolder).popupMenu.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.delete -> {
                                // Deleting is refused at two colours, so the list never drops
                                // below two entries through this menu.
                                if(data.size > 2){
                                    data.removeAt(position)
                                    // Every row after it moves up, so all rows are bound again
                                    // with their new positions.
                                    notifyDataSetChanged()
                                    onClickListener?.OnColorDeleted(position)
                                }else{
                                    Toast.makeText((viewHolder as NormalViewHolder).itemView.context, "Gradient Require At Least 2 Colors", Toast.LENGTH_SHORT).show()
                                }
                            }
                            R.id.swap_left ->{
                                // Position 0 has no left neighbour. For position 3, entries 3 and
                                // 2 trade places and rows 2 and 3 are redrawn.
                                if(position > 0){
                                    Collections.swap(data, position, position - 1)
                                    notifyItemRangeChanged(position - 1, 2)
                                    onClickListener?.OnSwapChanged(position, position - 1)
                                }
                                else{
                                    Toast.makeText((viewHolder as NormalViewHolder).itemView.context, "There is no color to swap with", Toast.LENGTH_SHORT).show()
                                }
                            }
                            R.id.swap_right ->{
                                // The last colour has no right neighbour. The footer is never a
                                // swap target, because the check is against data.size.
                                if(position + 1 < data.size){
                                    Collections.swap(data, position, position + 1)
                                    notifyItemRangeChanged(position, 2)
                                    onClickListener?.OnSwapChanged(position, position + 1)
                                }else{
                                    Toast.makeText((viewHolder as NormalViewHolder).itemView.context, "There is no color to swap with", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                        // The menu click counts as handled whichever item was chosen.
                        return@setOnMenuItemClickListener true
                    }
                    (viewHolder as NormalViewHolder).popupMenu.show()
                    // Returning true consumes the long press, so it does not also trigger the tap
                    // that opens the picker.
                    return true
                }

            })
        }else if(type == FOOTER_MODE){
            (viewHolder as FooterViewHolder).itemView.setOnClickListener{
                // Caps the list at six colours; at six, a toast is shown instead.
                if(data.size < 6){
                    val r = Random()
                    // Each channel is drawn from 0 to 255, and Color.rgb gives full alpha, so the
                    // new random colour is opaque and goes just before the footer.
                    data.add(Color.rgb(r.nextInt(256), r.nextInt(256), r.nextInt(256)))
                    onClickListener?.OnColorAdded(data[data.size - 1])
                    // The new index is where the footer was, so RecyclerView shifts the footer
                    // down by one.
                    notifyItemInserted(data.size - 1)
                }else{
                    Toast.makeText((viewHolder as FooterViewHolder).itemView.context, "Max Colors In Each Layer Is 6 Colors", Toast.LENGTH_SHORT).show()
                }
            }

        }
    }

    /**
     * Replaces every colour and rebinds all rows. No listener callback fires for this change.
     */
    fun setNewData(colors:ArrayList<Int>){
        data.clear()
        data.addAll(colors)
        notifyDataSetChanged()
    }
    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setOnColorsListener(listener: OnColorsListener){
        onClickListener = listener
    }
}
