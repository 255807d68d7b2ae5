/*
 * Presents three number wheels for hours, minutes and seconds, preset from values given to
 * newInstance, and reports the chosen time to an OnTimePickerListener. newInstance stores the
 * values in the arguments bundle, onCreate copies them into fields, and onViewCreated applies them
 * to the wheels after it sets their ranges. OK sends the current wheel values and closes the
 * dialog, while close only dismisses it.
 */
package com.obvarel.thetoolsapp.Fragments.Dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker

import androidx.fragment.app.DialogFragment

import com.obvarel.thetoolsapp.R

class CounterDownTimePickerDialog : DialogFragment(){

    /**
     * These hold the initial time until the wheels exist; each stays 0 if no arguments were
     * supplied, because getInt defaults to 0.
     */
    private var hrs : Int = 0
    private var min : Int = 0
    private var sec : Int = 0

    companion object {
        fun newInstance(title:String?,h:Int,m:Int,s:Int): CounterDownTimePickerDialog {
            val frag =  CounterDownTimePickerDialog()
            val args = Bundle()
            args.putString("title", title)
            args.putInt("hrs", h)
            args.putInt("min", m)
            args.putInt("sec", s)
            frag.setArguments(args)
            return frag
        }
    }

    var listener :OnTimePickerListener? = null

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState);
        arguments?.let {
            hrs = it.getInt("hrs");
            min = it.getInt("min");
            sec = it.getInt("sec");
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_counter_down_time_picker, container);
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return v;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val okButton = view.findViewById<Button>(R.id.ok)
        val closeButton = view.findViewById<Button>(R.id.close)

        val hrsNum = view.findViewById<NumberPicker>(R.id.hours)
        val minNum = view.findViewById<NumberPicker>(R.id.minutes)
        val secNum = view.findViewById<NumberPicker>(R.id.seconds)

        // Ranges are set before the values below so that the initial time falls inside them: hours
        // 0–23, minutes and seconds 0–59.
        hrsNum.minValue = 0;
        hrsNum.maxValue = 23;
        minNum.minValue = 0;
        minNum.maxValue = 59;
        secNum.minValue = 0;
        secNum.maxValue = 59;

        hrsNum.value = hrs
        minNum.value = min
        secNum.value = sec

        okButton.setOnClickListener {
            // For example, newInstance(null, 1, 30, 0) with the wheels left untouched yields
            // OnChoosed(1, 30, 0); with no listener set, the choice is discarded.
            listener?.OnChoosed(hrsNum.value,minNum.value,secNum.value);
            dismiss();
        }

        closeButton.setOnClickListener {
            dismiss();
        }
    }


    fun setTimeListener(lst: OnTimePickerListener){
        this.listener = lst
    }

    interface OnTimePickerListener {
        fun OnChoosed(h:Int,m:Int,s:Int)
    }
}
