/*
 * Shows a scrolling list of sample texts, each wrapped in an ornamental border chosen by its row
 * position, and copies a row's text to the clipboard when the row is tapped. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its title TextView, then onBindViewHolder for each
 * position it displays. Binding reads the item's previewText and adds that position's prefix and
 * suffix unless a marker string is already present. It then stores the result back into the same
 * PreviewFont object and shows it. Because the decorated text is written back into dataSet, later
 * binds while scrolling leave the text as it is instead of stacking borders.
 */
package com.obvarel.thetoolsapp.Adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.Componnents.PreviewFont
import com.obvarel.thetoolsapp.R

/**
 * Displays and decorates the items of dataSet without copying the list, so every PreviewFont
 * edited during binding is the same object the constructor received. context is used only by the
 * tap handler, for the clipboard service and the Toast.
 */
class DecorationAdapter(
    private val context: Context, private val dataSet: ArrayList<PreviewFont>
) : RecyclerView.Adapter<DecorationAdapter.ViewHolder>() {

    /**
     * Looks up the title TextView once, when the holder is created, so each later bind reuses the
     * reference instead of searching the row's view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.title)
    }

    /**
     * Inflates one row from recyclerview_item_stylish_text. Passing viewGroup with attachToRoot
     * false gives the row the parent's layout params and leaves attaching the row to RecyclerView.
     * viewType is ignored, so all rows share this layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recyclerview_item_stylish_text, viewGroup, false)

        return ViewHolder(view)
    }

    /**
     * The result depends on both the stored text and the index. The index picks the border, and
     * the stored text decides whether to add it. Because the decorated string is saved into the
     * item, binding the same position a second time finds the marker and changes nothing.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // position comes from RecyclerView and lies between 0 and getItemCount minus one.
        val item = dataSet[position]

        // Edits go into this copy. item.previewText keeps its old value until the write-back after
        // the when block. Each case inserts the prefix at 0 first, then the suffix at
        // builder.length, which already counts the prefix, so the suffix lands at the very end.
        // Example for position 0 with "Hi": after the prefix the builder holds 9 chars, and
        // inserting at 9 gives ıllıllıHiıllıllı.
        val builder = StringBuilder(item.previewText)

        // Each position wraps the text in its own decoration; text already carrying it is left alone
        when (position) {
            // Position 0 uses the same string on both sides and also tests for it. A user text
            // such as aıllıllıb therefore counts as already decorated and is shown bare.
            0 -> {
                // This branch matches only the exact, case-sensitive text "Preview text". That
                // literal contains none of the markers, so here it gets the same wrap as any
                // undecorated text.
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "ıllıllı")
                    builder.insert(builder.length, "ıllıllı")
                } else if (!item.previewText.contains("ıllıllı")) {
                    builder.insert(0, "ıllıllı")
                    builder.insert(builder.length, "ıllıllı")
                }
            }

            // Position 1 tests for its suffix rather than its prefix, so text that ends in ✧✧✦, or
            // contains it anywhere, is left unchanged.
            1 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "✦✧✧")
                    builder.insert(builder.length, "✧✧✦")
                } else if (!item.previewText.contains("✧✧✦")) {
                    builder.insert(0, "✦✧✧")
                    builder.insert(builder.length, "✧✧✦")
                }
            }

            // Position 2 also tests for its suffix, the block run that steps down from █ to ▁.
            2 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "▁ ▂ ▄ ▅ ▆ ▇ █ ")
                    builder.insert(builder.length, "█ ▇ ▆ ▅ ▄ ▂ ▁")
                } else if (!item.previewText.contains("█ ▇ ▆ ▅ ▄ ▂ ▁")) {
                    builder.insert(0, "▁ ▂ ▄ ▅ ▆ ▇ █")
                    builder.insert(builder.length, "█ ▇ ▆ ▅ ▄ ▂ ▁")
                }
            }

            // Position 3 mirrors the prefix on the right and, like positions 1 and 2, tests for
            // the right-hand string.
            3 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "◦•●◉✿")
                    builder.insert(builder.length, "✿◉●•◦")
                } else if (!item.previewText.contains("✿◉●•◦")) {
                    builder.insert(0, "◦•●◉✿")
                    builder.insert(builder.length, "✿◉●•◦")
                }
            }

            // Position 4 puts the same face on both sides. Once stored, the text starts and ends
            // with it, so the contains test succeeds on every later bind.
            4 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "(♥‿♥)")
                    builder.insert(builder.length, "(♥‿♥)")
                } else if (!item.previewText.contains("(♥‿♥)")) {
                    builder.insert(0, "(♥‿♥)")
                    builder.insert(builder.length, "(♥‿♥)")
                }
            }

            // Position 5 doubles the face on each side, and the test needs the doubled pair, so a
            // single face in the text does not stop decoration.
            5 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "(ᵔᴥᵔ)(ᵔᴥᵔ)")
                    builder.insert(builder.length, "(ᵔᴥᵔ)(ᵔᴥᵔ)")
                } else if (!item.previewText.contains("(ᵔᴥᵔ)(ᵔᴥᵔ)")) {
                    builder.insert(0, "(ᵔᴥᵔ)(ᵔᴥᵔ)")
                    builder.insert(builder.length, "(ᵔᴥᵔ)(ᵔᴥᵔ)")
                }
            }

            // Position 6 uses an eight-character strip of alternating squares on both sides, and
            // the same strip is the marker.
            6 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "■□■□■□■□")
                    builder.insert(builder.length, "■□■□■□■□")
                } else if (!item.previewText.contains("■□■□■□■□")) {
                    builder.insert(0, "■□■□■□■□")
                    builder.insert(builder.length, "■□■□■□■□")
                }
            }

            // From here on, many cases keep the left string in f and use it for both the insert
            // and the test. Here the right side is a mirrored string that is never tested.
            7 -> {
                val f = "✩｡:•.─────  ❁"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "❁  ─────.•:｡✩")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "❁  ─────.•:｡✩")
                }
            }

            // Position 8 tests only for its left string, the one that opens with ✧, so the right
            // string plays no part in the check.
            8 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "✧○\ua29e○\ua29e○\ua29e○\ua29e○\ua29e")
                    builder.insert(builder.length, "○\ua29e○\ua29e○\ua29e○\ua29e○✧")
                } else if (!item.previewText.contains("✧○\ua29e○\ua29e○\ua29e○\ua29e○\ua29e")) {
                    builder.insert(0, "✧○\ua29e○\ua29e○\ua29e○\ua29e○\ua29e")
                    builder.insert(builder.length, "○\ua29e○\ua29e○\ua29e○\ua29e○✧¤")
                }
            }

            // Position 9 uses one five-character strip of note symbols on both sides.
            9 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "•♫•♬•")
                    builder.insert(builder.length, "•♫•♬•")
                } else if (!item.previewText.contains("•♫•♬•")) {
                    builder.insert(0, "•♫•♬•")
                    builder.insert(builder.length, "•♫•♬•")
                }
            }

            // Position 10 pairs a block strip with its mirror image and tests only the left form,
            // ▀▄▀▄▀▄.
            10 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "▀▄▀▄▀▄")
                    builder.insert(builder.length, "▄▀▄▀▄▀")
                } else if (!item.previewText.contains("▀▄▀▄▀▄")) {
                    builder.insert(0, "▀▄▀▄▀▄")
                    builder.insert(builder.length, "▄▀▄▀▄▀")
                }
            }

            // Position 11 uses f, twelve characters, on both sides and as the marker. A one-letter
            // text therefore becomes 25 characters.
            11 -> {
                val f = "°。°。°。°。°。°。"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 12: the full-width brackets belong to f, so ordinary square brackets in the
            // text never match the marker.
            12 -> {
                val f = "【｡_｡】"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 13 uses f as prefix, suffix and marker at once, a pattern that many later
            // positions repeat.
            13 -> {
                val f = "(｡◕‿‿◕｡)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 14 draws a box corner on the left and the opposite corner on the right.
            // Only the left string is tested.
            14 -> {

                val f = "╔────── ¤ ◎"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "◎ ¤ ──────╗")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "◎ ¤ ──────╗")
                }
            }

            // Position 15 tests the left bar f. The right bar, which ends in ●, is added but never
            // checked.
            15 -> {
                val f = "●▬▬▬▬๑۩"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "۩๑▬▬▬▬▬●")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "۩๑▬▬▬▬▬●")
                }
            }

            // Position 16: f already puts hearts around a face, so each side gets the whole group.
            16 -> {
                val f = "❤(｡◕‿◕｡)❤"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 17 uses seven alternating triangles on both sides, and the same seven are
            // the marker.
            17 -> {
                val f = "▼△▼△▼△▼"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 18: the marker is only three characters, so any text that quotes this face
            // is skipped.
            18 -> {
                val f = "【ツ】"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 19 uses eight alternating circles, so the text A becomes 17 characters: 8 +
            // 1 + 8.
            19 -> {
                val f = "●○●○●○●○"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 20: for "Hi" the builder holds 6 + 2 = 8 characters after the prefix, so
            // the suffix is inserted at index 8.
            20 -> {
                val f = "▓▓▓▓▓▓"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 21 puts left-leaning arrows before the text and right-leaning ones after
            // it. Only the run of five ➶ is tested.
            21 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "➶➶➶➶➶")
                    builder.insert(builder.length, "➷➷➷➷➷")
                } else if (!item.previewText.contains("➶➶➶➶➶")) {
                    builder.insert(0, "➶➶➶➶➶")
                    builder.insert(builder.length, "➷➷➷➷➷")
                }
            }

            // Position 22: the ｡ characters in f are full-width, not the ASCII period, so text
            // with plain dots will not match.
            22 -> {
                val f = "(｡◕‿‿◕｡)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 23 tests the left wave. The right wave is its reverse and is added without
            // being checked.
            23 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "`•.¸¸.•´´¯`••._.•")
                    builder.insert(builder.length, "•._.••`¯´´•.¸¸.•`")
                } else if (!item.previewText.contains("`•.¸¸.•´´¯`••._.•")) {
                    builder.insert(0, "`•.¸¸.•´´¯`••._.•")
                    builder.insert(builder.length, "•._.••`¯´´•.¸¸.•`")
                }
            }

            // Position 24 uses five alternating ❂ and ✿ characters, identical on both sides.
            24 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "❂✿❂✿❂")
                    builder.insert(builder.length, "❂✿❂✿❂")
                } else if (!item.previewText.contains("❂✿❂✿❂")) {
                    builder.insert(0, "❂✿❂✿❂")
                    builder.insert(builder.length, "❂✿❂✿❂")
                }
            }

            // Position 25: f has spaces inside the face, and contains needs every one of them in
            // order, so the same face typed with different spacing gets decorated again.
            25 -> {
                val f = "乁\u0f0d ˵ ◕ – ◕ ˵ \u0f0dㄏ"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 26: contains compares chars exactly, so the marker must appear with the
            // very characters f holds once its escapes are resolved.
            26 -> {
                val f = "╰\u0f0d ◉ ◯ ◉ \u0f0d╯"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 27 uses a shade ramp from light to solid on the left and back again on the
            // right. The left ramp ░▒▓█ is the marker.
            27 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "░▒▓█")
                    builder.insert(builder.length, "█▓▒░")
                } else if (!item.previewText.contains("░▒▓█")) {
                    builder.insert(0, "░▒▓█")
                    builder.insert(builder.length, "█▓▒░")
                }
            }

            // Position 28 puts the same face on both ends and tests it as a literal instead of
            // through f.
            28 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "(ღ˘⌣˘ღ)")
                    builder.insert(builder.length, "(ღ˘⌣˘ღ)")
                } else if (!item.previewText.contains("(ღ˘⌣˘ღ)")) {
                    builder.insert(0, "(ღ˘⌣˘ღ)")
                    builder.insert(builder.length, "(ღ˘⌣˘ღ)")
                }
            }

            // Position 29 uses a ten-character wave on both sides.
            29 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "︵‿︵‿︵‿︵‿︵‿")
                    builder.insert(builder.length, "︵‿︵‿︵‿︵‿︵‿")
                } else if (!item.previewText.contains("︵‿︵‿︵‿︵‿︵‿")) {
                    builder.insert(0, "︵‿︵‿︵‿︵‿︵‿")
                    builder.insert(builder.length, "︵‿︵‿︵‿︵‿︵‿")
                }
            }

            // Position 30: the face in f serves unchanged as both prefix and suffix.
            30 -> {
                val f = "⋋⁞ ◔ ﹏ ◔ ⁞⋌"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 31 uses eleven alternating diamonds that start and end with ◇.
            31 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "◇◆◇◆◇◆◇◆◇◆◇")
                    builder.insert(builder.length, "◇◆◇◆◇◆◇◆◇◆◇")
                } else if (!item.previewText.contains("◇◆◇◆◇◆◇◆◇◆◇")) {
                    builder.insert(0, "◇◆◇◆◇◆◇◆◇◆◇")
                    builder.insert(builder.length, "◇◆◇◆◇◆◇◆◇◆◇")
                }
            }

            // Position 32: as in every case, the edits go only into builder, so item.previewText
            // still holds the old text while contains runs.
            32 -> {
                val f = "【｡_｡】"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 33: the escaped backslash in the literal yields a single backslash at
            // runtime, so the stored border holds exactly what contains looks for.
            33 -> {
                val f = "¯\\_(ツ)_/¯"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 34 uses a five-character face with a full-width ￢ for each eye.
            34 -> {
                val f = "(￢_￢)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 35 ends each wave with a glyph facing the text. The left string is the
            // marker.
            35 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "︵‿︵‿୨")
                    builder.insert(builder.length, "୧‿︵‿︵")
                } else if (!item.previewText.contains("︵‿︵‿୨")) {
                    builder.insert(0, "︵‿︵‿୨")
                    builder.insert(builder.length, "୧‿︵‿︵")
                }
            }

            // Position 36: the heart-and-face group in f serves as both the border and the marker.
            36 -> {
                val f = "❤(❁´◡`❁)❤"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 37: the left string starts with a hyphen and the right one ends with a
            // hyphen, framing the text. Only the left string is tested.
            37 -> {
                val f = "-漫~*'¨¯¨'*·舞~"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "~舞*'¨¯¨'*·~漫-")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "~舞*'¨¯¨'*·~漫-")
                }
            }

            // Position 38: f is written entirely with escapes and contains one space. Both the
            // border and the test use it unchanged.
            38 -> {
                val f = "\u1da4 \u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 39 puts a sixteen-character dot strip on each side.
            39 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "•°•°•°•°•°•°•°•°")
                    builder.insert(builder.length, "•°•°•°•°•°•°•°•°")
                } else if (!item.previewText.contains("•°•°•°•°•°•°•°•°")) {
                    builder.insert(0, "•°•°•°•°•°•°•°•°")
                    builder.insert(builder.length, "•°•°•°•°•°•°•°•°")
                }
            }

            // Position 40 uses single characters. Because the marker is just ⫷, any text
            // containing that one character anywhere is shown without a new border.
            40 -> {
                val f = "⫷"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "⫸")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "⫸")
                }
            }

            // Position 41 puts the same framed face on both ends and tests it as a literal.
            41 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "╚═| ~ ಠ ₒ ಠ ~ |═╝")
                    builder.insert(builder.length, "╚═| ~ ಠ ₒ ಠ ~ |═╝")
                } else if (!item.previewText.contains("╚═| ~ ಠ ₒ ಠ ~ |═╝")) {
                    builder.insert(0, "╚═| ~ ಠ ₒ ಠ ~ |═╝")
                    builder.insert(builder.length, "╚═| ~ ಠ ₒ ಠ ~ |═╝")
                }
            }

            // Position 42 places a flower on the outer end of each half. The left half ✿◡‿◡ is
            // tested.
            42 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "✿◡‿◡")
                    builder.insert(builder.length, "◡‿◡✿")
                } else if (!item.previewText.contains("✿◡‿◡")) {
                    builder.insert(0, "✿◡‿◡")
                    builder.insert(builder.length, "◡‿◡✿")
                }
            }

            // Position 43: the angle brackets are part of f, so they are part of the marker too.
            43 -> {
                val f = "<(▰˘◡˘▰)>"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 44 uses five ideographic equals signs on each side, so "ab" becomes 5 + 2 +
            // 5 = 12 characters.
            44 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "〓〓〓〓〓")
                    builder.insert(builder.length, "〓〓〓〓〓")
                } else if (!item.previewText.contains("〓〓〓〓〓")) {
                    builder.insert(0, "〓〓〓〓〓")
                    builder.insert(builder.length, "〓〓〓〓〓")
                }
            }

            // Position 45: as with position 25's face, contains matches only the exact sequence,
            // spaces included.
            45 -> {
                val f = "乁\u0f0d ˵ ◕ – ◕ ˵ \u0f0dㄏ"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 46 puts hearts and stars around a face, with the same string on both ends.
            46 -> {
                val f = "❤☆(◒‿◒)☆❤"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 47 uses six box symbols separated by single spaces, so the border itself
            // contains spaces.
            47 -> {
                val f = "❏ ❐ ❑ ❒ ❏ ❐"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 48 puts nine triangle glyphs on each side and tests them as a literal.
            48 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "◤◢◣◥◤◢◣◥◤")
                    builder.insert(builder.length, "◤◢◣◥◤◢◣◥◤")
                } else if (!item.previewText.contains("◤◢◣◥◤◢◣◥◤")) {
                    builder.insert(0, "◤◢◣◥◤◢◣◥◤")
                    builder.insert(builder.length, "◤◢◣◥◤◢◣◥◤")
                }
            }

            // Position 49 places the same curved box bottom before and after the text.
            49 -> {
                val f = "╰────╯"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 50: the right string mirrors the left one using an ASCII C. Only the left
            // string f is tested.
            50 -> {
                val f = "(Ɔ ˘⌣˘)♥"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "♥(˘⌣˘ C)")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "♥(˘⌣˘ C)")
                }
            }

            // Position 51: f is ASCII only, so typed text that contains (O_o) is treated as
            // already decorated.
            51 -> {
                val f = "(O_o)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 52 uses f on both ends and as the marker.
            52 -> {
                val f = "(❁´◡`❁)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 53 puts a three-character hand-and-heart group on each side.
            53 -> {
                val f = "☜♡☞"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 54: the backticks and acute accents in f are ordinary characters inside a
            // Kotlin string.
            54 -> {
                val f = "-`ღ´--`ღ´-"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 55: f uses full-width ＾ characters, which the contains test does not equate
            // with ASCII ^.
            55 -> {
                val f = "♡＾▽＾♡"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 56: f begins with an ideographic full stop inside the parentheses.
            56 -> {
                val f = "(。♡‿♡。)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 57 puts a three-character face on each side, so "x" becomes 7 characters.
            57 -> {
                val f = "♥‿♥"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 58 puts a face containing a backtick and an acute accent on both sides.
            58 -> {
                val f = "(´・_・`)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 59 uses a face framed by flowers as both the border and the marker.
            59 -> {
                val f = "(✿◠‿◠✿)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 60 nests hearts twice around the face. All of f must match for the text to
            // count as decorated.
            60 -> {
                val f = "❣♥(｡◕‿◕｡)♥❣"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 61: f opens and closes with ლ.
            61 -> {
                val f = "ლ❣☆(❁‿❁)☆❣ლ"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 62 puts three flowers on each side of the face within f.
            62 -> {
                val f = "✿❀❁(◠‿◠)❁❀✿"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 63: f contains combining marks, so its length in chars exceeds the number
            // of glyphs shown.
            63 -> {
                val f = "✌✌(•ิ‿•ิ)✌✌"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 64 puts snowflakes and a face on each side, using the same string.
            64 -> {
                val f = "❆❆≧◠‿◠≦❆❆"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 65 puts several kinds of hearts around a small face.
            65 -> {
                val f = "❤❣♥‿♥❣❤"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 66: the right string is the left one without its leading ✎. The test uses
            // the left string.
            66 -> {
                val f = "✎﹏﹏"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "﹏﹏")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "﹏﹏")
                }
            }

            // Position 67 uses three characters, with a star between two hands.
            67 -> {
                val f = "☜☆☞"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 68: the right string reverses the left one, so ● ends up outermost on both
            // sides. The left string is the marker.
            68 -> {
                val f = "●♡▬▬♡"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "♡▬▬♡●")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "♡▬▬♡●")
                }
            }

            // Position 69: the left string ends with [ and the right one starts with ], so "Hi"
            // becomes ❣❤---» [Hi] «---❤❣.
            69 -> {
                val f = "❣❤---» ["
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "] «---❤❣")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "] «---❤❣")
                }
            }

            // Position 70: f is position 43's face without the angle brackets, so text decorated
            // at position 43 also contains it.
            70 -> {
                val f = "(▰˘◡˘▰)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 71 places suns outside the face in f.
            71 -> {
                val f = "☀(ღ˘⌣˘ღ)☀"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 72: f includes spaces around the mouth.
            72 -> {
                val f = "☀❤◕ ‿ ◕❤☀"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 73 puts an opening ornament on the left and its closing counterpart on the
            // right. The left string is tested.
            73 -> {
                val f = "༺═──"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "──═༻")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "──═༻")
                }
            }

            // Position 74 puts snowflakes around a three-character face.
            74 -> {
                val f = "❄♥‿♥❄"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 75 places two suns at each end of f.
            75 -> {
                val f = "☀☀｡◕‿‿◕｡☀☀"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 76 uses outward-pointing arrows to frame the hearts and face in f.
            76 -> {
                val f = "↫❣(◕ω◕)❣↬"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 77: the right string swaps the order of the face and the hand group. Only f
            // is checked.
            77 -> {
                val f = "☜☆☞(◠‿◠)"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "(◠‿◠)☜☆☞")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "(◠‿◠)☜☆☞")
                }
            }

            // Position 78: the right string reverses the left pattern of dots, degree signs and
            // spaces, and it is not tested.
            78 -> {
                val f = "°•. °•. °•"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, ".•° .•° .•°")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, ".•° .•° .•°")
                }
            }

            // Position 79: f combines hearts with escaped characters, and the same f borders both
            // sides.
            79 -> {
                val f = "❤\u1dab\u1d52\u1d5b\u1d49\u1d67\u2092\u1d64❤"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 80: f is written with escapes and contains two spaces. As in the other
            // cases that only use f, it goes on both sides.
            80 -> {
                val f = "\u2764\u2110\u0255\u210e \u2112\u2129\u212f\u0253\u212f \u0257\u2129\u0255\u210e\u2764"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 81 alternates arrows with hearts in five characters.
            81 -> {
                val f = "➳♥➳♥➳"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 82: f begins with position 42's marker ✿◡‿◡, so text decorated here would
            // also pass position 42's test.
            82 -> {
                val f = "✿◡‿◡✿"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 83: the left and right strings mirror each other around escaped characters.
            // The left one is the marker.
            83 -> {
                val f = "●▬\u0d60\u0d60▬"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "▬\u0d60\u0d60▬●")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "▬\u0d60\u0d60▬●")
                }
            }

            // Position 84: f is bracketed and mostly escapes. contains compares the full char
            // sequence, so the marker must match char for char.
            84 -> {
                val f = "[\u0305\u0332\u0259\u0305\u0332\u0668\u0305\u0332\u0665\u0305\u0332\u0666\u0305\u0332]"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 85 puts stars outside the parentheses and hearts inside them.
            85 -> {
                val f = "✰(❤˘⌣˘❤)✰"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 86 uses a five-character face framed by hearts.
            86 -> {
                val f = "❤◉◡◉❤"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 87 uses full-width parentheses around the face, with two stars on each
            // side.
            87 -> {
                val f = "✬✬（⌒▽⌒）✬✬"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 88: f mixes hearts, a face and escaped characters, and it goes on both
            // sides.
            88 -> {
                val f = "❣\u2363◕‿◕\u2363❣"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 89: the right string reverses the left one, and the left one is tested.
            89 -> {
                val f = "❀ೋ══•"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "•══ೋ❀")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "•══ೋ❀")
                }
            }

            // Position 90 doubles the hearts on both sides of the face.
            90 -> {
                val f = "ღღ(∩_∩)ღღ"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 91 has full-width parentheses and asterisks inside f.
            91 -> {
                val f = "☃（*^_^*）☃"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 92 holds the face in curly braces instead of parentheses.
            92 -> {
                val f = "✮{◕ ◡ ◕}✮"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 93 places moon glyphs facing inward around the flowers.
            93 -> {
                val f = "⁑☾˙❀‿❀˙☽⁑"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 94: f nests two kinds of hearts.
            94 -> {
                val f = "♥♡◙‿◙♡♥"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 95 places snowflakes at each end of f.
            95 -> {
                val f = "❄｡◕ ‿ ◕｡❄"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 96 puts ლ arms around the face and hearts outside them.
            96 -> {
                val f = "❣ლʘ‿ʘლ❣"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 97: the ASCII apostrophes in f need no escaping inside the double-quoted
            // Kotlin literal.
            97 -> {
                val f = "❤(●'◡'●)❤"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 98 places a dancing figure on both sides.
            98 -> {
                val f = "♪┏(°.°)┛"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 99 puts flowers around a face with spaces in it.
            99 -> {
                val f = "✿◕ ‿ ◕✿"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 100: f starts with an ASCII equals sign and mixes half-width and full-width
            // characters.
            100 -> {
                val f = "=。:.ﾟ(●ö◡ö●):.｡+ﾟ"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 101: f ends with つ on its right side.
            101 -> {
                val f = "⊂◉‿◉つ"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, f)
                }
            }

            // Position 102: the left and right strings mirror each other, with the space after or
            // before ◎. The left one is tested.
            102 -> {
                if ("Preview text" == item.previewText) {
                    builder.insert(0, "◎ ════")
                    builder.insert(builder.length, "════ ◎")
                } else if (!item.previewText.contains("◎ ════")) {
                    builder.insert(0, "◎ ════")
                    builder.insert(builder.length, "════ ◎")
                }
            }

            // Position 103 is the last index handled here. Its left arrows are the marker, and the
            // right arrows point back. Positions of 104 or more match no case, so their text is
            // stored and shown unchanged.
            103 -> {
                val f = "↪↪↪"
                if ("Preview text" == item.previewText) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "↩↩↩")
                } else if (!item.previewText.contains(f)) {
                    builder.insert(0, f)
                    builder.insert(builder.length, "↩↩↩")
                }
            }

        }

        // Storing the decorated string in the item is what stops repeated binds from growing the
        // text, since the next bind starts from this value and finds the marker. Example: position
        // 44 with "ab" stores 〓〓〓〓〓ab〓〓〓〓〓, and a later bind leaves it alone. The item is changed
        // in place, so every holder of this PreviewFont sees the new text.
        item.previewText = builder.toString()

        // Shows the stored value, so the screen and the data hold the same text.
        viewHolder.textView.text = item.previewText


        // Each bind replaces the previous listener, so a recycled row copies the text it currently
        // shows, not the text of an earlier item.
        viewHolder.itemView.setOnClickListener {
            // CLIPBOARD_SERVICE returns a ClipboardManager on Android, which this cast relies on.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // The text is read from the TextView when the row is tapped, so the copied string
            // includes the border added during binding.
            val text = viewHolder.textView.text.toString()



            // The Toast is shown before the clip is set. Both steps run in the same click
            // callback.
            Toast.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).show()

            // newPlainText takes a label and the text. Only text is the clip's content, and
            // "simple text" is its label.
            val clip = ClipData.newPlainText("simple text", text)

            // Replaces the clipboard's primary clip with this one.
            clipboard.setPrimaryClip(clip)
            // Marks the title view as selected after copying. Binding never resets this state.
            viewHolder.textView.isSelected = true
        }


    }

    /**
     * The row count is the list size. If the list holds more than 104 items, rows past position
     * 103 show their text undecorated.
     */
    override fun getItemCount() = dataSet.size

}
