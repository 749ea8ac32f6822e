/*
 * Moves a view clear of the system bars when insets are dispatched to it. Top cases write the
 * status-bar top inset into the view's top margin. Bottom cases write the navigation-bar bottom
 * inset into its bottom padding and keep the other three padding sides. The mode decides both the
 * edge and which parent layout-params class the view must have. The same insets object is
 * returned, so nothing is consumed here.
 */
package com.valbelix.heroupi.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

// Even modes apply the top inset as a top margin, odd modes the bottom inset as bottom padding.
class WindowInsetsPaddingListener(val mode : Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Mode 20 is the only top case for a RelativeLayout child, and modes above 27 fall to else
        // and get bottom padding.
        when (mode) {
             0 -> topInsets(v, insets)
             // The inset replaces the bottom padding rather than adding to it, so repeated
             // dispatches don't pile up; e.g. a 48px navigation bar sets paddingBottom to 48
             // whatever it was before.
             1 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             2 -> topInsets(v, insets)
             3 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             4 -> topInsets(v, insets)
             5 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             6 -> topInsets(v, insets)
             7 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             8 -> topInsets(v, insets)
             9 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             10 -> topInsets(v, insets)
             11 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             12 -> topInsets(v, insets)
             13 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             14 -> topInsets(v, insets)
             15 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             16 -> topInsets(v, insets)
             17 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             18 -> topInsets(v, insets)
             19 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             20 -> topInsetsRelative(v, insets)
             21 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             22 -> topInsets(v, insets)
             23 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             24 -> topInsets(v, insets)
             25 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             26 -> topInsets(v, insets)
             27 -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
             else -> v!!.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInsots(insets))
        }
        return insets!!
    }

    private fun topInsets(v: View?, insets: WindowInsetsCompat?) {
        // The cast requires a LinearLayout parent; params of any other class throw
        // ClassCastException.
        val layoutParams = v!!.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = insets!!.getInsets(WindowInsetsCompat.Type.statusBars()).top
        // Assigning the params back makes the view request a new layout, so the margin takes
        // effect.
        v.layoutParams = layoutParams
    }

    // Same as topInsets, for a view inside a RelativeLayout.
    private fun topInsetsRelative(v: View?, insets: WindowInsetsCompat?) {
        val layoutParams = v!!.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = insets!!.getInsets(WindowInsetsCompat.Type.statusBars()).top
        v.layoutParams = layoutParams
    }

    /**
     * Bottom navigation-bar inset in pixels, which is zero when no bar sits at the bottom edge.
     */
    private fun bottomInsots(insets: WindowInsetsCompat?) = insets!!.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
}
