/*
 * Lists StateDistrictCity entries by name, in rows inflated from list_cities, and reuses rows
 * through a holder stored in the view's tag. All reads go through displayItems, while
 * originalItems sits beside it for the ListFilter that getFilter returns.
 */
package app.dialogs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.adapter.ListFilter
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.StateDistrictCity

class CitySearchAdapter : BaseAdapter(), Filterable {

    @JvmField
    var originalItems = ArrayList<StateDistrictCity>()
    /**
     * Count, items and rows all come from this list, so replacing or changing it alters what is
     * shown.
     */
    @JvmField
    var displayItems = ArrayList<StateDistrictCity>()

    override fun getCount(): Int {
        return displayItems.size
    }

    override fun getFilter(): Filter {
        // Each call makes a new filter object.
        return ListFilter(this, 1)
    }

    override fun getItem(position: Int): Any {
        return displayItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: TextViewHolder
        val view: View
        // A fresh row stores its holder as the tag, so a recycled row can reuse that holder
        // instead of calling findViewById again.
        if (convertView == null) {
            holder = TextViewHolder()
            view = LayoutInflater.from(parent?.context).inflate(R.layout.list_cities, parent, false)
            holder.textView = view.findViewById(R.id.tvCities)
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as TextViewHolder
        }
        val countryName = displayItems[position].name
        holder.textView?.text = countryName.trim()

        return view
    }
}
