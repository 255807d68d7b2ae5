/*
 * Copies constructor arguments into read-only properties under new names: name becomes title,
 * drawable icon, sectionId section and sort lableType; isTitleBar defaults to false, sort to 0.
 */
package com.obvarel.thetoolsapp.Componnents

/**
 * One entry of a tool list: a tool (id within its section) or, with isTitleBar, a title row.
 * sort (read as lableType) 1 shows the entry's label.
 */
class ToolStructure(
    val id: Int,
    name: String,
    drawable: Int,
    val isTitleBar: Boolean = false,
    sectionId: Int,
    sort: Int = 0
) {
    val title: String = name
    val icon: Int = drawable
    val section: Int = sectionId
    val lableType: Int = sort
}
