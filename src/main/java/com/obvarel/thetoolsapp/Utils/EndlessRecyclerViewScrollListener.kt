package com.obvarel.thetoolsapp.Utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener type that TextDecorationTool keeps a field for; the tool shows its whole list at
 * once and never attaches one, so nothing here loads more.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener()
