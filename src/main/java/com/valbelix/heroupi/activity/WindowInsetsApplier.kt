/*
 * Adjusts a view for system bar insets, choosing what to do from the integer mode fixed at
 * construction. Modes 0, 2, 4 and so on up to 28 set the view's top margin to the status bar
 * height. Odd modes from 1 to 27, and every value the when does not list, set its bottom padding
 * to the navigation bar height. Both paths return the received insets unchanged, so nothing is
 * consumed here. The listener keeps no state besides the mode, so one instance can be attached to
 * several views.
 */
package com.valbelix.heroupi.activity

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.navigationBars

/**
 * Shared insets listener for several activities. Even modes push the view below the
 * status bar via its top margin; odd modes pad the view above the navigation bar.
 */
class WindowInsetsApplier(private val mode: Int) : OnApplyWindowInsetsListener {
  /**
   * The framework calls this each time insets are dispatched to v, which can happen more than
   * once, for example after rotation. Both actions overwrite a value rather than add to it, so
   * repeated calls with the same insets leave the same result.
   */
  override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // The listed cases alternate between the margin action and the padding action. Mode 28 takes
    // the margin action, but 30 or -2 matches no case and reaches else, so it gets the padding
    // action.
    when (mode) {
      0 -> {
        // Only the top edge of the status bar insets is read; the left, right and bottom values
        // are ignored.
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        // Precondition: v's layout params must be LinearLayout.LayoutParams, which in practice
        // means v sits in a LinearLayout. Any other params type makes this cast throw
        // ClassCastException, and every margin branch repeats the same cast.
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        // This overwrites the margin rather than adding to it. With a status bar 63 px tall the
        // margin becomes 63 whatever it was before, so a top margin set in XML is lost.
        layoutParams.topMargin = statusBarInsets.top
        // Assigning the params back goes through setLayoutParams, which requests a new layout.
        // Changing the field alone would not lay out the view again.
        v.layoutParams = layoutParams
        // Returning the same insets leaves them unconsumed, so children dispatched to later still
        // see the full bar sizes.
        return insets
      }
      1 -> {
        // Only the bottom of the navigation bar insets is used. When the bar reports no bottom
        // inset, the value is 0 and any existing bottom padding is cleared.
        val bottomInset = insets.getInsets(navigationBars()).bottom
        // Left, top and right padding are kept and only the bottom is replaced. A 48 px bar gives
        // a bottom padding of 48 even if the layout had 16 before.
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      2 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      3 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      4 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      5 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      6 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      7 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      8 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      9 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      10 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      11 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      12 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      13 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      14 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      15 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      16 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      17 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      18 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      19 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      20 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      21 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      22 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      23 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      24 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      25 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      26 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      27 -> {
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
      // 28 is the highest mode with the margin action; 29 has no case of its own and falls to
      // else.
      28 -> {
        val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        val layoutParams = v.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = statusBarInsets.top
        v.layoutParams = layoutParams
        return insets
      }
      else -> {
        // else catches every unlisted mode, including negative values and all values above 28, and
        // applies the same bottom padding as the odd cases.
        val bottomInset = insets.getInsets(navigationBars()).bottom
        v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
        return insets
      }
    }
  }
}
