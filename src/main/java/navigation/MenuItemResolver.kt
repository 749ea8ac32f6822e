package navigation

import android.view.View
import com.valbelix.heroupi.activity.NavigationClickListener
import com.valbelix.heroupi.activity.NewHomeActivity

/**
 * Gives one drawer row its NavigationClickListener code and returns the next row, found by
 * nextId in parent, so the home screen can chain the rows in order.
 */
fun resolveMenuItem(activity: NewHomeActivity, code: Int, view: View, parent: View, nextId: Int): View {
    view.setOnClickListener(NavigationClickListener(activity, code))
    return parent.findViewById<View>(nextId)!!
}
