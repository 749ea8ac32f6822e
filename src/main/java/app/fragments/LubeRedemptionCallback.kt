/*
 * Receives Retrofit replies for the lube transaction screen, with the action choosing how the
 * body, treated as a list of LubeRedemption, is shown. Action 0 fills the month spinner and
 * preselects the current month. Any other action fills the reward list in the llmotoXpert section
 * and hides that section when the list is null or empty. On failure both actions hide the progress
 * indicator and show an error toast, and the list action also hides its section. Views are looked
 * up through requireView each time, so replies must arrive while the fragment's view exists.
 */
package app.fragments

import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.RewardsAdapter
import ui.MessageUtils
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.LubeRedemption
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The type parameter is unchecked: the body is cast to a list of LubeRedemption whatever T is.
 */
class LubeRedemptionCallback<T>(fragment: LubeTransactionFragment, action: Int) :
    Callback<T> {
    @JvmField
    val fragment: LubeTransactionFragment
    @JvmField
    val action: Int
    override fun onResponse(
        call: Call<T>,
        response: Response<T>
    ) {
        when (action) {
            0 -> {
                val redemptions: List<LubeRedemption>? = response.body() as List<LubeRedemption>?
                if (redemptions != null && !redemptions.isEmpty()) {
                    if (!redemptions.isNullOrEmpty()) {
                        // ArrayAdapter shows each entry through its toString, so the spinner text
                        // comes from LubeRedemption.
                        val lubeRedemptionAdapter = ArrayAdapter(
                            fragment.requireActivity(),
                            android.R.layout.simple_spinner_dropdown_item,
                            redemptions as ArrayList<LubeRedemption>
                        )
                        fragment.requireView().findViewById<Spinner>(R.id.spMonth).adapter =
                            lubeRedemptionAdapter
                        //get current month index
                        val cal = Calendar.getInstance()
                        // Calendar.MONTH counts from 0, hence the +1 below: in March it is 2, so
                        // the entry with month 3 is wanted.
                        val currentMonth = cal[Calendar.MONTH]
                        val currentYear = cal[Calendar.YEAR]

                        //get index
                        var i = 0
                        var index = 0
                        // Every entry is scanned, and the last one matching both month and year
                        // wins; with no match, the first entry stays selected.
                        for (lr in redemptions) {
                            if (lr != null && lr.month != null && lr.month!!.toInt() == currentMonth + 1 && (lr.monthName!!.contains(
                                    currentYear.toString()
                                ))
                            ) {
                                index = i
                            }
                            i++
                        }
                        fragment.requireView().findViewById<Spinner>(R.id.spMonth).setSelection(
                            index
                        )
                    }
                }
            }
            else -> {
                val lubeRedemption: List<LubeRedemption>? = response.body() as List<LubeRedemption>?
                if (lubeRedemption == null || lubeRedemption.isEmpty()) {
                    MessageUtils.setViewVisible(
                        fragment.requireView().findViewById(R.id.llmotoXpert),
                        false
                    )
                    return
                }
                MessageUtils.setViewVisible(
                    fragment.requireView().findViewById(R.id.llmotoXpert),
                    true
                )
                if (lubeRedemption == null || lubeRedemption.isEmpty()) {
                    MessageUtils.setViewVisible(
                        fragment.requireView().findViewById(R.id.llmotoXpert),
                        false
                    )
                } else {
                    MessageUtils.setViewVisible(
                        fragment.requireView().findViewById(R.id.llmotoXpert),
                        true
                    )
                    // RewardsAdapter is created with 0, given the items and the fragment's
                    // defaultRangeLabel as input, and then told to redraw.
                    val rewardsAdapter = RewardsAdapter(0)
                    fragment.requireView().findViewById<RecyclerView>(R.id.rcvMotoXpert)
                        .layoutManager = LinearLayoutManager(fragment.requireActivity())
                    fragment.requireView().findViewById<RecyclerView>(R.id.rcvMotoXpert)
                        .isNestedScrollingEnabled = false
                    fragment.requireView().findViewById<RecyclerView>(R.id.rcvMotoXpert)
                        .adapter = rewardsAdapter
                    rewardsAdapter.setItems(lubeRedemption)
                    rewardsAdapter.input = fragment.defaultRangeLabel
                    rewardsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        when (action) {
            0 -> {
                CommonUtils.hideProgress()
                MessageUtils.showToastMessage(
                    fragment.requireActivity(),
                    fragment.getString(R.string.error_problem_occured)
                )
            }
            else -> {
                // The list action also hides its section, so nothing from it stays shown after a
                // failure.
                CommonUtils.hideProgress()
                MessageUtils.showToastMessage(
                    fragment.requireActivity(),
                    fragment.getString(R.string.error_problem_occured)
                )
                MessageUtils.setViewVisible(
                    fragment.requireView().findViewById(R.id.llmotoXpert),
                    false
                )
            }
        }
    }

    /**
     * The constructor arguments are copied into the public fields that both callbacks read.
     */
    init {
        this.fragment = fragment
        this.action = action
    }
}
