/*
 * Holds one tool entry: id, title, icon, header flag and section, all changeable, plus a fixed
 * unit list that is empty unless one is given.
 */
package com.obvarel.thetoolsapp.Componnents

class ToolStructureData( id:Int,  title:String, icon:Int, is_title_bar:Boolean, section: Int, unitslist:List<String> = emptyList<String>())  {
    var Id:Int = id
    var Title:String = title
    var Icon:Int = icon
    var IsTitleBar:Boolean = is_title_bar
    var Section:Int = section
    val units:List<String> = unitslist

    fun isTitlebar(): Boolean {
        return IsTitleBar
    }
}
