/*
 * Holds an icon string, a label and a no-argument action as one value.
 */
package com.obvarel.thetoolsapp.Fragments.ImageTools

data class Btn(val icon: String, val label: String, val action: () -> Unit)
