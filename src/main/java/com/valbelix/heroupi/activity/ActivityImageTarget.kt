package com.valbelix.heroupi.activity

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valbelix.heroupi.R

/**
 * Glide target that puts a loaded image on a screen as a background. Kind 1: the quiz banner
 * behind MyResultsActivity's result list (ll_result).
 */
class ActivityImageTarget(private val activity: Activity, private val kind: Int) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        when (kind) {
            1 -> activity.findViewById<View>(R.id.ll_result)!!.background = resource
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
