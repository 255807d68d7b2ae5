/*
 * Pairs a fixed font name with preview text that starts as "Preview text" and can be changed.
 */
package com.obvarel.thetoolsapp.Componnents

class PreviewFont(font_name:String) {
    val fontName:String = font_name
    var previewText:String="Preview text"
}
