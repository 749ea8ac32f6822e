/*
 * Handles Retrofit replies and failures for several screens in one callback class. The integer
 * branch picks which handler runs, and owner and argument carry that handler's context, cast to
 * the types each case expects. Branch 0 checks a registration status and, on code "200", chains a
 * validateUser call. Branch 1 draws quantity ranges on a gauge, branch 2 fills a payment-status
 * list, and branch 3 joins customer names and chains a branch 2 request. Any other value grades a
 * quiz answer. Callers must pass objects that match the branch's casts, or the callback throws
 * ClassCastException.
 */
package com.valbelix.heroupi.activity

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PaymentStatusAdapter
import app.fragments.DismissDialogClickListener
import app.fragments.LubeTransactionFragment
import app.fragments.PaymentStatusFragment
import app.fragments.QuestionsDialog
import com.github.anastr.speedviewlib.SpeedView
import com.github.anastr.speedviewlib.components.Style
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Customer
import com.valbelix.loyaltylibrary.modal.LubeRedemption
import com.valbelix.loyaltylibrary.modal.PaymentStatus
import com.valbelix.loyaltylibrary.modal.RangeData
import com.valbelix.loyaltylibrary.modal.RegisterUserDetails
import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion
import com.valbelix.loyaltylibrary.modal.Status
import com.valbelix.loyaltylibrary.modal.TechnicianRegDetails
import ui.MessageUtils
import com.github.anastr.speedviewlib.components.Section
import api.ApiClient
import databinding.EmptyStateBinding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit callback shared by several screens; [branch] selects which screen's
 * response handling runs.
 */
class ApiCallback<T> : Callback<T> {
    /**
     * Selects the case in onResponse and onFailure; 0 to 3 have their own cases and every other
     * value falls to the quiz-answer case.
     */
    val branch: Int
    /**
     * Depends on branch: registration details (0), the lube fragment (1), the joined customer-name
     * string (2), the PaymentStatus list (3) or the questions dialog (other).
     */
    val owner: Any
    /**
     * Depends on branch: the registration activity (0), the redemption being shown (1), the
     * payment-status fragment (2 and 3) or the chosen answer text (other).
     */
    val argument: Any

    /**
     * Puts the fragment in owner, which fits the cases that cast owner to a fragment, such as
     * branch 1 and the quiz case.
     */
    constructor(fragment: Fragment, argument: Any, branch: Int) {
        this.branch = branch
        this.owner = fragment
        this.argument = argument
    }

    // The first value becomes [argument], the last one [owner].
    constructor(argument: Any, branch: Int, owner: Any) {
        this.branch = branch
        this.argument = argument
        this.owner = owner
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (branch) {
            0 -> {
                val id = owner as TechnicianRegDetails
                val c = argument as TechnicianRegistrationActivity
                CommonUtils.hideProgressDialog()
                // A null body shows a generic error toast, and only code "200" goes on to OTP
                // validation.
                val res = response.body() as Status?
                if (res != null) {
                    Toast.makeText(c, res.message + " ", Toast.LENGTH_SHORT).show()
                    // The !! throws if a body arrives with a null code. On success, the mobile
                    // number from the details and the OTP typed in the activity go to
                    // validateUser, whose reply TechnicianRegistrationCallback handles with branch
                    // 0.
                    if (res.code!!.equals("200")) {
                        val mobile = id.mobileNo
                        CommonUtils.showProgress(c)
                        val otp = c.otpCompRegInput.text.toString()
                        ApiClient.getService().validateUser(mobile, otp)
                            .enqueue(TechnicianRegistrationCallback(c, 0) as Callback<RegisterUserDetails>)
                    }
                } else Toast.makeText(c, c.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT)
                    .show()
            }

            1 -> {
                // A null or empty list leaves the fragment as it was; otherwise the ranges are
                // also stored on the fragment as items.
                val l = response.body() as List<RangeData>?
                if (l != null && !l.isEmpty()) {
                    val holder = owner as LubeTransactionFragment
                    holder.items = l
                    val close = argument as LubeRedemption
                    // Clamp the gauge value to the maximum quantity of the first range
                    var value = close.getQuantity()?.toFloat()
                    // For example, quantity 150 with a first-range maximum of 120 moves the needle
                    // to 120, while the quantity label still shows 150.
                    if (value != null && value > l.get(0)!!.getMaxQuantity()!!) value =
                        l.get(0)!!.getMaxQuantity()!!.toFloat()
                    (holder.findCachedView(R.id.quantity) as TextView)
                        .setText(holder.requireActivity().getString(R.string.quantity, close.getQuantity()))
                    (holder.findCachedView(R.id.amount) as TextView)
                        .setText(holder.requireActivity().getString(R.string.amount, close.getAmount()))
                    // Any exception from showRange, a null quantity or limit, or an unparsable
                    // color is swallowed, so the labels keep their previous background and the
                    // gauge is still drawn.
                    try {
                        holder.showRange(close.getQuantity(), l)
                        for (redemption in l) {
                            // Both limits are inclusive, so a quantity on a shared boundary
                            // matches two ranges and the later range's color is the one left on
                            // the labels.
                            if (close.getQuantity()?.toLong()!! >= redemption!!.getLowerLimit()!! && close.getQuantity()
                                    ?.toLong()!! <= redemption!!.getUpperLimit()!!
                            ) {
                                (holder.findCachedView(R.id.quantity) as TextView).setBackgroundColor(
                                    Color.parseColor(redemption!!.getColor())
                                )
                                (holder.findCachedView(R.id.amount) as TextView).setBackgroundColor(
                                    Color.parseColor(redemption!!.getColor())
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                    (holder.findCachedView(R.id.speedView) as SpeedView).clearSections()
                    (holder.findCachedView(R.id.speedView) as SpeedView).setMaxSpeed(
                        l.get(0)!!.getMaxQuantity()!!.toFloat()
                    )
                    // Each range becomes one gauge section from its start to its end offset, drawn
                    // in its color.
                    val speedSection = ArrayList<Section>()
                    val tickarray = ArrayList<Float>()
                    for (r in l) {
                        speedSection.add(
                            Section(
                                r!!.getStartOffset()!!,
                                r!!.getEndOffset()!!,
                                Color.parseColor(r!!.getColor()),
                                110f,
                                Style.BUTT
                            )
                        )
                        // Ticks sit at every start offset, and the last range's end offset is
                        // added after the loop, so three ranges give four ticks.
                        tickarray.add(r!!.getStartOffset()!!)
                    }
                    // The later speedTo call needs a non-null quantity, because value!! throws
                    // when the redemption has none.
                    tickarray.add(
                        l.get(l.size - 1)!!
                            .getEndOffset()!!
                    )
                    (holder.findCachedView(R.id.speedView) as SpeedView).addSections(
                        speedSection
                    )
                    (holder.findCachedView(R.id.speedView) as SpeedView).setTicks(
                        tickarray
                    )
                    (holder.findCachedView(R.id.speedView) as SpeedView).speedTo(
                        value!!
                    )
                    (holder.findCachedView(R.id.speedView) as SpeedView).setTextTypeface(
                        Typeface.DEFAULT_BOLD
                    )
                }
            }

            2 -> {
                // A non-empty list gets a new PaymentStatusAdapter and hides the empty text; a
                // null or empty list hides the content and the list and shows the empty text
                // instead.
                val list = response.body() as MutableList<Customer?>?
                if (list != null && !list.isEmpty()) {
                    val fragment = argument as PaymentStatusFragment
                    (fragment.binding.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager(fragment.activity))
                    fragment.adapter =
                        PaymentStatusAdapter(list, fragment.activity)
                    (fragment.binding.recyclerView as RecyclerView).setAdapter(fragment.adapter)
                    fragment.adapter.notifyDataSetChanged()
                    (fragment.binding.emptyView as EmptyStateBinding).emptyText.setVisibility(View.GONE)
                    val customers = owner as String
                    // owner holds the names joined in branch 3, and the literal "empty", compared
                    // ignoring case, suppresses the conversion dialog.
                    if (!customers.equals("empty", ignoreCase = true)) {
                        AlertDialog.Builder(fragment.activity)
                            .setTitle(fragment.getString(R.string.payment_status))
                            .setMessage(
                                "Congrats! Your submitted enquiry for customers "
                                        + customers + " has been converted."
                            )
                            .setNeutralButton("OK", DismissDialogClickListener(1))
                            .create().show()
                    }
                } else {
                    val fragment = argument as PaymentStatusFragment
                    (fragment.binding.contentLayout as LinearLayout).setVisibility(View.GONE)
                    (fragment.binding.emptyView as EmptyStateBinding).emptyText.setVisibility(View.VISIBLE)
                    (fragment.binding.recyclerView as RecyclerView).setVisibility(View.GONE)
                }
                // Runs after both outcomes, so it hides the progress that branch 3 shows before it
                // requests this list.
                CommonUtils.hideProgressDialog()
            }

            3 -> {
                CommonUtils.hideProgressDialog()
                val status = response.body() as Status?
                if (status != null) {
                    // Only code "200" joins the customer names and requests the summary; other
                    // codes show the server's message.
                    if ("200" == status.code) {
                        val customer = owner as ArrayList<PaymentStatus?>
                        val builder = StringBuilder()
                        // The separator goes before every name except the first, so names A and B
                        // become "A, B"; a null entry throws at s!!.
                        for (s in customer) {
                            if (builder.length > 0) {
                                builder.append(", ")
                            }
                            builder.append(s!!.getCustomerName())
                        }
                        val fragment = argument as PaymentStatusFragment
                        val customers = builder.toString()
                        CommonUtils.showProgress(fragment.activity)
                        // These arguments match the second constructor, so the fragment becomes
                        // argument and the name string becomes owner, as branch 2 reads them.
                        ApiClient.getService().getCustomerSummaryType2()
                            .enqueue(ApiCallback(fragment, 2, customers))
                    } else {
                        MessageUtils.showMessage(
                            (argument as PaymentStatusFragment).activity,
                            status.message
                        )
                    }
                } else {
                    val fragment = argument as PaymentStatusFragment
                    MessageUtils.showMessage(fragment.activity, "Please try again")
                }
            }

            else -> {
                // argument is the chosen answer text, which is compared with strAnswer from the
                // reply.
                val questions = response.body() as ScratchAndWinQuestion?
                val fragment = owner as QuestionsDialog
                if (questions != null) {
                    val s = argument as String
                    fragment.submitButton.setVisibility(View.GONE)
                    // Needs a checked option, because with no selection the id is -1, the lookup
                    // returns null and the cast throws.
                    val radioButton = fragment.getRadioGroup().findViewById<View>(
                        (fragment.getRadioGroup().getCheckedRadioButtonId())
                    ) as RadioButton
                    // A match turns the chosen button green and shows the spin-wheel button; a
                    // miss turns it red, shows the wrong-answer text and greens the option whose
                    // text equals the correct answer.
                    if (s == questions.strAnswer) {
                        radioButton.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.rect_box_green_button))
                        fragment.spinWheelButton.setVisibility(View.VISIBLE)
                    } else {
                        radioButton.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.rect_box_red_button_fill))
                        fragment.wrongAnswerText.setVisibility(View.VISIBLE)
                        // Highlight the correct answer
                        for (j in 0..<fragment.getRadioGroup().getChildCount()) {
                            val view = fragment.getRadioGroup().getChildAt(j) as RadioButton
                            if (view.text.toString() == questions.strAnswer) {
                                view.setBackgroundDrawable(fragment.resources.getDrawable(R.drawable.rect_box_green_button))
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        fragment.context,
                        fragment.getString(R.string.error_problem_occured),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Each case calls hideProgressDialog and reports a generic error on its own screen, through a
     * toast, MessageUtils or an alert dialog.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (branch) {
            0 -> {
                CommonUtils.hideProgressDialog()
                val c = argument as TechnicianRegistrationActivity
                Toast.makeText(c, c.getString(R.string.error_problem_occured), Toast.LENGTH_SHORT)
                    .show()
            }

            1 -> {
                CommonUtils.hideProgressDialog()
                val holder = owner as LubeTransactionFragment
                MessageUtils.showMessage(holder.context, holder.getString(R.string.error_problem_occured))
            }

            2 -> {
                CommonUtils.hideProgressDialog()
                val fragment = argument as PaymentStatusFragment
                CommonUtils.showAlertDialog(
                    fragment.activity,
                    fragment.getString(R.string.lbl_payment_status),
                    fragment.getString(R.string.error_problem_occured)
                )
            }

            3 -> {
                CommonUtils.hideProgressDialog()
                val fragment = argument as PaymentStatusFragment
                MessageUtils.showMessage(fragment.activity, "Please try again")
            }

            else -> {
                CommonUtils.hideProgressDialog()
                val fragment = owner as QuestionsDialog
                Toast.makeText(
                    fragment.context,
                    fragment.getString(R.string.error_problem_occured),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
