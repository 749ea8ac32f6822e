package com.valbelix.heroupi.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the field's whole text to onTextChanged after every edit (UpdateInsuranceActivity's pin
 * code field, which looks the cities up once six characters are in).
 */
class PinCodeTextWatcher(private val onTextChanged: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(s?.toString() ?: "")
    }
}
