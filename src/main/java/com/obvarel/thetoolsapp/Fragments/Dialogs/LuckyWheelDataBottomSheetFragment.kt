/*
 * Shows an expanded bottom sheet that lists LuckyItem entries and lets the user edit, delete or
 * add them. Edit and delete come from LuckyWheelAdapter callbacks, and the add button opens
 * AddLuckyWheelDialog, whose result is appended to the list. Each change updates the data list in
 * place, refreshes the adapter and calls LuckyWheelChangedListener so the owner can react.
 * newInstance puts the list in the arguments and onCreate reads it back. onCreateDialog wires up
 * the views and keeps the sheet behavior, and onStart expands the sheet.
 */
package com.obvarel.thetoolsapp.Fragments.Dialogs

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvarel.thetoolsapp.Adapters.LuckyWheelAdapter
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem
import com.obvarel.thetoolsapp.R

class LuckyWheelDataBottomSheetFragment : BottomSheetDialogFragment(){

    var listener:LuckyWheelChangedListener? = null
    /**
     * Both the adapter and every edit, delete and add callback use this same list, which is why
     * notifyDataSetChanged shows their changes. If it is null, the adapter gets a separate empty
     * list, the data?. calls do nothing, and data!! in the edit path throws.
     */
    internal var data:ArrayList<LuckyItem>? = null
    private var mBehavior: BottomSheetBehavior<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            data = it.getSerializable("data") as ArrayList<LuckyItem>
        }
    }

    val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView: View =
            View.inflate(getContext(), R.layout.bottom_sheet_lucky_wheel_items, null)
        val fab:ImageButton = contentView.findViewById(R.id.add_item)
        val empty:TextView = contentView.findViewById(R.id.empty_data)
        val rv:RecyclerView = contentView.findViewById(R.id.data)
        rv.setLayoutManager(
            LinearLayoutManager(contentView.getContext())
        )
        // The empty-state text is visible by default and is hidden only when the list has items
        // while the dialog is built. Later additions or deletions do not change its visibility.
        if (data?.isNotEmpty() == true){
            empty.visibility = View.GONE
        }
        val adapter = LuckyWheelAdapter(data ?: ArrayList())
        adapter.setOnWheelItemsListener(object : LuckyWheelAdapter.WheelItemsListener{
            override fun onEditListener(pos: Int) {
                // The edit dialog gets the item at the tapped position plus that position. Its
                // callback returns both, and the item at that index is replaced.
                val dialog= EditLuckyWheelDialog.newInstance("EditItemWheelDialog",
                    data!![pos],pos)
                // newInstance returns a nullable dialog, so when it is null both show and listener
                // registration are skipped.
                dialog?.show(parentFragmentManager,"fragment_edit_item_wheel_dialog")
                dialog?.setOnDialogListener(object : EditLuckyWheelDialog.DialogButtonListener{
                    override fun onEditededItemListener(item: LuckyItem, pos: Int) {
                        data!![pos] = item
                        adapter.notifyDataSetChanged()
                        listener?.onDataChangedListener()
                    }

                })
            }

            override fun onDeleteListener(pos: Int) {
                // Removing an item moves every later item down one index, so the adapter is fully
                // refreshed instead of updating a single row.
                data?.removeAt(pos)
                adapter.notifyDataSetChanged()
                listener?.onDataChangedListener()
            }

        })

        rv.setAdapter(adapter)

        // On Add item clicked

        fab.setOnClickListener {
            // Each tap creates a new add dialog, and its listener appends the returned item to the
            // end of the list.
            val dialog= AddLuckyWheelDialog.newInstance("AddItemWheelDialog")
            dialog?.show(parentFragmentManager,"fragment_add_item_wheel_dialog")
            dialog?.setOnDialogListener(object : AddLuckyWheelDialog.DialogButtonListener{
                override fun onAddedItemListener(item: LuckyItem) {
                    data?.add(item)
                    adapter.notifyDataSetChanged()
                    listener?.onDataChangedListener()
                }

            })
        }


        dialog.setContentView(contentView)
        // This is the sheet container that wraps the content after setContentView;
        // BottomSheetBehavior.from reads the behavior from that view.
        val parent: View = contentView.getParent() as View
        mBehavior = BottomSheetBehavior.from(parent)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if onCreateDialog has not run and set mBehavior.
        mBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun setOnLuckyWheelChangedListener(listener: LuckyWheelChangedListener) {
        this.listener = listener
    }

    interface LuckyWheelChangedListener {
        fun onDataChangedListener()
    }

    companion object {

        /**
         * The list is stored as Serializable, and onCreate casts it back to ArrayList<LuckyItem>.
         */
        fun newInstance(data: java.util.ArrayList<LuckyItem>): LuckyWheelDataBottomSheetFragment {
            val fragment = LuckyWheelDataBottomSheetFragment()
            val args = Bundle()
            args.putSerializable("data", data)
            fragment.arguments = args
            return fragment
        }
    }
}
