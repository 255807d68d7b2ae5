/*
 * Shows a dialog filled with an existing LuckyItem's name and colour so the user can change them,
 * then returns the new values with the item's index. newInstance writes the item and index into
 * companion fields and also copies them into the arguments. onViewCreated falls back to the
 * arguments only when the companion item was never assigned. The swatch background holds the
 * working colour and toggles the picker as in the add dialog, and OK sends a new LuckyItem plus
 * the position to the listener.
 */
package com.obvarel.thetoolsapp.Fragments.Dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import androidx.fragment.app.DialogFragment

import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.obvarel.thetoolsapp.ExternalLibs.LuckyWheel.model.LuckyItem
import com.obvarel.thetoolsapp.R

class EditLuckyWheelDialog() : DialogFragment(){

    companion object {
        // The item being edited and its index, shared with the dialog instance
        lateinit var item :LuckyItem
        var position = 0

        /**
         * Checks the lateinit property so that item is not read before anything is assigned to it.
         */
        private fun isItemSet() = ::item.isInitialized

        fun newInstance(
            title: String?,
            editem : LuckyItem,
            pos : Int
        ): EditLuckyWheelDialog {
            val frag = EditLuckyWheelDialog()
            // Because these are companion fields, opening another edit dialog replaces the item
            // and index seen by every instance.
            item = editem
            position = pos
            val args = Bundle()
            args.putString("title", title)
            // Name and colour are copied into the bundle so the dialog can rebuild the item when
            // the companion fields start out empty.
            args.putString("topText", editem.topText)
            args.putInt("color", editem.color)
            args.putInt("position", pos)
            frag.arguments = args
            return frag
        }
    }

    var listener : DialogButtonListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.dialog_lucky_wheel_edit_item, container);
    }

    override fun onStart() {
        super.onStart();
        val dialog: Dialog? = dialog
        if (dialog != null) {
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        // Runs only when the companion item was never assigned; a missing name becomes an empty
        // string, and a missing colour or position becomes 0.
        if (!isItemSet() && args != null) {
            val restored = LuckyItem()
            restored.topText = args.getString("topText") ?: ""
            restored.color = args.getInt("color")
            item = restored
            position = args.getInt("position")
        }

        val okButton = view.findViewById<Button>(R.id.ok)
        val cancelButton = view.findViewById<Button>(R.id.close)
        val PreviewColor = view.findViewById<View>(R.id.preview_color)
        // The swatch and the picker both start at the stored colour, so pressing OK without
        // changes returns the original colour.
        PreviewColor.setBackgroundColor(item.color)
        val colorPickerView = view.findViewById<ColorPickerView>(R.id.colorPickerView)
        colorPickerView.setInitialColor(item.color)
        val itemName = view.findViewById<EditText>(R.id.item_name)
        itemName.setText(item.topText)

        // Colour reports that arrive while the picker is hidden leave the swatch as it is.
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            if (colorPickerView.visibility== View.VISIBLE) {
                PreviewColor.setBackgroundColor(envelope.color)
            }
        })

        PreviewColor.setOnClickListener {
           if (colorPickerView.visibility == View.VISIBLE){
               colorPickerView.visibility = View.GONE
           }else{
               colorPickerView.visibility = View.VISIBLE
           }
        }

        okButton.setOnClickListener {
            if (!itemName.text.toString().matches("".toRegex())){
                // This local item shadows the companion one, so the edited values reach only the
                // listener and the stored item keeps its old values.
                val item = LuckyItem()
                item.topText = itemName.text.toString()
                item.color = (PreviewColor.background as ColorDrawable).color
                listener?.onEditededItemListener(item,position)
                dismiss()
            }else{
                itemName.error = "Please Fill The Name Box!"
            }
        }

        cancelButton.setOnClickListener {
            dismiss()
        }
    }

    fun setOnDialogListener(DialogListener: DialogButtonListener) {
        this.listener = DialogListener
    }

    interface DialogButtonListener {
        fun onEditededItemListener(item: LuckyItem,pos: Int)
    }



}
