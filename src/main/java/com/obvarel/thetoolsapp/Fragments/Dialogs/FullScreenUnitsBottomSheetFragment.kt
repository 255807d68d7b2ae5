/*
 * Shows a bottom sheet as tall as the device screen, with a title text and a RecyclerView of unit
 * definitions. Callers build it with newInstance, which puts the title and list in the fragment
 * arguments, and onCreate reads them back. onCreateDialog builds the view and keeps the sheet's
 * BottomSheetBehavior, which onStart then uses to expand the sheet. Tapping a row passes its
 * position to the registered OnItemClicked listener and closes the sheet.
 */
package com.obvarel.thetoolsapp.Fragments.Dialogs

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvarel.thetoolsapp.Adapters.UnitsConvertionAdapter
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.UnitsConverter.Converter

class FullScreenUnitsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Restored from the arguments in onCreate. When there are no arguments it stays null and the
     * adapter gets an empty list instead.
     */
    private var dataSet: ArrayList<Converter.UnitDefinition>? = null
    private var ii: String? = null
    lateinit var unit_lst:RecyclerView
    /**
     * Set in onCreateDialog and read in onStart, so onStart depends on the dialog having been
     * created first.
     */
    private var mBehavior: BottomSheetBehavior<*>? = null
    /**
     * Optional: when it is null, tapping a row only closes the sheet.
     */
    var onlistener:OnItemClicked?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            ii = it.getString("ii")
            dataSet = it.getSerializable("dataSet") as ArrayList<Converter.UnitDefinition>
        }
    }

    /**
     * Comes from the system resources, so it is the display height in pixels, not the height of
     * this window. It is used as the root height so the expanded sheet fills the screen.
     */
    val screenHeight: Int
        get() = Resources.getSystem().getDisplayMetrics().heightPixels

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View =
            View.inflate(getContext(), R.layout.bottom_sheet_units_chooser, null)
        val layout1:LinearLayout = contentView.findViewById(R.id.root)
        // The cast needs the root view to carry LinearLayout.LayoutParams; any other params type
        // throws ClassCastException here.
        val layoutParams:LinearLayout.LayoutParams = layout1.getLayoutParams() as LinearLayout.LayoutParams
        val height: Int = screenHeight
        layoutParams.height = height
        layout1.setLayoutParams(layoutParams)

        unit_lst = contentView.findViewById(R.id.lsy)
        val tv: TextView = contentView.findViewById(R.id.mx)
        val manager = LinearLayoutManager(
            context
        )
        tv.text = ii
        unit_lst.layoutManager = manager
        val adapter = UnitsConvertionAdapter(
            dataSet ?: ArrayList()
        )
        unit_lst.adapter = adapter
        adapter.setOnClick(object : UnitsConvertionAdapter.OnClickListener {
            override fun onClick(pos: Int) {
                // The listener gets the adapter position before dismiss closes the sheet.
                onlistener?.onItemClick(pos)
                dismiss()
            }

        })
        dialog.setContentView(contentView)
        // After setContentView, the inflated view sits inside the dialog's sheet container, and
        // BottomSheetBehavior.from needs that container view.
        val parent: View = contentView.getParent() as View
        mBehavior = BottomSheetBehavior.from(parent)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Opens the full-height sheet fully expanded instead of partly shown. The !! throws if
        // onCreateDialog has not set mBehavior.
        mBehavior!!.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    fun setOnItemClicked(onlistener: OnItemClicked?) {
        this.onlistener = onlistener
        print("\n--------\nY-Y\n--------\n")
    }

    interface OnItemClicked {
        fun onItemClick(position: Int)
    }

    companion object {
        /**
         * The values go into a Bundle so they survive fragment re-creation. The list must be an
         * ArrayList of UnitDefinition, because onCreate casts it back to that type.
         */
        fun newInstance(
            ii: String,
            dataSet: java.util.ArrayList<Converter.UnitDefinition>
        ): FullScreenUnitsBottomSheetFragment {
            val fragment = FullScreenUnitsBottomSheetFragment()
            val args = Bundle()
            args.putString("ii", ii)
            args.putSerializable("dataSet", dataSet)
            fragment.arguments = args
            return fragment
        }
    }
}
