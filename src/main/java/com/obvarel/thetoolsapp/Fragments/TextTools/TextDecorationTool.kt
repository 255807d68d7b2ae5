/*
 * Builds a screen with a text field above a vertical list of 104 decoration entries, and copies
 * whatever the user types into every entry's preview text. onCreateView inflates the layout, fills
 * the shared decorationFonts list, hands it to a DecorationAdapter for the RecyclerView, then
 * attaches a TextWatcher to the field. On each edit the watcher writes the current text (or
 * "Preview text" when the field is empty) into every list entry and tells the adapter to rebind.
 * The adapter and the watcher must see the same list, so the list has to be filled before the
 * adapter is built.
 */
package com.obvarel.thetoolsapp.Fragments.TextTools

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.Adapters.DecorationAdapter
import com.obvarel.thetoolsapp.Componnents.PreviewFont
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.EndlessRecyclerViewScrollListener

class TextDecorationTool : Fragment() {
    /**
     * Assigned in onCreateView from the inflated layout, so reading it before the view exists
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fontsRV: RecyclerView
    /**
     * Belongs to the fragment, not the view, so it survives view recreation. The adapter is given
     * this list and the text watcher later edits its entries in place, which is how typed text
     * reaches the rows.
     */
    private val decorationFonts = ArrayList<PreviewFont>()
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Also lateinit and set in onCreateView; the text watcher reads the current input from it, not
     * from its callback argument.
     */
    lateinit var editText: EditText

    /**
     * Runs each time the fragment's view is created. The steps must stay in order: fill the list,
     * attach it to the adapter and RecyclerView, then register the watcher that depends on both.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_text_tools_text_decoration, container, false)
        // Each label carries its own number, so list index i holds "Decoration i+1"; index 0 is
        // "Decoration 1" and index 103 is "Decoration 104".
        val font1 = PreviewFont("Decoration 1")
        val font2 = PreviewFont("Decoration 2")
        val font3 = PreviewFont("Decoration 3")
        val font4 = PreviewFont("Decoration 4")
        val font5 = PreviewFont("Decoration 5")
        val font6 = PreviewFont("Decoration 6")
        val font7 = PreviewFont("Decoration 7")
        val font8 = PreviewFont("Decoration 8")
        val font9 = PreviewFont("Decoration 9")
        val font10 = PreviewFont("Decoration 10")
        val font11 = PreviewFont("Decoration 11")
        val font12 = PreviewFont("Decoration 12")
        val font13 = PreviewFont("Decoration 13")
        val font14 = PreviewFont("Decoration 14")
        val font15 = PreviewFont("Decoration 15")
        val font16 = PreviewFont("Decoration 16")
        val font17 = PreviewFont("Decoration 17")
        val font18 = PreviewFont("Decoration 18")
        val font19 = PreviewFont("Decoration 19")
        val font20 = PreviewFont("Decoration 20")
        val font21 = PreviewFont("Decoration 21")
        val font22 = PreviewFont("Decoration 22")
        val font23 = PreviewFont("Decoration 23")
        val font24 = PreviewFont("Decoration 24")
        val font25 = PreviewFont("Decoration 25")
        val font26 = PreviewFont("Decoration 26")
        val font27 = PreviewFont("Decoration 27")
        val font28 = PreviewFont("Decoration 28")
        val font29 = PreviewFont("Decoration 29")
        val font30 = PreviewFont("Decoration 30")
        val font31 = PreviewFont("Decoration 31")
        val font32 = PreviewFont("Decoration 32")
        val font33 = PreviewFont("Decoration 33")
        val font34 = PreviewFont("Decoration 34")
        val font35 = PreviewFont("Decoration 35")
        val font36 = PreviewFont("Decoration 36")
        val font37 = PreviewFont("Decoration 37")
        val font38 = PreviewFont("Decoration 38")
        val font39 = PreviewFont("Decoration 39")
        val font40 = PreviewFont("Decoration 40")

        val font41 = PreviewFont("Decoration 41")
        val font42 = PreviewFont("Decoration 42")
        val font43 = PreviewFont("Decoration 43")
        val font44 = PreviewFont("Decoration 44")
        val font45 = PreviewFont("Decoration 45")
        val font46 = PreviewFont("Decoration 46")
        val font47 = PreviewFont("Decoration 47")
        val font48 = PreviewFont("Decoration 48")
        val font49 = PreviewFont("Decoration 49")
        val font50 = PreviewFont("Decoration 50")
        val font51 = PreviewFont("Decoration 51")
        val font52 = PreviewFont("Decoration 52")
        val font53 = PreviewFont("Decoration 53")
        val font54 = PreviewFont("Decoration 54")
        val font55 = PreviewFont("Decoration 55")
        val font56 = PreviewFont("Decoration 56")
        val font57 = PreviewFont("Decoration 57")
        val font58 = PreviewFont("Decoration 58")
        val font59 = PreviewFont("Decoration 59")
        val font60 = PreviewFont("Decoration 60")
        val font61 = PreviewFont("Decoration 61")
        val font62 = PreviewFont("Decoration 62")
        val font63 = PreviewFont("Decoration 63")
        val font64 = PreviewFont("Decoration 64")
        val font65 = PreviewFont("Decoration 65")
        val font66 = PreviewFont("Decoration 66")
        val font67 = PreviewFont("Decoration 67")
        val font68 = PreviewFont("Decoration 68")
        val font69 = PreviewFont("Decoration 69")
        val font70 = PreviewFont("Decoration 70")
        val font71 = PreviewFont("Decoration 71")
        val font72 = PreviewFont("Decoration 72")
        val font73 = PreviewFont("Decoration 73")
        val font74 = PreviewFont("Decoration 74")
        val font75 = PreviewFont("Decoration 75")
        val font76 = PreviewFont("Decoration 76")
        val font77 = PreviewFont("Decoration 77")
        val font78 = PreviewFont("Decoration 78")
        val font79 = PreviewFont("Decoration 79")
        val font80 = PreviewFont("Decoration 80")
        val font81 = PreviewFont("Decoration 81")
        val font82 = PreviewFont("Decoration 82")
        val font83 = PreviewFont("Decoration 83")
        val font84 = PreviewFont("Decoration 84")
        val font85 = PreviewFont("Decoration 85")
        val font86 = PreviewFont("Decoration 86")
        val font87 = PreviewFont("Decoration 87")
        val font88 = PreviewFont("Decoration 88")
        val font89 = PreviewFont("Decoration 89")
        val font90 = PreviewFont("Decoration 90")
        val font91 = PreviewFont("Decoration 91")
        val font92 = PreviewFont("Decoration 92")
        val font93 = PreviewFont("Decoration 93")
        val font94 = PreviewFont("Decoration 94")
        val font95 = PreviewFont("Decoration 95")
        val font96 = PreviewFont("Decoration 96")
        val font97 = PreviewFont("Decoration 97")
        val font98 = PreviewFont("Decoration 98")
        val font99 = PreviewFont("Decoration 99")
        val font100 = PreviewFont("Decoration 100")
        val font101 = PreviewFont("Decoration 101")
        val font102 = PreviewFont("Decoration 102")
        val font103 = PreviewFont("Decoration 103")
        val font104 = PreviewFont("Decoration 104")
        // Needed because the list outlives the view. If onCreateView runs a second time, for
        // example when the fragment returns from the back stack, skipping this would append
        // another 104 entries and give 208 rows.
        decorationFonts.clear()
        // The order of these adds sets the row order in the list, top to bottom from "Decoration
        // 1".
        decorationFonts.add(font1)
        decorationFonts.add(font2)
        decorationFonts.add(font3)
        decorationFonts.add(font4)
        decorationFonts.add(font5)
        decorationFonts.add(font6)
        decorationFonts.add(font7)
        decorationFonts.add(font8)
        decorationFonts.add(font9)
        decorationFonts.add(font10)
        decorationFonts.add(font11)
        decorationFonts.add(font12)
        decorationFonts.add(font13)
        decorationFonts.add(font14)
        decorationFonts.add(font15)
        decorationFonts.add(font16)
        decorationFonts.add(font17)
        decorationFonts.add(font18)
        decorationFonts.add(font19)
        decorationFonts.add(font20)
        decorationFonts.add(font21)
        decorationFonts.add(font22)
        decorationFonts.add(font23)
        decorationFonts.add(font24)
        decorationFonts.add(font25)
        decorationFonts.add(font26)
        decorationFonts.add(font27)
        decorationFonts.add(font28)
        decorationFonts.add(font29)
        decorationFonts.add(font30)
        decorationFonts.add(font31)
        decorationFonts.add(font32)
        decorationFonts.add(font33)
        decorationFonts.add(font34)
        decorationFonts.add(font35)
        decorationFonts.add(font36)
        decorationFonts.add(font37)
        decorationFonts.add(font38)
        decorationFonts.add(font39)
        decorationFonts.add(font40)
        decorationFonts.add(font41)
        decorationFonts.add(font42)
        decorationFonts.add(font43)
        decorationFonts.add(font44)
        decorationFonts.add(font45)
        decorationFonts.add(font46)
        decorationFonts.add(font47)
        decorationFonts.add(font48)
        decorationFonts.add(font49)
        decorationFonts.add(font50)
        decorationFonts.add(font51)
        decorationFonts.add(font52)
        decorationFonts.add(font53)
        decorationFonts.add(font54)
        decorationFonts.add(font55)
        decorationFonts.add(font56)
        decorationFonts.add(font57)
        decorationFonts.add(font58)
        decorationFonts.add(font59)
        decorationFonts.add(font60)
        decorationFonts.add(font61)
        decorationFonts.add(font62)
        decorationFonts.add(font63)
        decorationFonts.add(font64)
        decorationFonts.add(font65)
        decorationFonts.add(font66)
        decorationFonts.add(font67)
        decorationFonts.add(font68)
        decorationFonts.add(font69)
        decorationFonts.add(font70)
        decorationFonts.add(font71)
        decorationFonts.add(font72)
        decorationFonts.add(font73)
        decorationFonts.add(font74)
        decorationFonts.add(font75)
        decorationFonts.add(font76)
        decorationFonts.add(font77)
        decorationFonts.add(font78)
        decorationFonts.add(font79)
        decorationFonts.add(font80)
        decorationFonts.add(font81)
        decorationFonts.add(font82)
        decorationFonts.add(font83)
        decorationFonts.add(font84)
        decorationFonts.add(font85)
        decorationFonts.add(font86)
        decorationFonts.add(font87)
        decorationFonts.add(font88)
        decorationFonts.add(font89)
        decorationFonts.add(font90)
        decorationFonts.add(font91)
        decorationFonts.add(font92)
        decorationFonts.add(font93)
        decorationFonts.add(font94)
        decorationFonts.add(font95)
        decorationFonts.add(font96)
        decorationFonts.add(font97)
        decorationFonts.add(font98)
        decorationFonts.add(font99)
        decorationFonts.add(font100)
        decorationFonts.add(font101)
        decorationFonts.add(font102)
        decorationFonts.add(font103)
        decorationFonts.add(font104)








        // Must come after inflation, because the lookup searches the freshly inflated view and not
        // the activity.
        fontsRV = view.findViewById(R.id.recycle_view_DF)
        // Nullable because it is only built when a Context is available. If context is null, the
        // RecyclerView gets no adapter and shows nothing, and the later
        // adapter?.notifyDataSetChanged() does nothing.
        var adapter: DecorationAdapter? = null
        context?.let {
            // The adapter gets the same decorationFonts instance that the watcher below changes,
            // so those changes show up once the adapter is notified.
            adapter = DecorationAdapter(
                it,
                decorationFonts
            )
        }
        // The default LinearLayoutManager lays the rows out in one vertical, scrolling column.
        fontsRV.layoutManager = LinearLayoutManager(activity)
        fontsRV.adapter = adapter







        editText = view.findViewById(R.id.edit_text_DF)
        // The anonymous watcher captures editText, decorationFonts and the local adapter, so its
        // edits act on the same objects set up above.
        editText.addTextChangedListener(object : TextWatcher {
            // Left empty, but it must be present because TextWatcher declares all three callbacks.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Fires on every change to the field, including each keystroke, paste and deletion, so
            // all 104 entries are updated each time.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Reads the whole current field text rather than using start, before or count, so
                // each update replaces the preview text outright. Example: typing "h" then "i"
                // sets every entry to "h" and then to "hi".
                var input = editText.text.toString()
                // An empty field falls back to the fixed "Preview text". Example: deleting "hi"
                // down to nothing sets every entry's previewText to "Preview text" rather than
                // leaving the rows blank.
                if (input.isEmpty()) {
                    input = "Preview text"
                }
                // Walks all 104 indices, not just the visible ones, so rows scrolled into view
                // later show the same text.
                for (i in 0 until decorationFonts.size) {
                    // Changes each entry in place; no new list is made, so the adapter's reference
                    // stays valid.
                    decorationFonts[i].previewText = input
                }
                // The adapter has no way to learn that previewText changed, so it is told to
                // rebind everything. Without this call the rows on screen would keep showing the
                // old text until they were rebound for some other reason.
                adapter?.notifyDataSetChanged()
            }

            // Empty as well; every reaction to input happens in onTextChanged.
            override fun afterTextChanged(s: Editable) {

            }
        })

        // Returns the inflated view with its RecyclerView and text watcher already attached, which
        // becomes the fragment's view.
        return view
    }
}
