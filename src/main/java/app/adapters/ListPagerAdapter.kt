package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.ActionCallback
import z0.a_2

class ListPagerAdapter(val context: Context, val listener: ActionCallback) :
    a_2() {
    /**
     * This is a read-only list, so the count from b changes only when a new list is assigned.
     */
    var views: List<View> = ArrayList()
    val inflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun a(container: ViewGroup, view: View) {
        container.removeView(view)
    }

    override fun b(): Int {
        return views.size
    }

}
