/*
 * Builds the finance tools grid: a full-width header row followed by seven tool tiles, three per
 * row. onCreateView installs a span lookup that reads data, fills data through setUpSections and
 * passes the list to SelectionsAdapter. The lookup is first queried during layout, after the
 * adapter is set, so the list is full by then.
 */
package com.obvarel.thetoolsapp.Fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.Adapters.SelectionsAdapter
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R

class FinancialSectionToolsFragment : Fragment() {
    /**
     * The span lookup and SelectionsAdapter share this one list, so every position refers to the
     * same entry in both.
     */
    private val data = ArrayList<ToolStructure>()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.financial_section_tool_fragment, container, false)

        val recyclerView : RecyclerView = view.findViewById(R.id.rv_finance_tool)
        val gl = GridLayoutManager(view.context,3)

        gl.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For example, position 0 returns 3 and positions 1 to 7 return 1. That gives rows
                // of 3, 3 and 1 tiles under the header.
                if(data[position].isTitleBar) return 3
                else return 1
            }

        }
        recyclerView.layoutManager = gl

        // Fills the list before the adapter is created, so the first item count includes all eight
        // entries.
        setUpSections()
        recyclerView.adapter = SelectionsAdapter(view.context,data)

        return view
    }


    private fun setUpSections(){
        // The list can still hold entries from an earlier onCreateView on this instance. Clearing
        // it prevents duplicated tiles.
        data.clear()

        // An id of -1 with isTitleBar true marks the non-tool header row.
        data.add(ToolStructure(-1,"Header",R.drawable.icon_text,true,10))
        data.add(ToolStructure(0,resources.getString(R.string.currency_tool),R.drawable.icon_currency_exchange,false,10))
        data.add(ToolStructure(1,resources.getString(R.string.loan_emi_tool),R.drawable.icon_loan_emi,false,10))
        data.add(ToolStructure(2,resources.getString(R.string.investment_tool),R.drawable.icon_investment_cal,false,10))
        data.add(ToolStructure(3,resources.getString(R.string.taxCalculator_tool),R.drawable.tax_calculator_icon,false,10))
        data.add(ToolStructure(4,resources.getString(R.string.bill_splitter),R.drawable.bill_spillter,false,10))
        data.add(ToolStructure(5,resources.getString(R.string.discount_of_product_tool),R.drawable.icon_discount_of_product,false,10))
        data.add(ToolStructure(6,resources.getString(R.string.commission_calculator_tool),R.drawable.icon_commision_calculator,false,10))

    }


}
