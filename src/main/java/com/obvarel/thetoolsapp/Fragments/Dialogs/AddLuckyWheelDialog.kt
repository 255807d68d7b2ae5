/*
 * Shows a full-width dialog where the user types a name and picks a colour for a new LuckyItem.
 * Tapping the preview swatch shows or hides the colour picker, and the swatch background is the
 * only record of the chosen colour. On OK, a non-empty name and the swatch colour are packed into
 * a LuckyItem and passed to the listener set through setOnDialogListener, and the dialog then
 * closes.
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

class AddLuckyWheelDialog() : DialogFragment(){

    companion object {
        fun newInstance(title: String?): AddLuckyWheelDialog {
            val frag = AddLuckyWheelDialog()
            val args = Bundle()
            args.putString("title", title)
            frag.arguments = args
            return frag
        }
    }

    /**
     * When this is null, a confirmed item is dropped and the dialog still dismisses.
     */
    var listener : DialogButtonListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Clears the default window background so the layout's own background shows; onStart
        // repeats this once the window is laid out.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return inflater.inflate(R.layout.dialog_lucky_wheel_add_item, container);
    }

    override fun onStart() {
        super.onStart();
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Stretches the window to the full screen width while its height follows the content;
            // this is done here because the dialog's window exists by the time the fragment
            // starts.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            );
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val okButton = view.findViewById<Button>(R.id.ok)
        val cancelButton = view.findViewById<Button>(R.id.close)
        val PreviewColor = view.findViewById<View>(R.id.preview_color)
        val colorPickerView = view.findViewById<ColorPickerView>(R.id.colorPickerView)
        val itemName = view.findViewById<EditText>(R.id.item_name)

        // Colour reports that arrive while the picker is hidden leave the swatch unchanged.
        colorPickerView.setColorListener(ColorEnvelopeListener { envelope, fromUser ->
            if (colorPickerView.visibility== View.VISIBLE) {
                PreviewColor.setBackgroundColor(envelope.color)
            }
        })

        // Each tap flips the picker between VISIBLE and GONE.
        PreviewColor.setOnClickListener {
           if (colorPickerView.visibility == View.VISIBLE){
               colorPickerView.visibility = View.GONE
           }else{
               colorPickerView.visibility = View.VISIBLE
           }
        }

        okButton.setOnClickListener {
            // An empty regex matches only the empty string, so any other text, including spaces
            // only, is accepted as a name.
            if (!itemName.text.toString().matches("".toRegex())){
                val item = LuckyItem()
                item.topText = itemName.text.toString()
                // The colour is read back from the swatch, so the item gets the colour the picker
                // last set there while it was visible.
                item.color = (PreviewColor.background as ColorDrawable).color
                listener?.onAddedItemListener(item)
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
        fun onAddedItemListener(item: LuckyItem)
    }



}
