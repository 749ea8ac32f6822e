package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.valbelix.loyaltylibrary.modal.BannerDetails

class ListPagerAdapter(val context: Context, val listener: (BannerDetails?) -> Unit) :
    PagerAdapter() {
    /**
     * This is a read-only list, so the count from getCount changes only when a new list is assigned.
     * It holds the banners (BannerDetails) shown one per page.
     */
    var views: List<Any?> = ArrayList()
    val inflater: LayoutInflater = context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    // One page per banner: its image fills the page, and a tap hands the banner to the listener.
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = views[position] as BannerDetails?
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(context).load(banner?.bannerImage).into(imageView)
        imageView.setOnClickListener { listener(banner) }
        container.addView(imageView)
        return imageView
    }
}
