/*
 * Builds a fresh page fragment whenever ViewPager2 asks for a position, and wires that page's own
 * OnQRListener to the one CreatedListener given by the host. A bitmap from any page therefore
 * reaches the host through a single QRCreated call. isBarcode reaches only the contact page,
 * through newInstance.
 */
package com.obvarel.thetoolsapp.Adapters

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obvarel.thetoolsapp.Fragments.ToolsFragments.ContactQrFragment
import com.obvarel.thetoolsapp.Fragments.ToolsFragments.QREmailFragment
import com.obvarel.thetoolsapp.Fragments.ToolsFragments.QRTextFragment
import com.obvarel.thetoolsapp.Fragments.ToolsFragments.QRWebsiteFragment

/**
 * The QR code tool's pages, in the order of its tab titles: text, website, contact and e-mail.
 * Each page hands the code that it makes to listener.
 */
class QrGeneratorAdapter(fragmentActivity: FragmentActivity, val createdListener: CreatedListener, val isBarcode: Boolean) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Must equal the number of createFragment cases and tab titles; a larger count would add more
     * text pages, since unknown positions fall to else.
     */
    override fun getItemCount(): Int {
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 and any position not listed get the text page.
        return when (position) {
            1 -> QRWebsiteFragment().apply {
                setOnQRListener(object : QRWebsiteFragment.OnQRListener {
                    override fun QRCreated(bitmap: Bitmap) = createdListener.QRCreated(bitmap)
                })
            }
            2 -> ContactQrFragment.newInstance(isBarcode).apply {
                setOnQRListener(object : ContactQrFragment.OnQRListener {
                    override fun QRCreated(bitmap: Bitmap) = createdListener.QRCreated(bitmap)
                })
            }
            3 -> QREmailFragment().apply {
                setOnQRListener(object : QREmailFragment.OnQRListener {
                    override fun QRCreated(bitmap: Bitmap) = createdListener.QRCreated(bitmap)
                })
            }
            else -> QRTextFragment().apply {
                setOnQRListener(object : QRTextFragment.OnQRListener {
                    override fun QRCreated(bitmap: Bitmap) = createdListener.QRCreated(bitmap)
                })
            }
        }
    }

    /**
     * Implemented by the host and called for each code that any page makes.
     */
    interface CreatedListener {
        fun QRCreated(bitmap: Bitmap)
    }
}
