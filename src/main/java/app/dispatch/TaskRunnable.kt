package app.dispatch

import android.app.job.JobParameters
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.viewpager.widget.ViewPager
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.NewHomeActivity
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2
import com.valbelix.loyaltylibrary.modal.PinCodeMaster
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on the given [target] and [payload].
 */
class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : Runnable {
    // Kind 2 (Firebase components lazy-set add) dropped: no public class on the class path.

    override fun run() {
        when (kind) {
            10 -> {
                val homeActivity = target as NewHomeActivity
                @Suppress("UNCHECKED_CAST")
                val ci = payload as Ref.IntRef
                // The pageIndex check guards against modulo by zero. With pageIndex 3, successive
                // runs show pages 0, 1, 2, 0, 1 as element grows.
                if (homeActivity.pageIndex > 0) {
                    homeActivity.findViewById<ViewPager>(R.id.vpBumperSchemes)?.currentItem =
                        ci.element % homeActivity.pageIndex
                    ci.element++
                }
            }

            // Kinds 1, 2, 4, 5, 6, 7, 8 and 9 (Firebase components, concurrent futures, Firebase thread
            // factory and messaging token, datatransport upload, measurement) dropped: they reach internals
            // that are no public class on the class path.

            0 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = payload as JobParameters
                // Passing false tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            else -> {
                // This branch handles every kind not matched above.
                val pinCodeList = target as Response<PinCodeMaster>
                val completeActivity = payload as CompleteRegistrationActivity2
                com.google.android.gms.internal.mlkit_vision_common.CommonUtils.hideProgressDialog()
                // The stateId is trimmed and matched against state ids ignoring case. If nothing
                // matches, the spinner keeps its selection.
                if (pinCodeList.isSuccessful && pinCodeList.body()?.stateId != null) {
                    completeActivity.pinCodeMaster = pinCodeList.body()
                    val stateCode = pinCodeList.body()?.stateId?.toString()?.trim() ?: ""
                    val itemToSelect =
                        completeActivity.stateList.firstOrNull { it.id.equals(stateCode, ignoreCase = true) }

                    itemToSelect?.let {
                        completeActivity.findViewById<Spinner>(R.id.spState)
                            .setSelection((completeActivity.findViewById<Spinner>(R.id.spState).adapter as ArrayAdapter<StateDistrictCity?>)
                                .getPosition(it))
                    }
                }
            }
        }
    }
}
