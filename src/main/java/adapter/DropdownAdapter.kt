/*
 * Supplies TextView rows to an Android spinner in one of two modes fixed at construction. Mode 1
 * wraps an array of Feedback items and shows each one's partGroupDropdown. Mode 2 wraps a list
 * plus a key string that picks which field of HeroModel, TownModel or GiftCategory is shown. The
 * data, source and mode fields hold different things in each mode, so every override checks mode
 * before casting them. getView and getDropDownView let ArrayAdapter build the row first, then
 * replace its text.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.AddFeedbackActivity
import com.valbelix.loyaltylibrary.modal.Feedback
import com.valbelix.loyaltylibrary.modal.GiftCategory
import com.valbelix.loyaltylibrary.modal.HeroModel
import com.valbelix.loyaltylibrary.modal.TownModel
import androidx.core.content.ContextCompat

class DropdownAdapter : ArrayAdapter<Any?> {
    /**
     * In mode 1 this is the Feedback array; in mode 2 it is the key string that is compared
     * against heroModel, townModel and category.
     */
    val data: Any
    /**
     * In mode 2 this is the item list; in mode 1 it is the marker string PART_GROUP, which the
     * view methods test before casting items to Feedback.
     */
    val source: Any
    // 1: array of feedback part groups; 2: list whose item type is named by a key
    val mode: Int

    /**
     * Mode 2 also passes the list to ArrayAdapter, so super.getItem and the base row text come
     * from it.
     */
    constructor(context: Context, gifts: List<Any>, key: String) : super(
        context,
        android.R.layout.simple_list_item_1,
        gifts as List<Any?>
    ) {
        mode = 2
        data = key
        source = gifts
    }

    constructor(heroGifts: AddFeedbackActivity, heroGiftss: Array<Any?>) : super(
        heroGifts,
        android.R.layout.simple_list_item_1,
        heroGiftss
    ) {
        mode = 1
        data = heroGiftss
        source = "PART_GROUP"
    }

    override fun getCount(): Int {
        return when (mode) {
            1 -> (data as Array<Any?>).size
            else -> (source as List<Any?>).size
        }
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return when (mode) {
            1 -> {
                val view = super.getDropDownView(
                    position,
                    convertView,
                    parent
                ) as TextView
                val value: Any? = (data as Array<Any?>)[position]
                when {
                    // Any other source value keeps the text ArrayAdapter already set from the
                    // item's toString.
                    source == "PART_GROUP"-> {
                        val sub:Feedback = value as Feedback
                        view.text = sub.partGroupDropdown
                    }
                }
                view
            }
            else -> {
                val view = super.getDropDownView(
                    position,
                    convertView,
                    parent
                ) as TextView
                val value = (source as List<Any?>)[position]
                val token = data as String
                when {
                    // Keys match without regard to case, so CATEGORY selects the GiftCategory
                    // branch. A key that matches none of the three keeps the base text.
                    token.equals("heroModel", ignoreCase = true) ->
                        view.text = (value as HeroModel).model
                    token.equals("townModel", ignoreCase = true) ->
                        view.text = (value as TownModel).townName
                    token.equals("category", ignoreCase = true) -> {
                        view.text = (value as GiftCategory).categoryName
                        // Only category rows are coloured red; rows for the other keys keep the
                        // layout's default colour.
                        view.setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                }
                view
            }
        }
    }

    /**
     * Mode 1 reads the array directly, while mode 2 defers to ArrayAdapter, which was given the
     * same list as source.
     */
    override fun getItem(position: Int): Any? {
        return when (mode) {
            1 -> (data as Array<Any?>)[position]
            else -> super.getItem(position)
        }
    }

    /**
     * Both modes use the position as the id, so an id follows the slot rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            1 -> position.toLong()
            else -> position.toLong()
        }
    }

    /**
     * Repeats the getDropDownView logic so the closed spinner shows the same text as its open
     * list.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return when (mode) {
            1 -> {
                val view = super.getView(position, convertView, parent) as TextView
                val value: Any? = (data as Array<Any?>)[position]
                when {
                    source == "PART_GROUP"-> {
                        val sub:Feedback = value as Feedback
                        view.text = sub.partGroupDropdown
                    }
                }
                view
            }
            else -> {
                val view = super.getView(position, convertView, parent) as TextView
                val value = (source as List<Any?>)[position]
                val token = data as String
                when {
                    token.equals("heroModel", ignoreCase = true) ->
                        view.text = (value as HeroModel).model
                    token.equals("townModel", ignoreCase = true) ->
                        view.text = (value as TownModel).townName
                    token.equals("category", ignoreCase = true) -> {
                        view.text = (value as GiftCategory).categoryName
                        view.setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                }
                view
            }
        }
    }


}
