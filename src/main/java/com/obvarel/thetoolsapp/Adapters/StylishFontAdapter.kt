/*
 * Displays one row per PreviewFont entry, restyles each entry's text according to its row
 * position, and copies the shown text to the clipboard when the row is tapped. onBindViewHolder
 * loads previewText into a StringBuilder. Depending on position, it either swaps every char
 * through one of the private getSpecialChar lookup tables or inserts separator or bracket chars
 * around the non-space chars. The result is written back into the same PreviewFont object in
 * dataSet before it is shown, so later binds start from styled text, and the insertion styles
 * first check for their own chars. Positions 0 to 34 each have a style, and higher positions show
 * their text as stored.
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
 * Keeps no copy of the list. dataSet is the caller's ArrayList reference, and binding assigns each
 * row's styled text to the PreviewFont objects inside it, so the caller sees the changed
 * previewText. context is used only for the clipboard service and the toast in the row click
 * handler; inflation uses the parent view's context instead.
 */
class StylishFontAdapter(private val context: Context, private val dataSet: ArrayList<PreviewFont>) :
    RecyclerView.Adapter<StylishFontAdapter.ViewHolder>() {
    private fun getSpecialCharFirst(ryan: Char): Char {
        return when (ryan) {
            'A' -> '\u24b6'
            'B' -> '\u24b7'
            'C' -> '\u24b8'
            'D' -> '\u24b9'
            'E' -> '\u24ba'
            'F' -> '\u24bb'
            'G' -> '\u24bc'
            'H' -> '\u24bd'
            'I' -> '\u24be'
            'J' -> '\u24bf'
            'K' -> '\u24c0'
            'L' -> '\u24c1'
            'M' -> '\u24c2'
            'N' -> '\u24c3'
            'O' -> '\u24c4'
            'P' -> '\u24c5'
            'Q' -> '\u24c6'
            'R' -> '\u24c7'
            'S' -> '\u24c8'
            'T' -> '\u24c9'
            'U' -> '\u24ca'
            'V' -> '\u24cb'
            'W' -> '\u24cc'
            'X' -> '\u24cd'
            'Y' -> '\u24ce'
            'Z' -> '\u24cf'
            'a' -> '\u24d0'
            'b' -> '\u24d1'
            'c' -> '\u24d2'
            'd' -> '\u24d3'
            'e' -> '\u24d4'
            'f' -> '\u24d5'
            'g' -> '\u24d6'
            'h' -> '\u24d7'
            'i' -> '\u24d8'
            'j' -> '\u24d9'
            'k' -> '\u24da'
            'l' -> '\u24db'
            'm' -> '\u24dc'
            'n' -> '\u24dd'
            'o' -> '\u24de'
            'p' -> '\u24df'
            'q' -> '\u24e0'
            'r' -> '\u24e1'
            's' -> '\u24e2'
            't' -> '\u24e3'
            'u' -> '\u24e4'
            'v' -> '\u24e5'
            'w' -> '\u24e6'
            'x' -> '\u24e7'
            'y' -> '\u24e8'
            'z' -> '\u24e9'
            '1' -> '\u2460'
            '2' -> '\u2461'
            '3' -> '\u2462'
            '4' -> '\u2463'
            '5' -> '\u2464'
            '6' -> '\u2465'
            '7' -> '\u2466'
            '8' -> '\u2467'
            '9' -> '\u2468'
            '0' -> '\u24ea'
            else -> ryan
        }
    }

    /**
     * Folds case, so the upper and lower forms of each letter return the same char. 'J', 'Q' and
     * 'V' and their lower forms return the uppercase ASCII letter, which maps to itself, so a
     * second pass over the result changes nothing. Digits and other chars pass through the else
     * branch. Used for row position 4.
     */
    private fun getSpecialCharSecond(one: Char): Char {
        return when (one) {
            'A' -> '\u20B3'
            'a' -> '\u20B3'
            'B' -> '\u0e3f'
            'b' -> '\u0e3f'
            'C' -> '\u20B5'
            'c' -> '\u20B5'
            'D' -> '\u0110'
            'd' -> '\u0110'
            'E' -> '\u0246'
            'e' -> '\u0246'
            'F' -> '\u20A3'
            'f' -> '\u20A3'
            'G' -> '\u20B2'
            'g' -> '\u20B2'
            'H' -> '\u2C67'
            'h' -> '\u2C67'
            'I' -> '\u0142'
            'i' -> '\u0142'
            'J' -> 'J'
            'j' -> 'J'
            'K' -> '\u20AD'
            'k' -> '\u20AD'
            'L' -> '\u2C60'
            'l' -> '\u2C60'
            'M' -> '\u20A5'
            'm' -> '\u20A5'
            'N' -> '\u20A6'
            'n' -> '\u20A6'
            'O' -> '\u00D8'
            'o' -> '\u00D8'
            'P' -> '\u20B1'
            'p' -> '\u20B1'
            'Q' -> 'Q'
            'q' -> 'Q'
            'R' -> '\u2C64'
            'r' -> '\u2C64'
            'S' -> '\u20B4'
            's' -> '\u20B4'
            'T' -> '\u20AE'
            't' -> '\u20AE'
            'U' -> '\u0244'
            'u' -> '\u0244'
            'V' -> 'V'
            'v' -> 'V'
            'W' -> '\u20A9'
            'w' -> '\u20A9'
            'X' -> '\u04FE'
            'x' -> '\u04FE'
            'Y' -> '\u024E'
            'y' -> '\u024E'
            'Z' -> '\u2C6B'
            'z' -> '\u2C6B'
            else -> one
        }
    }

    /**
     * Folds case. For nine letters (b, f, h, j, m, q, s, u, x) it returns the plain lowercase
     * ASCII letter, which this table maps to itself; the other seventeen letters map to one
     * non-ASCII char each. Chars outside 'A'..'Z' and 'a'..'z', digits included, are returned
     * unchanged. Used for row position 5.
     */
    private fun getSpecialCharThird(one: Char): Char {
        return when (one) {
            'A' -> '\u13AA'
            'a' -> '\u13AA'
            'B' -> 'b'
            'b' -> 'b'
            'C' -> '\u13DF'
            'c' -> '\u13DF'
            'D' -> '\u13A0'
            'd' -> '\u13A0'
            'E' -> '\u13AC'
            'e' -> '\u13AC'
            'F' -> 'f'
            'f' -> 'f'
            'G' -> '\u13B6'
            'g' -> '\u13B6'
            'H' -> 'h'
            'h' -> 'h'
            'I' -> '\u13A5'
            'i' -> '\u13A5'
            'J' -> 'j'
            'j' -> 'j'
            'K' -> '\u13E6'
            'k' -> '\u13E6'
            'L' -> '\u13DE'
            'l' -> '\u13DE'
            'M' -> 'm'
            'm' -> 'm'
            'N' -> '\u13C1'
            'n' -> '\u13C1'
            'O' -> '\u13BE'
            'o' -> '\u13BE'
            'P' -> '\u13E2'
            'p' -> '\u13E2'
            'Q' -> 'q'
            'q' -> 'q'
            'R' -> '\u13D2'
            'r' -> '\u13D2'
            'S' -> 's'
            's' -> 's'
            'T' -> '\u13C6'
            't' -> '\u13C6'
            'U' -> 'u'
            'u' -> 'u'
            'V' -> '\u13C9'
            'v' -> '\u13C9'
            'W' -> '\u13B3'
            'w' -> '\u13B3'
            'X' -> 'x'
            'x' -> 'x'
            'Y' -> '\u13BD'
            'y' -> '\u13BD'
            'Z' -> '\u13C3'
            'z' -> '\u13C3'
            else -> one
        }
    }

    private fun getSpecialCharFourth(one: Char): Char {
        return when (one) {
            'A' -> '\u1E00'
            'a' -> '\u1E00'
            'B' -> '\u1E02'
            'b' -> '\u1E03'
            'C' -> '\u1E08'
            'c' -> '\u1E09'
            'D' -> '\u1E0A'
            'd' -> '\u1E0A'
            'E' -> '\u1E14'
            'e' -> '\u1E15'
            'F' -> '\u1E1E'
            'f' -> '\u1E1F'
            'G' -> '\u1E20'
            'g' -> '\u1E20'
            'H' -> '\u1E26'
            'h' -> '\u1E27'
            'I' -> '\u1E2C'
            'i' -> '\u1E2D'
            'J' -> 'J'
            'j' -> 'j'
            'K' -> '\u1E32'
            'k' -> '\u1E32'
            'L' -> '\u1E36'
            'l' -> '\u1E36'
            'M' -> '\u1E40'
            'm' -> '\u1E41'
            'N' -> '\u1E46'
            'n' -> '\u1E46'
            'O' -> '\u1E4E'
            'o' -> '\u1E4F'
            'P' -> '\u1E56'
            'p' -> '\u1E56'
            'Q' -> 'Q'
            'q' -> 'q'
            'R' -> '\u1E58'
            'r' -> '\u1E59'
            'S' -> '\u1E60'
            's' -> '\u1E60'
            'T' -> '\u1E6E'
            't' -> '\u1E6E'
            'U' -> '\u1E72'
            'u' -> '\u1E73'
            'V' -> '\u1E7C'
            'v' -> '\u1E7C'
            'W' -> '\u1E86'
            'w' -> '\u1E87'
            'X' -> '\u1E8C'
            'x' -> '\u1E8C'
            'Y' -> '\u1E8E'
            'y' -> '\u1E8F'
            'Z' -> '\u1E92'
            'z' -> '\u1E92'
            else -> one
        }
    }

    private fun getSpecialCharFifth(one: Char): Char {
        return when (one) {
            'A' -> '\u03B1'
            'a' -> '\u03B1'
            'B' -> '\u0432'
            'b' -> '\u0432'
            'C' -> '\u00A2'
            'c' -> '\u00A2'
            'D' -> '\u2202'
            'd' -> '\u2202'
            'E' -> '\u0454'
            'e' -> '\u0454'
            'F' -> 'f'
            'f' -> 'f'
            'G' -> 'g'
            'g' -> 'g'
            'H' -> '\u043D'
            'h' -> '\u043D'
            'I' -> '\u03B9'
            'i' -> '\u03B9'
            'J' -> '\u05E0'
            'j' -> '\u05E0'
            'K' -> '\u043A'
            'k' -> '\u043A'
            'L' -> '\u2113'
            'l' -> '\u2113'
            'M' -> '\u043C'
            'm' -> '\u043C'
            'N' -> '\u0438'
            'n' -> '\u0438'
            'O' -> '\u03C3'
            'o' -> '\u03C3'
            'P' -> '\u03C1'
            'p' -> '\u03C1'
            'Q' -> 'q'
            'q' -> 'q'
            'R' -> '\u044F'
            'r' -> '\u044F'
            'S' -> 's'
            's' -> 's'
            'T' -> '\u0442'
            't' -> '\u0442'
            'U' -> '\u03C5'
            'u' -> '\u03C5'
            'V' -> '\u03BD'
            'v' -> '\u03BD'
            'W' -> '\u03C9'
            'w' -> '\u03C9'
            'X' -> '\u03C7'
            'x' -> '\u03C7'
            'Y' -> '\u0443'
            'y' -> '\u0443'
            'Z' -> 'z'
            'z' -> 'z'
            else -> one
        }
    }

    private fun getSpecialCharSixth(one: Char): Char {
        return when (one) {
            'A' -> '\u00C3'
            'a' -> '\u00C3'
            'B' -> '\u03B2'
            'b' -> '\u03B2'
            'C' -> '\u010C'
            'c' -> '\u010C'
            'D' -> '\u010E'
            'd' -> '\u010E'
            'E' -> '\u1EB8'
            'e' -> '\u1EB8'
            'F' -> '\u0191'
            'f' -> '\u0191'
            'G' -> '\u011E'
            'g' -> '\u011E'
            'H' -> '\u0124'
            'h' -> '\u0124'
            'I' -> '\u012E'
            'i' -> '\u012E'
            'J' -> '\u0134'
            'j' -> '\u0134'
            'K' -> '\u040C'
            'k' -> '\u040C'
            'L' -> '\u0139'
            'l' -> '\u0139'
            'M' -> '\u03FB'
            'm' -> '\u03FB'
            'N' -> '\u0147'
            'n' -> '\u0147'
            'O' -> '\u1ED6'
            'o' -> '\u1ED6'
            'P' -> '\u01A4'
            'p' -> '\u01A4'
            'Q' -> '\u01EA'
            'q' -> '\u01EA'
            'R' -> '\u0158'
            'r' -> '\u0158'
            'S' -> '\u015C'
            's' -> '\u015C'
            'T' -> '\u0164'
            't' -> '\u0164'
            'U' -> '\u01D7'
            'u' -> '\u01D7'
            'V' -> '\u03CB'
            'v' -> '\u03CB'
            'W' -> '\u0174'
            'w' -> '\u0174'
            'X' -> '\u0416'
            'x' -> '\u0416'
            'Y' -> '\u040E'
            'y' -> '\u040E'
            'Z' -> '\u017B'
            'z' -> '\u017B'
            else -> one
        }
    }

    private fun getSpecialCharSeventh(one: Char): Char {
        return when (one) {
            'A' -> '\u0041'
            'a' -> '\u0041'
            'B' -> '\u0181'
            'b' -> '\u0181'
            'C' -> '\u0187'
            'c' -> '\u0187'
            'D' -> '\u018A'
            'd' -> '\u018A'
            'E' -> '\u0404'
            'e' -> '\u0404'
            'F' -> '\u0191'
            'f' -> '\u0191'
            'G' -> '\u0193'
            'g' -> '\u0193'
            'H' -> '\u04C7'
            'h' -> '\u04C7'
            'I' -> '\u0196'
            'i' -> '\u0196'
            'J' -> '\u0286'
            'j' -> '\u0286'
            'K' -> '\u0198'
            'k' -> '\u0198'
            'L' -> '\u053C'
            'l' -> '\u053C'
            'M' -> 'M'
            'm' -> 'M'
            'N' -> '\u019D'
            'n' -> '\u019D'
            'O' -> '\u01A0'
            'o' -> '\u01A0'
            'P' -> '\u01A4'
            'p' -> '\u01A4'
            'Q' -> '\u01A2'
            'q' -> '\u01A2'
            'R' -> '\u01A6'
            'r' -> '\u01A6'
            'S' -> '\u01A7'
            's' -> '\u01A7'
            'T' -> '\u01AC'
            't' -> '\u01AC'
            'U' -> '\u01B2'
            'u' -> '\u01B2'
            'V' -> '\u0194'
            'v' -> '\u0194'
            'W' -> '\u019C'
            'w' -> '\u019C'
            'X' -> '\u04B2'
            'x' -> '\u04B2'
            'Y' -> '\u01B3'
            'y' -> '\u01B3'
            'Z' -> '\u0224'
            'z' -> '\u0224'
            else -> one
        }
    }

    private fun getSpecialCharEight(one: Char): Char {
        return when (one) {
            'A' -> '\uFF41'
            'a' -> '\uFF41'
            'B' -> '\uFF42'
            'b' -> '\uFF42'
            'C' -> '\uFF43'
            'c' -> '\uFF43'
            'D' -> '\uFF44'
            'd' -> '\uFF44'
            'E' -> '\uFF45'
            'e' -> '\uFF45'
            'F' -> '\uFF46'
            'f' -> '\uFF46'
            'G' -> '\uFF47'
            'g' -> '\uFF47'
            'H' -> '\uFF48'
            'h' -> '\uFF48'
            'I' -> '\uFF49'
            'i' -> '\uFF49'
            'J' -> '\uFF4A'
            'j' -> '\uFF4A'
            'K' -> '\uFF4B'
            'k' -> '\uFF4B'
            'L' -> '\uFF4C'
            'l' -> '\uFF4C'
            'M' -> '\uFF4D'
            'm' -> '\uFF4D'
            'N' -> '\uFF4E'
            'n' -> '\uFF4E'
            'O' -> '\uFF4F'
            'o' -> '\uFF4F'
            'P' -> '\uFF50'
            'p' -> '\uFF50'
            'Q' -> '\uFF51'
            'q' -> '\uFF51'
            'R' -> '\uFF52'
            'r' -> '\uFF52'
            'S' -> '\uFF53'
            's' -> '\uFF53'
            'T' -> '\uFF54'
            't' -> '\uFF54'
            'U' -> '\uFF55'
            'u' -> '\uFF55'
            'V' -> '\uFF56'
            'v' -> '\uFF56'
            'W' -> '\uFF57'
            'w' -> '\uFF57'
            'X' -> '\uFF58'
            'x' -> '\uFF58'
            'Y' -> '\uFF59'
            'y' -> '\uFF59'
            'Z' -> '\uFF5A'
            'z' -> '\uFF5A'
            else -> one
        }
    }

    /**
     * Folds case. E, G, I, K, O, T and Y come back as the uppercase ASCII letter and Q as
     * lowercase 'q', all of which map to themselves here; the other eighteen letters map to
     * non-ASCII chars. Used for row position 1.
     */
    private fun getSpecialCharNine(one: Char): Char {
        return when (one) {
            'A' -> '\u15E9'
            'a' -> '\u15E9'
            'B' -> '\u15F7'
            'b' -> '\u15F7'
            'C' -> '\u1455'
            'c' -> '\u1455'
            'D' -> '\u15EA'
            'd' -> '\u15EA'
            'E' -> 'E'
            'e' -> 'E'
            'F' -> '\u15B4'
            'f' -> '\u15B4'
            'G' -> 'G'
            'g' -> 'G'
            'H' -> '\u157C'
            'h' -> '\u157C'
            'I' -> 'I'
            'i' -> 'I'
            'J' -> '\u148D'
            'j' -> '\u148D'
            'K' -> 'K'
            'k' -> 'K'
            'L' -> '\u14AA'
            'l' -> '\u14AA'
            'M' -> '\u15F0'
            'm' -> '\u15F0'
            'N' -> '\u144E'
            'n' -> '\u144E'
            'O' -> 'O'
            'o' -> 'O'
            'P' -> '\u146D'
            'p' -> '\u146D'
            'Q' -> 'q'
            'q' -> 'q'
            'R' -> '\u1587'
            'r' -> '\u1587'
            'S' -> '\u1515'
            's' -> '\u1515'
            'T' -> 'T'
            't' -> 'T'
            'U' -> '\u144C'
            'u' -> '\u144C'
            'V' -> '\u142F'
            'v' -> '\u142F'
            'W' -> '\u15EF'
            'w' -> '\u15EF'
            'X' -> '\u166D'
            'x' -> '\u166D'
            'Y' -> 'Y'
            'y' -> 'Y'
            'Z' -> '\u1614'
            'z' -> '\u1614'
            else -> one
        }
    }

    /**
     * Folds case, and only K and S come back as ASCII (uppercase). Eight letters (A, B, F, H, K,
     * L, R, X) give the same result as in getSpecialCharNine. Digits and other chars pass through.
     * Used for row position 9.
     */
    private fun getSpecialCharTen(one: Char): Char {
        return when (one) {
            'A' -> '\u15E9'
            'a' -> '\u15E9'
            'B' -> '\u15F7'
            'b' -> '\u15F7'
            'C' -> '\u1462'
            'c' -> '\u1462'
            'D' -> '\u1572'
            'd' -> '\u1572'
            'E' -> '\u163F'
            'e' -> '\u163F'
            'F' -> '\u15B4'
            'f' -> '\u15B4'
            'G' -> '\u161C'
            'g' -> '\u161C'
            'H' -> '\u157C'
            'h' -> '\u157C'
            'I' -> '\u14F0'
            'i' -> '\u14F0'
            'J' -> '\u149A'
            'j' -> '\u149A'
            'K' -> 'K'
            'k' -> 'K'
            'L' -> '\u14AA'
            'l' -> '\u14AA'
            'M' -> '\u163B'
            'm' -> '\u163B'
            'N' -> '\u1609'
            'n' -> '\u1609'
            'O' -> '\u14CD'
            'o' -> '\u14CD'
            'P' -> '\u1575'
            'p' -> '\u1575'
            'Q' -> '\u1574'
            'q' -> '\u1574'
            'R' -> '\u1587'
            'r' -> '\u1587'
            'S' -> 'S'
            's' -> 'S'
            'T' -> '\u15B6'
            't' -> '\u15B6'
            'U' -> '\u1458'
            'u' -> '\u1458'
            'V' -> '\u143A'
            'v' -> '\u143A'
            'W' -> '\u163A'
            'w' -> '\u163A'
            'X' -> '\u166D'
            'x' -> '\u166D'
            'Y' -> '\u15BB'
            'y' -> '\u15BB'
            'Z' -> '\u15F1'
            'z' -> '\u15F1'
            else -> one
        }
    }

    private fun getSpecialCharEleven(one: Char): Char {
        return when (one) {
            'A' -> '\u0E04'
            'a' -> '\u0E04'
            'B' -> '\u0E52'
            'b' -> '\u0E52'
            'C' -> '\u03C2'
            'c' -> '\u03C2'
            'D' -> '\u0E54'
            'd' -> '\u0E54'
            'E' -> '\u0454'
            'e' -> '\u0454'
            'F' -> '\u0166'
            'f' -> '\u0166'
            'G' -> '\uFEEE'
            'g' -> '\uFEEE'
            'H' -> '\u0452'
            'h' -> '\u0452'
            'I' -> '\u0E40'
            'i' -> '\u0E40'
            'J' -> '\u05DF'
            'j' -> '\u05DF'
            'K' -> '\u043A'
            'k' -> '\u043A'
            'L' -> '\u026D'
            'l' -> '\u026D'
            'M' -> '\u0E53'
            'm' -> '\u0E53'
            'N' -> '\u0E20'
            'n' -> '\u0E20'
            'O' -> '\u0E4F'
            'o' -> '\u0E4F'
            'P' -> '\u05E7'
            'p' -> '\u05E7'
            'Q' -> '\u1EE3'
            'q' -> '\u1EE3'
            'R' -> '\u0433'
            'r' -> '\u0433'
            'S' -> '\u0E23'
            's' -> '\u0E23'
            'T' -> '\u0547'
            't' -> '\u0547'
            'U' -> '\u0E22'
            'u' -> '\u0E22'
            'V' -> '\u05E9'
            'v' -> '\u05E9'
            'W' -> '\u0E2C'
            'w' -> '\u0E2C'
            'X' -> '\u05D0'
            'x' -> '\u05D0'
            'Y' -> '\u05E5'
            'y' -> '\u05E5'
            'Z' -> '\u0579'
            'z' -> '\u0579'
            else -> one
        }
    }

    /**
     * Folds case, and only X returns an ASCII letter, lowercase 'x', which maps to itself. A, I,
     * O, P and U give the same chars as in getSpecialCharFifth, so rows 7 and 25 look alike for
     * those letters. Used for row position 25.
     */
    private fun getSpecialCharTwilve(one: Char): Char {
        return when (one) {
            'A' -> '\u03B1'
            'a' -> '\u03B1'
            'B' -> '\u10A6'
            'b' -> '\u10A6'
            'C' -> '\u0188'
            'c' -> '\u0188'
            'D' -> '\u0503'
            'd' -> '\u0503'
            'E' -> '\u04BD'
            'e' -> '\u04BD'
            'F' -> '\u03DD'
            'f' -> '\u03DD'
            'G' -> '\u0260'
            'g' -> '\u0260'
            'H' -> '\u050B'
            'h' -> '\u050B'
            'I' -> '\u03B9'
            'i' -> '\u03B9'
            'J' -> '\u029D'
            'j' -> '\u029D'
            'K' -> '\u0199'
            'k' -> '\u0199'
            'L' -> '\u0285'
            'l' -> '\u0285'
            'M' -> '\u0271'
            'm' -> '\u0271'
            'N' -> '\u0273'
            'n' -> '\u0273'
            'O' -> '\u03C3'
            'o' -> '\u03C3'
            'P' -> '\u03C1'
            'p' -> '\u03C1'
            'Q' -> '\u03D9'
            'q' -> '\u03D9'
            'R' -> '\u027E'
            'r' -> '\u027E'
            'S' -> '\u0282'
            's' -> '\u0282'
            'T' -> '\u019A'
            't' -> '\u019A'
            'U' -> '\u03C5'
            'u' -> '\u03C5'
            'V' -> '\u028B'
            'v' -> '\u028B'
            'W' -> '\u026F'
            'w' -> '\u026F'
            'X' -> 'x'
            'x' -> 'x'
            'Y' -> '\u10E7'
            'y' -> '\u10E7'
            'Z' -> '\u0225'
            'z' -> '\u0225'
            else -> one
        }
    }

    /**
     * Folds case, and only W returns an ASCII letter ('W'). Six letters (B, E, J, R, S, Z) share
     * their results with getSpecialCharfourten. Used for row position 26.
     */
    private fun getSpecialCharThirten(one: Char): Char {
        return when (one) {
            'A' -> '\uFF91'
            'a' -> '\uFF91'
            'B' -> '\u4E43'
            'b' -> '\u4E43'
            'C' -> '\u1103'
            'c' -> '\u1103'
            'D' -> '\u308A'
            'd' -> '\u308A'
            'E' -> '\u4E47'
            'e' -> '\u4E47'
            'F' -> '\uFF77'
            'f' -> '\uFF77'
            'G' -> '\u30E0'
            'g' -> '\u30E0'
            'H' -> '\u3093'
            'h' -> '\u3093'
            'I' -> '\uFF89'
            'i' -> '\uFF89'
            'J' -> '\uFF8C'
            'j' -> '\uFF8C'
            'K' -> '\u30BA'
            'k' -> '\u30BA'
            'L' -> '\uFF9A'
            'l' -> '\uFF9A'
            'M' -> '\uFFB6'
            'm' -> '\uFFB6'
            'N' -> '\u5200'
            'n' -> '\u5200'
            'O' -> '\u306E'
            'o' -> '\u306E'
            'P' -> '\uFF71'
            'p' -> '\uFF71'
            'Q' -> '\u3090'
            'q' -> '\u3090'
            'R' -> '\u5C3A'
            'r' -> '\u5C3A'
            'S' -> '\u4E02'
            's' -> '\u4E02'
            'T' -> '\uFF72'
            't' -> '\uFF72'
            'U' -> '\u3072'
            'u' -> '\u3072'
            'V' -> '\u221A'
            'v' -> '\u221A'
            'W' -> 'W'
            'w' -> 'W'
            'X' -> '\uFF92'
            'x' -> '\uFF92'
            'Y' -> '\uFF98'
            'y' -> '\uFF98'
            'Z' -> '\u4E59'
            'z' -> '\u4E59'
            else -> one
        }
    }

    /**
     * Folds case and maps every letter to a non-ASCII char. 'D' and 'V' reuse the results of
     * getSpecialCharNine, and 'G' reuses that of getSpecialCharThird. Used for row position 27.
     */
    private fun getSpecialCharfourten(one: Char): Char {
        return when (one) {
            'A' -> '\u5342'
            'a' -> '\u5342'
            'B' -> '\u4E43'
            'b' -> '\u4E43'
            'C' -> '\u531A'
            'c' -> '\u531A'
            'D' -> '\u15EA'
            'd' -> '\u15EA'
            'E' -> '\u4E47'
            'e' -> '\u4E47'
            'F' -> '\u5343'
            'f' -> '\u5343'
            'G' -> '\u13B6'
            'g' -> '\u13B6'
            'H' -> '\u5344'
            'h' -> '\u5344'
            'I' -> '\u4E28'
            'i' -> '\u4E28'
            'J' -> '\uFF8C'
            'j' -> '\uFF8C'
            'K' -> '\u049C'
            'k' -> '\u049C'
            'L' -> '\u3125'
            'l' -> '\u3125'
            'M' -> '\u722A'
            'm' -> '\u722A'
            'N' -> '\u51E0'
            'n' -> '\u51E0'
            'O' -> '\u3116'
            'o' -> '\u3116'
            'P' -> '\u5369'
            'p' -> '\u5369'
            'Q' -> '\u024A'
            'q' -> '\u024A'
            'R' -> '\u5C3A'
            'r' -> '\u5C3A'
            'S' -> '\u4E02'
            's' -> '\u4E02'
            'T' -> '\u3112'
            't' -> '\u3112'
            'U' -> '\u3129'
            'u' -> '\u3129'
            'V' -> '\u142F'
            'v' -> '\u142F'
            'W' -> '\u5C71'
            'w' -> '\u5C71'
            'X' -> '\u4E42'
            'x' -> '\u4E42'
            'Y' -> '\u311A'
            'y' -> '\u311A'
            'Z' -> '\u4E59'
            'z' -> '\u4E59'
            else -> one
        }
    }

    /**
     * Folds case. Twelve letters (g, h, j, k, l, m, q, r, v, w, x, z) come back as plain lowercase
     * ASCII, so words made mostly of those letters look lowercased rather than restyled; the other
     * fourteen map to non-ASCII chars. Used for row position 28.
     */
    private fun getSpecialCharfiften(one: Char): Char {
        return when (one) {
            'A' -> '\u00E5'
            'a' -> '\u00E5'
            'B' -> '\u00DF'
            'b' -> '\u00DF'
            'C' -> '\u00A2'
            'c' -> '\u00A2'
            'D' -> '\u00D0'
            'd' -> '\u00D0'
            'E' -> '\u00EA'
            'e' -> '\u00EA'
            'F' -> '\u00A3'
            'f' -> '\u00A3'
            'G' -> 'g'
            'g' -> 'g'
            'H' -> 'h'
            'h' -> 'h'
            'I' -> '\u00EF'
            'i' -> '\u00EF'
            'J' -> 'j'
            'j' -> 'j'
            'K' -> 'k'
            'k' -> 'k'
            'L' -> 'l'
            'l' -> 'l'
            'M' -> 'm'
            'm' -> 'm'
            'N' -> '\u00F1'
            'n' -> '\u00F1'
            'O' -> '\u00F0'
            'o' -> '\u00F0'
            'P' -> '\u00FE'
            'p' -> '\u00FE'
            'Q' -> 'q'
            'q' -> 'q'
            'R' -> 'r'
            'r' -> 'r'
            'S' -> '\u00A7'
            's' -> '\u00A7'
            'T' -> '\u2020'
            't' -> '\u2020'
            'U' -> '\u00B5'
            'u' -> '\u00B5'
            'V' -> 'v'
            'v' -> 'v'
            'W' -> 'w'
            'w' -> 'w'
            'X' -> 'x'
            'x' -> 'x'
            'Y' -> '\u00A5'
            'y' -> '\u00A5'
            'Z' -> 'z'
            'z' -> 'z'
            else -> one
        }
    }

    private fun getSpecialChareighten(one: Char): Char {
        return when (one) {
            'A' -> '\u01DF'
            'a' -> '\u01DF'
            'B' -> '\u026E'
            'b' -> '\u026E'
            'C' -> '\u0188'
            'c' -> '\u0188'
            'D' -> '\u0256'
            'd' -> '\u0256'
            'E' -> '\u025B'
            'e' -> '\u025B'
            'F' -> '\u0284'
            'f' -> '\u0284'
            'G' -> '\u0262'
            'g' -> '\u0262'
            'H' -> '\u0266'
            'h' -> '\u0266'
            'I' -> '\u0268'
            'i' -> '\u0268'
            'J' -> '\u029D'
            'j' -> '\u029D'
            'K' -> '\u04C4'
            'k' -> '\u04C4'
            'L' -> '\u029F'
            'l' -> '\u029F'
            'M' -> '\u028D'
            'm' -> '\u028D'
            'N' -> '\u057C'
            'n' -> '\u057C'
            'O' -> '\u0585'
            'o' -> '\u0585'
            'P' -> '\u0584'
            'p' -> '\u0584'
            'Q' -> '\u0566'
            'q' -> '\u0566'
            'R' -> '\u0280'
            'r' -> '\u0280'
            'S' -> '\u0586'
            's' -> '\u0586'
            'T' -> '\u0236'
            't' -> '\u0236'
            'U' -> '\u028A'
            'u' -> '\u028A'
            'V' -> '\u028B'
            'v' -> '\u028B'
            'W' -> '\u0561'
            'w' -> '\u0561'
            'X' -> '\u04FC'
            'x' -> '\u04FC'
            'Y' -> '\u028F'
            'y' -> '\u028F'
            'Z' -> '\u0290'
            'z' -> '\u0290'
            else -> one
        }
    }

    /**
     * Folds case and maps every letter to a non-ASCII char. G, I, K, N, R and V give the same
     * results as in getSpecialCharThird. Used for row position 31.
     */
    private fun getSpecialCharnineten(one: Char): Char {
        return when (one) {
            'A' -> '\u13D7'
            'a' -> '\u13D7'
            'B' -> '\u13F0'
            'b' -> '\u13F0'
            'C' -> '\u1348'
            'c' -> '\u1348'
            'D' -> '\u13B4'
            'd' -> '\u13B4'
            'E' -> '\u13CB'
            'e' -> '\u13CB'
            'F' -> '\u13A6'
            'f' -> '\u13A6'
            'G' -> '\u13B6'
            'g' -> '\u13B6'
            'H' -> '\u13C2'
            'h' -> '\u13C2'
            'I' -> '\u13A5'
            'i' -> '\u13A5'
            'J' -> '\u13E0'
            'j' -> '\u13E0'
            'K' -> '\u13E6'
            'k' -> '\u13E6'
            'L' -> '\u13DD'
            'l' -> '\u13DD'
            'M' -> '\u13B7'
            'm' -> '\u13B7'
            'N' -> '\u13C1'
            'n' -> '\u13C1'
            'O' -> '\u13A7'
            'o' -> '\u13A7'
            'P' -> '\u13AE'
            'p' -> '\u13AE'
            'Q' -> '\u13A4'
            'q' -> '\u13A4'
            'R' -> '\u13D2'
            'r' -> '\u13D2'
            'S' -> '\u13D5'
            's' -> '\u13D5'
            'T' -> '\u13D6'
            't' -> '\u13D6'
            'U' -> '\u13EC'
            'u' -> '\u13EC'
            'V' -> '\u13C9'
            'v' -> '\u13C9'
            'W' -> '\u13C7'
            'w' -> '\u13C7'
            'X' -> '\u1300'
            'x' -> '\u1300'
            'Y' -> '\u13A9'
            'y' -> '\u13A9'
            'Z' -> '\u135A'
            'z' -> '\u135A'
            else -> one
        }
    }

    private fun getSpecialCharseventen(one: Char): Char {
        return when (one) {
            'A' -> '\u0105'
            'a' -> '\u0105'
            'B' -> '\u10EA'
            'b' -> '\u10EA'
            'C' -> '\u0188'
            'c' -> '\u0188'
            'D' -> '\u0256'
            'd' -> '\u0256'
            'E' -> '\u025B'
            'e' -> '\u025B'
            'F' -> '\u0284'
            'f' -> '\u0284'
            'G' -> '\u0260'
            'g' -> '\u0260'
            'H' -> '\u0267'
            'h' -> '\u0267'
            'I' -> '\u0131'
            'i' -> '\u0131'
            'J' -> '\u029D'
            'j' -> '\u029D'
            'K' -> '\u0199'
            'k' -> '\u0199'
            'L' -> '\u0196'
            'l' -> '\u0196'
            'M' -> '\u0271'
            'm' -> '\u0271'
            'N' -> '\u014B'
            'n' -> '\u014B'
            'O' -> '\u01A1'
            'o' -> '\u01A1'
            'P' -> '\u2118'
            'p' -> '\u2118'
            'Q' -> '\u0566'
            'q' -> '\u0566'
            'R' -> '\u0F5E'
            'r' -> '\u0F5E'
            'S' -> '\u0282'
            's' -> '\u0282'
            'T' -> '\u026C'
            't' -> '\u026C'
            'U' -> '\u0173'
            'u' -> '\u0173'
            'V' -> '\u06F7'
            'v' -> '\u06F7'
            'W' -> '\u1FF3'
            'w' -> '\u1FF3'
            'X' -> '\u04B3'
            'x' -> '\u04B3'
            'Y' -> '\u10E7'
            'y' -> '\u10E7'
            'Z' -> '\u0291'
            'z' -> '\u0291'
            else -> one
        }
    }

    /**
     * Folds case toward uppercase. Fourteen letters (B, D, F, G, I, J, K, M, P, Q, V, X, Y, Z)
     * return the uppercase ASCII letter and the other twelve map to non-ASCII chars. 'S' and 'T'
     * share their results with getSpecialCharSeventh. Used for row position 29.
     */
    private fun getSpecialCharsixten(one: Char): Char {
        return when (one) {
            'A' -> '\u039B'
            'a' -> '\u039B'
            'B' -> 'B'
            'b' -> 'B'
            'C' -> '\u1103'
            'c' -> '\u1103'
            'D' -> 'D'
            'd' -> 'D'
            'E' -> '\u03A3'
            'e' -> '\u03A3'
            'F' -> 'F'
            'f' -> 'F'
            'G' -> 'G'
            'g' -> 'G'
            'H' -> '\u0389'
            'h' -> '\u0389'
            'I' -> 'I'
            'i' -> 'I'
            'J' -> 'J'
            'j' -> 'J'
            'K' -> 'K'
            'k' -> 'K'
            'L' -> '\u1102'
            'l' -> '\u1102'
            'M' -> 'M'
            'm' -> 'M'
            'N' -> '\u041F'
            'n' -> '\u041F'
            'O' -> '\u04E8'
            'o' -> '\u04E8'
            'P' -> 'P'
            'p' -> 'P'
            'Q' -> 'Q'
            'q' -> 'Q'
            'R' -> '\u042F'
            'r' -> '\u042F'
            'S' -> '\u01A7'
            's' -> '\u01A7'
            'T' -> '\u01AC'
            't' -> '\u01AC'
            'U' -> '\u0426'
            'u' -> '\u0426'
            'V' -> 'V'
            'v' -> 'V'
            'W' -> '\u0429'
            'w' -> '\u0429'
            'X' -> 'X'
            'x' -> 'X'
            'Y' -> 'Y'
            'y' -> 'Y'
            'Z' -> 'Z'
            'z' -> 'Z'
            else -> one
        }
    }

    private fun getSpecialChartwinty(one: Char): Char {
        return when (one) {
            'A' -> '\u0E04'
            'a' -> '\u0E04'
            'B' -> '\u0E56'
            'b' -> '\u0E56'
            'C' -> '\u00A2'
            'c' -> '\u00A2'
            'D' -> '\u0ED3'
            'd' -> '\u0ED3'
            'E' -> '\u0113'
            'e' -> '\u0113'
            'F' -> 'f'
            'f' -> 'f'
            'G' -> '\u0E87'
            'g' -> '\u0E87'
            'H' -> 'h'
            'h' -> 'h'
            'I' -> 'i'
            'i' -> 'i'
            'J' -> '\u0E27'
            'j' -> '\u0E27'
            'K' -> 'k'
            'k' -> 'k'
            'L' -> 'l'
            'l' -> 'l'
            'M' -> '\u0E53'
            'm' -> '\u0E53'
            'N' -> '\u0E96'
            'n' -> '\u0E96'
            'O' -> '\u0ED0'
            'o' -> '\u0ED0'
            'P' -> 'p'
            'p' -> 'p'
            'Q' -> '\u0E51'
            'q' -> '\u0E51'
            'R' -> 'r'
            'r' -> 'r'
            'S' -> '\u015E'
            's' -> '\u015E'
            'T' -> 't'
            't' -> 't'
            'U' -> '\u0E19'
            'u' -> '\u0E19'
            'V' -> '\u0E07'
            'v' -> '\u0E07'
            'W' -> '\u0E9F'
            'w' -> '\u0E9F'
            'X' -> 'x'
            'x' -> 'x'
            'Y' -> '\u0E2F'
            'y' -> '\u0E2F'
            'Z' -> '\u0E8A'
            'z' -> '\u0E8A'
            else -> one
        }
    }

    /**
     * Holds the row's text view, looked up once when the holder is built, so each later bind can
     * set text without searching the view tree again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated row layout has to contain a TextView with id title for this lookup to give
         * the holder its view.
         */
        val textView: TextView = view.findViewById(R.id.title)
    }
    /**
     * RecyclerView calls this only when it has no recycled holder to reuse. viewType plays no part
     * because every row uses the same layout, and all styling happens later in onBindViewHolder.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // Passes the parent so the root's layout params are built for viewGroup, but uses
        // attachToRoot false because RecyclerView adds the row view itself.
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recyclerview_item_stylish_text, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * The row count follows the list size. Only positions 0 to 34 have a style below, so with
     * fewer entries some styles never show, and with more entries the extra rows show their text
     * unchanged.
     */
    override fun getItemCount() = dataSet.size
    /**
     * Runs each time RecyclerView shows a row, including when a recycled holder is reused for a
     * row scrolled back into view. It styles the entry's text by position, stores and shows the
     * result, and sets a new click listener, replacing the one a reused holder carried.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Cursor for whichever branch of the when runs. Branches that insert chars move it by
        // hand, because every insertion shifts the chars after it.
        var i = 0
        // The entry for this row: its previewText is both the input to the styling and, at the
        // end, the place the result is stored.
        val obj = dataSet[position]
        // Works on a StringBuilder so chars can be replaced or inserted in place. An empty
        // previewText gives an empty builder, so every loop below is skipped and the row shows
        // empty text.
        val stringBuilder = StringBuilder(obj.previewText)
        // Each position renders the preview text in its own style
        when (position) {
            0 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharEight(stringBuilder[i]))
                i++
            }
            1 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharNine(stringBuilder[i]))
                i++
            }
            2 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharSeventh(stringBuilder[i]))
                i++
            }
            3 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharFirst(stringBuilder[i]))
                i++
            }
            // Position 4: "vj" becomes "VJ" in plain uppercase ASCII, since both letters are among
            // the three this table returns as letters.
            4 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharSecond(stringBuilder[i]))
                i++
            }
            // Position 5: "BUS" comes out as "bus" in plain ASCII, because all three letters are
            // among those getSpecialCharThird returns in lowercase. A rebind maps "bus" to itself.
            5 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharThird(stringBuilder[i]))
                i++
            }
            6 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharFourth(stringBuilder[i]))
                i++
            }
            7 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharFifth(stringBuilder[i]))
                i++
            }
            8 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharSixth(stringBuilder[i]))
                i++
            }
            9 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharTen(stringBuilder[i]))
                i++
            }
            10 -> {
                // The untouched default text is always styled. Kotlin's == compares string
                // contents here, so an equal previewText takes this branch. After the first bind
                // the stored text no longer equals it, so later binds fall to the contains check
                // below.
                if ("Preview text" == obj.previewText) {
                    // The bound reads stringBuilder.length on every pass, so the chars inserted
                    // during the walk are included in the range the cursor must get past.
                    while (i < stringBuilder.length) {
                        // Steps over a space so the insert below lands after the next char
                        // instead. A space at the last index is not stepped over, because i + 1
                        // would then be past the end; the next check simply leaves it bare.
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        // Inserting at ++i puts the marker right after the current char and moves
                        // the cursor onto it, and the i++ below then steps past it. Without
                        // stepping over the marker, the loop would read it as a non-space char and
                        // insert another after it on every pass, so the builder would keep growing
                        // and the loop would not end.
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2665')
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u2665")) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2665')
                        }
                        i++
                    }
                }
            }
            11 -> {
                // For the default text the walk always leaves one opener after the last char,
                // which the length - 1 == i check below removes once the cursor reaches it.
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        // On the first pass only, this puts the opener in front of index 0 and
                        // moves the cursor back onto the first original char.
                        if (i == 0) {
                            stringBuilder.insert(i, '\u3010')
                            i++
                        }
                        // Here length != i lets the final char take a closer and a trailing opener
                        // like any other char; that trailing opener is what the last check in this
                        // loop deletes.
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u3011')
                            stringBuilder.insert(i + 2, '\u3010')
                            i += 2
                        }
                        // When the cursor reaches a space, the opener just before it is removed. A
                        // new one is inserted at i, which after the delete is the index right
                        // after the space, and the i++ below steps over that opener onto the next
                        // letter.
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u3010')
                        }
                        // Fires only when the cursor sits on the final char, which for this fixed
                        // input is the opener added after the last 't'. Deleting it leaves the
                        // text ending in a closer.
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u3010") && !obj.previewText.contains("\u3011")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u3010')
                            i++
                        }
                        // Unlike the default branch, this excludes the last index, so the final
                        // char takes the else-if below and gets only a closer, and nothing has to
                        // be deleted at the end.
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u3011')
                            stringBuilder.insert(i + 2, '\u3010')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            // For the last char, ++i puts the closer right after it and moves the
                            // cursor onto the closer, which ends the walk after the i++ below.
                            stringBuilder.insert(++i, '\u3011')
                        }
                        // When the cursor is on a space, the opener before it moves to just after
                        // the space, so pairs never enclose a space. The same happens to the
                        // opener inserted at index 0 when the text starts with a space, as traced
                        // under position 13.
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u3010')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            // Position 12 uses '[' and ']'. For the default text, '[' goes in at 0 and each letter
            // gets "][" after it, with the cursor moved onto the new '['. At the space, the '['
            // after "w]" moves behind the space. After the final 't', one '[' sits at the last
            // index and is deleted, so the row shows "[P][r][e][v][i][e][w] [t][e][x][t]".
            12 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '[')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, ']')
                            stringBuilder.insert(i + 2, '[')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '[')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("[") && !obj.previewText.contains("]")) {
                    // Trace of "ab c": '[' at 0 gives "[ab c". 'a' and 'b' each get "][" after
                    // them, giving "[a][b][ c". At the space, the '[' before it moves behind it,
                    // giving "[a][b] [c". 'c' is at the last index and gets only ']', so the
                    // result is "[a][b] [c]".
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '[')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, ']')
                            stringBuilder.insert(i + 2, '[')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, ']')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '[')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            // Position 13 does the same with '(' and ')'. Trace of " a": it first becomes "( a"
            // and the cursor at 1 finds the space, so the '(' at 0 is deleted and reinserted after
            // the space, giving " (a". 'a', now last, gets ')', for " (a)".
            13 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '(')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, ')')
                            stringBuilder.insert(i + 2, '(')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '(')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("(") && !obj.previewText.contains(")")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '(')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, ')')
                            stringBuilder.insert(i + 2, '(')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, ')')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '(')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            14 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u300E')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u300F')
                            stringBuilder.insert(i + 2, '\u300E')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u300E')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u300E") && !obj.previewText.contains("\u300F")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u300E')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u300F')
                            stringBuilder.insert(i + 2, '\u300E')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u300F')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u300E')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            15 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u29FC')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u29FD')
                            stringBuilder.insert(i + 2, '\u29FC')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u29FC')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u29FC") && !obj.previewText.contains("\u29FD")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u29FC')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u29FD')
                            stringBuilder.insert(i + 2, '\u29FC')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u29FD')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u29FC')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            // Position 16 uses '<' and '>'. Trace of "a  b": after 'a' the builder holds "<a><
            // b". The first space moves that '<' one place right, to "<a> < b", and the second
            // moves it again, to "<a>  <b". 'b', now last, gets '>', for "<a>  <b>".
            16 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '<')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '>')
                            stringBuilder.insert(i + 2, '<')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '<')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("<") && !obj.previewText.contains(">")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '<')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '>')
                            stringBuilder.insert(i + 2, '<')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '>')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '<')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            17 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u224B')
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u224B")) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u224B')
                        }
                        i++
                    }
                }
            }
            18 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2591')
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u2591")) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2591')
                        }
                        i++
                    }
                }
            }
            19 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u4E09')
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u4E09")) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u4E09')
                        }
                        i++
                    }
                }
            }
            20 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2A33')
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u2A33")) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2A33')
                        }
                        i++
                    }
                }
            }
            21 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u2AF7')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u2AF8')
                            stringBuilder.insert(i + 2, '\u2AF7')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u2AF7')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u2AF7") && !obj.previewText.contains("\u2AF8")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u2AF7')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u2AF8')
                            stringBuilder.insert(i + 2, '\u2AF7')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2AF8')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u2AF7')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            22 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u2991')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u2992')
                            stringBuilder.insert(i + 2, '\u2991')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u2991')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u2991") && !obj.previewText.contains("\u2992")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u2991')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u2992')
                            stringBuilder.insert(i + 2, '\u2991')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u2992')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u2991')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            23 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u27E6')
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u27E7')
                            stringBuilder.insert(i + 2, '\u27E6')
                            i += 2
                        }
                        if (stringBuilder[i] == ' ') {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u27E6')
                        }
                        if (stringBuilder.length - 1 == i) {
                            stringBuilder.deleteCharAt(i)
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("\u27E6") && !obj.previewText.contains("\u27E7")) {
                    while (i <= stringBuilder.length - 1) {
                        if (i == 0) {
                            stringBuilder.insert(i, '\u27E6')
                            i++
                        }
                        if (stringBuilder.length - 1 != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(i + 1, '\u27E7')
                            stringBuilder.insert(i + 2, '\u27E6')
                            i += 2
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '\u27E7')
                        }
                        if (stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(i - 1)
                            stringBuilder.insert(i, '\u27E6')
                        } else if (stringBuilder.length - 1 == i && stringBuilder[i] == ' ' && i != 0) {
                            stringBuilder.deleteCharAt(++i)
                        }
                        i++
                    }
                }
            }
            24 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharEleven(stringBuilder[i]))
                i++
            }
            25 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharTwilve(stringBuilder[i]))
                i++
            }
            26 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharThirten(stringBuilder[i]))
                i++
            }
            27 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharfourten(stringBuilder[i]))
                i++
            }
            28 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharfiften(stringBuilder[i]))
                i++
            }
            // Position 29: "Kid" becomes "KID", since all three letters return their plain
            // uppercase form.
            29 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharsixten(stringBuilder[i]))
                i++
            }
            30 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharseventen(stringBuilder[i]))
                i++
            }
            31 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialCharnineten(stringBuilder[i]))
                i++
            }
            // Position 32: "HIT" becomes "hit", because h, i and t come back as plain lowercase
            // letters.
            32 -> while (i <= stringBuilder.length - 1) {
                stringBuilder.setCharAt(i, getSpecialChartwinty(stringBuilder[i]))
                i++
            }
            // Position 33 inserts '-' after every non-space char, so "Preview text" becomes
            // "P-r-e-v-i-e-w- t-e-x-t-". Because the guard for other text looks for any '-', a
            // typed "well-known" is shown as typed, with no hyphens added.
            33 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '-')
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("-")) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '-')
                        }
                        i++
                    }
                }
            }
            // Position 34 does the same with '|'. "ab" becomes "a|b|", and text already holding a
            // '|' is left alone.
            34 -> {
                if ("Preview text" == obj.previewText) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '|')
                        }
                        i++
                    }
                } else if (!obj.previewText.contains("|")) {
                    while (i < stringBuilder.length) {
                        if (stringBuilder[i] == ' ' && stringBuilder.length - 1 != i) {
                            i++
                        }
                        if (stringBuilder.length != i && stringBuilder[i] != ' ') {
                            stringBuilder.insert(++i, '|')
                        }
                        i++
                    }
                }
            }
        }


        // Stores the styled text back into the list entry rather than only displaying it. The next
        // bind of this position starts from this value, which is why the insertion styles check
        // for their own chars first.
        obj.previewText = stringBuilder.toString()

        // Shows the stored value, so the TextView and the list entry hold the same text.
        viewHolder.textView.text = obj.previewText

        // The listener reads the TextView at tap time, not at bind time, so it copies whatever
        // text the holder shows when the row is tapped.
        viewHolder.itemView.setOnClickListener {
            // Looks up the clipboard through the adapter's context on each tap; the cast expects
            // the service for CLIPBOARD_SERVICE to be a ClipboardManager.
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val label = "simple text"
            // This is the displayed text, which equals previewText after the bind above.
            val text = viewHolder.textView.text.toString()
            Toast.makeText(context, "Copied to clipboard!", Toast.LENGTH_SHORT).show()
            // newPlainText builds a clip with one plain-text item. "simple text" is only the
            // clip's label; the copied content is text.
            val clip = ClipData.newPlainText(label, text)
            clipboard.setPrimaryClip(clip)
            // Marks the TextView as selected after each copy. Nothing in this adapter sets it back
            // to false, so a reused holder keeps the selected state.
            viewHolder.textView.isSelected = true
        }
    }


}
