package app.dispatch

import android.app.job.JobParameters
import android.content.Intent
import android.database.SQLException
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.concurrent.futures.g_2
import androidx.viewpager.widget.ViewPager
import b6.ForcedSender
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.d1_2
import com.google.firebase.concurrent.h_2
import com.google.firebase.messaging.FirebaseMessaging
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.NewHomeActivity
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2
import com.valbelix.loyaltylibrary.modal.PinCodeMaster
import com.valbelix.loyaltylibrary.modal.StateDistrictCity
import k4.TaskCompletion
import kotlin.jvm.internal.Ref
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import l6.Supplier
import q3.FlagValueResolver
import r6.TokenTask
import retrofit2.Response
import s5.DeferredProvider
import s5.DeferredSetHolder
import u2.TransportImpl
import u2.TransportJob
import u2.TransportRegistry
import w6.ChequeDetails

/**
 * Runnable that performs one of several small tasks, chosen by [kind],
 * on the given [target] and [payload].
 */
class TaskRunnable(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : Runnable {
    private fun addInstance() {
        val holder = target as DeferredSetHolder
        val supplier = payload as Supplier
        synchronized(holder) {
            var obj: Any? = supplier
            // Before values are resolved the supplier itself is kept; afterwards its value is stored.
            val targetSet: MutableSet<Any?> = if (holder.values == null) holder.providers else {
                // get() runs while holding the holder's lock.
                obj = supplier.get()
                holder.values!!
            }
            targetSet.add(obj)
        }
    }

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

            1 -> {
                val provider = target as DeferredProvider
                val supplier = payload as Supplier

                // After the first provide, delegate is no longer EMPTY_PROVIDER, so a second call
                // throws.
                if (provider.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    throw IllegalStateException("provide() can be called only once.")
                } else {
                    // The handler is read and cleared and the delegate set under one lock, and the
                    // listener is called after the lock is released. The handler must be non-null
                    // here or the !! throws.
                    synchronized(provider) {
                        val listener = provider.handler
                        provider.handler = null
                        provider.delegate = supplier
                        return@synchronized listener
                    }!!.onProvided(supplier)
                }
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val callable = target as Callable<*>
                val completer = payload as ChequeDetails
                try {
                    val result = callable.call()
                    val future = completer.future as h_2<*>
                    // A null result is swapped for g_2.x before it is offered, and g_2.c runs only
                    // when e reports the value was stored.
                    val result2 = result ?: g_2.x
                    if (g_2.w.e(future, null, result2)) g_2.c(future)
                } catch (e: Exception) {
                    // Anything thrown by the callable goes to the completer instead of the
                    // executing thread.
                    completer.setException(e)
                }
            }

            9 -> {
                val tokenTask = target as TokenTask
                val completer = payload as TaskCompletion
                try {
                    completer.setResult(tokenTask.compute())
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }

            4 -> {
                val threadFactory = target as com.google.firebase.concurrent.a_2
                val runnable = payload as Runnable
                // Priority and StrictMode policy are applied to the current thread before the
                // runnable runs, so it runs under them.
                Process.setThreadPriority(threadFactory.t)
                if (threadFactory.u != null) {
                    StrictMode.setThreadPolicy(threadFactory.u!!)
                }
                runnable.run()
            }

            2 -> addInstance()
            6 -> {
                val forcedSender = target as ForcedSender
                val latch = payload as CountDownLatch
                try {
                    val h = forcedSender.transport
                    val highest = Priority.HIGHEST
                    if (h is TransportImpl) {
                        val job: TransportJob = h.context.withPriority(highest)
                        TransportRegistry.getInstance().uploader.upload(job, 1)
                    } else {
                        val tag = FlagValueResolver.loggingTag("ForcedSender")
                        // Level 5 is Log.WARN, matching the Log.w call.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(
                                tag,
                                String.format("Expected instance of `TransportImpl`, got `%s`.", h)
                            )
                        }
                    }
                } catch (e: SQLException) {
                }
                // The countdown sits after the try block, so waiters are released whether the
                // upload ran, the transport was not a TransportImpl, or an SQLException was
                // swallowed.
                latch.countDown()
            }

            8 -> {
                val firebaseMessaging = target as FirebaseMessaging
                val completer = payload as TaskCompletion
                try {
                    completer.setResult(firebaseMessaging.a())
                } catch (e: Exception) {
                    completer.setException(e)
                }
            }

            0 -> {
                val jobInfoSchedulerService = target as JobInfoSchedulerService
                val jobParameters = payload as JobParameters
                // Passing false tells JobScheduler not to reschedule this job.
                jobInfoSchedulerService.jobFinished(jobParameters, false)
            }

            7 -> {
                target as d1_2
                val intent = payload as Intent
                d1_2.a(intent)
            }

            else -> {
                // This branch handles every kind not matched above.
                val pinCodeList = target as Response<PinCodeMaster>
                val completeActivity = payload as CompleteRegistrationActivity2
                com.google.android.gms.internal.mlkit_vision_common.a_2.N()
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
