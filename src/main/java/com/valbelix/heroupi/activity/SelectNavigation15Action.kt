/*
 * A function taking an Intent; its invoke body is empty, so calling it does nothing.
 */
package com.valbelix.heroupi.activity

import android.content.Intent

class SelectNavigation15Action : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
    }
}
