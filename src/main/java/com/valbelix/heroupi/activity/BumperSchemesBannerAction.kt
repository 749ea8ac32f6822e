/*
 * Forwards a non-null banner to NewHomeActivity.handleBannerAction; a null one makes the !! throw
 * NullPointerException, since only ClassNotFoundException is caught and printed.
 */
package com.valbelix.heroupi.activity

import com.valbelix.loyaltylibrary.modal.BannerDetails

class BumperSchemesBannerAction(private val activity: NewHomeActivity) : (BannerDetails?) -> Unit {
    override fun invoke(bannerDetail: BannerDetails?) {
        try {
            bannerDetail?.let {
                NewHomeActivity.handleBannerAction(activity, it)
            }!!
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
    }
}
