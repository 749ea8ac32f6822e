/*
 * Binds each CoinSchemeWinner to a grid cell showing names, area office and category, reusing a
 * recycled cell when one is supplied and inflating winner_grid_items otherwise.
 */
package app.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.CoinSchemeWinner

class WinnerGridAdapter(
    private val winners: ArrayList<CoinSchemeWinner>,
    private val context: Context
) : BaseAdapter() {
    var inflater: LayoutInflater? = null
    /**
     * These hold the views of whichever cell was bound last and are reassigned on every getView
     * call.
     */
    lateinit var name: TextView
    lateinit var area: TextView
    lateinit var category: TextView
    override fun getCount(): Int {
        return winners.size
    }

    /**
     * No item object or stable id is exposed: getItem gives null and getItemId gives 0 for every
     * position.
     */
    override fun getItem(p1: Int): Any? {
        return null
    }

    override fun getItemId(p1: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup?): View? {
        var finalConvertView = convertView
        // The inflater is fetched once, on the first call, and kept for later calls.
        if (inflater == null) inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var layout = finalConvertView
        if (finalConvertView == null) layout = inflater!!.inflate(R.layout.winner_grid_items, null)
        name = layout!!.findViewById(R.id.name)
        area = layout.findViewById(R.id.area)
        category = layout.findViewById(R.id.category)
        name.text = winners[position].getNames()
        area.text = winners[position].getAreaOffice()
        category.text = winners[position].category
        return layout
    }
}
