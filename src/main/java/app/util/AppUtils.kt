@file:JvmName("AppUtils")

package app.util

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.FileProvider

import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.BaseActivity
import com.valbelix.heroupi.activity.DatePickerListener
import com.valbelix.heroupi.activity.DialogCancelClickListener
import com.valbelix.heroupi.activity.DialogClickListener
import com.valbelix.heroupi.activity.completeRegistration.CompleteRegistrationActivity2
import com.valbelix.loyaltylibrary.modal.User

import io.paperdb.Paper

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel

import app.text.StringConversions
import app.threading.NamedThreadFactory

/**
 * Overwritten by each createImageFile call with "file:" plus the new file's absolute path.
 */
var imageUri=""
/**
 * Once set to false by getCompatDrawable, nothing shown here sets it back.
 */
@Volatile
var vectorDrawablesEnabled = true
/**
 * Null, empty and the literal string "null" all display as empty text.
 */
fun setTextViewSafely(textView: TextView, value: String?) {
    if (value.isNullOrEmpty() || value == "null") {
        textView.text = ""
    } else {
        textView.text = value
    }
}

fun setEditTextSafely(editView: EditText, value: String?) {
    if (value.isNullOrEmpty() || value == "null") {
        editView.setText("")
    } else {
        editView.setText(value)
    }
}
/**
 * success is a string resource id. A null context shows nothing.
 */
fun showToast(context: Context?, success: Int) {
    if (context != null) {
        Toast.makeText(context, success, Toast.LENGTH_LONG).show()
    }
}

fun minusContextKey(context: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
    // if the specified key is the same as the key in the context, return
    // EmptyCoroutineContext instance. Otherwise, return the specified context
    return if (context.key == key) EmptyCoroutineContext else context
}

/**
 * Always throws.
 */
fun throwIndexOverflow(): Nothing { throw ArithmeticException("Index overflow has happened.") }
/**
 * Sizes 0 and 1 return new immutable lists. Larger sizes return the same list, so later changes to
 * it show through.
 */
fun <E> simplifyList(list: ArrayList<E>): List<E> {
    return when (list.size) {
        0 -> emptyList()
        1 -> singletonListOf(list[0])
        else -> list
    }
}

fun <T> singletonListOf(element: T): List<T> {
    return Collections.singletonList(element)
}

/**
 * Returns -1 for an empty list.
 */
fun getLastIndex(list: List<*>): Int {
    return list.size - 1
}

fun getContextElement(context: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
    // if the specified key is the same as the key in the context, return
    // the specified context. Otherwise, return null
    return if (context.key == key) context else null
}

/**
 * Access is first removed for everyone and then granted to the owner only. Reversing the order
 * would also strip the owner's access. Each failure is logged and the remaining steps still run.
 */
fun restrictDatabaseFilePermissions(loggers: String, db: SQLiteDatabase) {
    val file = File(db.path)
    if (!file.setReadable(false, false)) {
        Log.e(loggers, "Failed to turn off database read permission")
    }
    if (!file.setWritable(false, false)) {
        Log.e(loggers, "Failed to turn off database write permission")
    }
    if (!file.setReadable(true, true)) {
        Log.e(loggers, "Failed to turn on database read permission for owner")
    }
    if (!file.setWritable(true, true)) {
        Log.e(loggers, "Failed to turn on database write permission for owner")
    }
}

/**
 * Only "%s" is replaced, and other format specifiers stay literal. formatMessage("x %s", 1, 2, 3)
 * gives "x 1 [2, 3]", and formatMessage("a %s b %s", 1) gives "a 1 b %s".
 */
fun formatMessage(template: String, vararg args: Any?): String {
    // Convert each argument to a string, using "null" for null values
    val modifiedArgs: Array<Any?> = arrayOf(*args)
    for (i in modifiedArgs.indices) {
        val arg = modifiedArgs[i]
        // A null becomes "null". A throwing toString() becomes "<Class@hash threw
        // ExceptionClass>", so formatting itself never fails on an argument.
        modifiedArgs[i] = if (arg == null) {
            "null"
        } else {
            try {
                arg.toString()
            } catch (e: Exception) {
                // Fall back to a description of the argument if its toString() fails
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }

    // The 16 characters per argument are only a starting capacity, and the builder grows as
    // needed.
    val builder = StringBuilder(template.length + 16 * modifiedArgs.size)
    var templateStart = 0
    var i = 0

    // Loop through the template string and replace placeholders with arguments
    while (i < modifiedArgs.size) {
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }

        builder.append(template, templateStart, placeholderStart)
        builder.append(modifiedArgs[i])
        // Skips the two characters of "%s".
        templateStart = placeholderStart + 2
        i++
    }

    builder.append(template, templateStart, template.length)

    // Add any remaining extra arguments to the end of the string
    if (i < modifiedArgs.size) {
        builder.append(" [")
        builder.append(modifiedArgs[i])

        for (j in i + 1 until modifiedArgs.size) {
            builder.append(", ")
            builder.append(modifiedArgs[j])
        }

        builder.append(']')
    }

    // Convert the StringBuilder to a String and return the result
    return builder.toString()
}

/**
 * Verify that all of the columns required for our DB manager are actually in the table.
 *
 * @param loggers the logging object that received the logs
 * @param db the SQLite DB instance
 * @param table the table name
 * @param tableCreate statement if needed
 * @param tableReference the string that defines the expected table schema
 * @param addColumns pairs of (column name, alter statement) if we need to repair a table on upgrade
 */

fun verifyTable(
    loggers: String,
    db: SQLiteDatabase,
    table: String,
    tableCreate: String,
    tableReference: String,
    addColumns: Array<String>?
) {
    // A failed lookup is logged and treated as "table absent", so tableCreate runs.
    var exists = false
    val errorLog = loggers
    var cursor: Cursor? = null
    try {

        cursor = db.query(
            "SQLITE_MASTER",
            arrayOf("name"),
            "name=?",
            arrayOf(table),
            null,
            null,
            null
        )
        exists = cursor.moveToFirst()
    } catch (e: SQLiteException) {

        Log.e(errorLog, "Error querying for table: $table", e)
    } finally {
        cursor?.close()
    }

    if (!exists) {
        db.execSQL(tableCreate)
    }

    try {
        val tableReferenceSet = HashSet<String>()
        // LIMIT 0 returns no rows, but the cursor still reports the column names.
        val tableQueryCursor = db.rawQuery("SELECT * FROM $table LIMIT 0", null)
        try {
            tableReferenceSet.addAll(tableQueryCursor.columnNames)
        } finally {
            tableQueryCursor.close()
        }

        // Check if the table contains all required columns
        val requiredColumns = Pattern.compile(",").split(tableReference)
        for (column in requiredColumns) {
            // Each match is removed from the set. A name listed twice therefore fails on its
            // second check, and whatever is left at the end counts as extra columns.
            if (!tableReferenceSet.remove(column)) {
                throw SQLiteException("Table $table is missing required column: $column")
            }
        }

        // Add missing columns if specified
        if (addColumns != null) {
            // addColumns alternates a column name with its ALTER statement, so its length must be
            // even.
            for (i in addColumns.indices step 2) {
                // A column already present is removed so it is not reported as extra. Only a
                // missing one triggers its statement.
                if (!tableReferenceSet.remove(addColumns[i])) {
                    db.execSQL(addColumns[i + 1])
                }
            }
        }

        // Log extra columns if present
        if (tableReferenceSet.isNotEmpty()) {
            Log.e(
                errorLog,
                "Table has extra columns. table, columns: $table, " +
                TextUtils.join(", ", tableReferenceSet)
            )
        }
    } catch (ex: SQLiteException) {
        // Log an error if the verification failed
        Log.w(loggers, "Failed to verify columns on table that was just created: $table")
        // Rethrown after logging, so the caller still sees the failure.
        throw ex
    }
}

/**
 * The queue is unbounded, so DiscardPolicy only drops tasks submitted after shutdown. Wrapping the
 * pool as unconfigurable prevents casting it back to change its size.
 */
fun createCrashlyticsExecutor(str: String): ExecutorService {
    // Create an Atomic Long for the purpose of making a thread name
    val atomicLong = AtomicLong(1L)

    // Create a NamedThreadFactory for a thread with the given name
    val namedThreadFactory = NamedThreadFactory(str, atomicLong)

    // Initialize a DiscardPolicy for rejected tasks in a threadpool
    val discardPolicy = ThreadPoolExecutor.DiscardPolicy()

    // Create a single-thread executor whose threads are named after the given name
    val unconfigurableExecutorService =
        Executors.unconfigurableExecutorService(
            ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), namedThreadFactory, discardPolicy)
        )

    // Register a shutdown hook to automatically shutdown the newly-created ExecutorService
    Runtime.getRuntime().addShutdownHook(
        Thread({
            // Running tasks get 2 seconds to finish before they are interrupted.
            unconfigurableExecutorService.shutdown()
            try {
                if (!unconfigurableExecutorService.awaitTermination(2, TimeUnit.SECONDS)) {
                    unconfigurableExecutorService.shutdownNow()
                }
            } catch (e: InterruptedException) {
                unconfigurableExecutorService.shutdownNow()
            }
        }, "Crashlytics Shutdown Hook for $str")
    )

    // Return the newly-created ExecutorService
    return unconfigurableExecutorService
}

/**
 * The picker opens on today and allows no date after today. Without dobAccept, the latest allowed
 * date moves back 18 years.
 */
fun showDatePicker(activity: CompleteRegistrationActivity2, textView: Button, currentYearAccept: Boolean, dobAccept: Boolean) {
    // get calendar instance
    val calendar = Calendar.getInstance()
    // get current year, month and day
    val currentYear = calendar.get(Calendar.YEAR)
    // Calendar months are 0-based, which is what DatePickerDialog expects.
    val currentMonth = calendar.get(Calendar.MONTH)
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    // date picker listener for selected date
    val datePickerListener = DatePickerListener( activity,textView,currentYearAccept)
    // date picker object
    val datePicker =
        DatePickerDialog(activity, android.R.style.Theme_Holo_Light_Dialog, datePickerListener, currentYear, currentMonth, currentDay)
    // maximum date (current date) to be displayed in calendar
    datePicker.datePicker.maxDate = System.currentTimeMillis()
    // set minimum age for dob selection
    if (!dobAccept) {
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -(18));
        val nextYear = cal.timeInMillis
        datePicker.datePicker.maxDate = nextYear
    }
    // show calendar view
    datePicker.show()
}

/**
 * A NoClassDefFoundError turns the vector path off for the rest of the process. NotFoundException
 * falls through to the plain resource lookup. IllegalStateException is rethrown unless the two
 * contexts belong to different packages.
 */
fun getCompatDrawable(context:Context,appContext: Context, id: Int, theme: Resources.Theme?): Drawable? {
    try {
        if (vectorDrawablesEnabled) {
            val themedContext: Context = when (theme) {
                null -> appContext
                else -> ContextThemeWrapper(appContext, theme)
            }
            return AppCompatResources.getDrawable(themedContext, id)
        }
    } catch (e: NoClassDefFoundError) {
        vectorDrawablesEnabled = false
    } catch (e: IllegalStateException) {
        if (context.packageName != appContext.packageName) {
            return ContextCompat.getDrawable(appContext, id)
        } else {
            throw e
        }
    } catch (e: Resources.NotFoundException) { }

    // A null theme falls back to the app context's theme.
    return appContext.resources.getDrawable(id, theme ?: appContext.theme)
}

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
fun runUndispatched(scope: kotlinx.coroutines.internal.ScopeCoroutine<Any?>, event: Any?, function: (Any?, Any?) -> Any?): Any? {
    // An exception is wrapped in CompletedExceptionally rather than thrown, so it takes the same path as a normal
    // result.
    val value = try {
        function.invoke(event, scope)
    } catch (e: Throwable) {
        kotlinx.coroutines.CompletedExceptionally(e, false)
    }

    // COROUTINE_SUSPENDED is passed back unchanged.
    if (value === COROUTINE_SUSPENDED) {
        return value
    } else {
        val result = scope.makeCompletingOnce(value)
        if (result === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) {
            return COROUTINE_SUSPENDED
        } else {
            return if (result is kotlinx.coroutines.CompletedExceptionally) {
                val cause = result.cause
                // Stack-trace recovery (kotlinx.coroutines.internal.recoverFromStackFrame) is internal to the
                // coroutines library and cannot be called from here, so the cause is thrown as it is.

                throw cause
            } else {
                // The state unboxed from its incomplete-state box, if it has one.
                if (result is kotlinx.coroutines.IncompleteStateBox) result.state else result
            }
        }
    }
}

/**
 * An exception from block goes to completion as a failure instead of propagating. If block
 * suspends, completion is not resumed here.
 */
fun startUndispatched(block: (Any?, Any?) -> Any?, receiver: Any?, completion: Continuation<Any?>) {
    val value = try {
        block.invoke(receiver, completion)
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
        return
    }
    if (value === COROUTINE_SUSPENDED) {
        return
    }
    completion.resumeWith(Result.success(value))
}

fun showBannerDialog(layoutInflater: LayoutInflater,context: Context,url:String) {
    // Create an AlertDialog builder
    val builder = AlertDialog.Builder(context)
    // Inflate the banner layout and set it as the view
    val view: View = layoutInflater.inflate(R.layout.banner_layout, null)
    builder.setView(view)

    // Create the AlertDialog
    val alertDialog = builder.create()

    // Apply a transparent background to the dialog window
    val transparentDrawable = ColorDrawable(Color.TRANSPARENT)
    // Raw pixels, not dp, inset on every side.
    val padding = 55 // Set the padding value as desired
    val transparentBorderDrawable = InsetDrawable(transparentDrawable, padding)
    alertDialog.window?.setBackgroundDrawable(transparentBorderDrawable)

    // Set the AlertDialog to be non-cancelable and non-outside-touchable
    alertDialog.setCancelable(false)
    alertDialog.setCanceledOnTouchOutside(false)

    // Initialize views
    val bannerImageView = view.findViewById<View>(R.id.vp_home) as ImageView
    // R.id.tvClose must be an ImageView, or the cast throws.
    val bannerCross: View = view.findViewById<View>(R.id.tvClose) as ImageView

    // Load the banner image
    Glide.with(context)
        .load(url)
        .fitCenter()
        .into(bannerImageView)

    // Set a click listener for the close button
    bannerCross.setOnClickListener(DialogCancelClickListener(alertDialog,7))

    alertDialog.show()
}
/**
 * The number must be exactly 10 digits with the first one 3 to 9. "9876543210" passes, while
 * "1234567890", a "+" prefix and surrounding spaces fail.
 */
fun isValidPhoneNumber(phone: String): Boolean {
    val phonePattern = Pattern.compile("^[3-9][0-9]{9}$")
    val matcherPhoneNumber = phonePattern.matcher(phone.uppercase())
    return matcherPhoneNumber.matches()
}

fun showToastMessage(context: Context?,message: String?) {
    if (context!=null && message!=null)
        Toast.makeText(context,message, Toast.LENGTH_LONG).show()
}

/**
 * Any difference from the installed versionName shows the dialog, whichever string is newer. A
 * null or empty dynamicURL shows nothing.
 */
fun checkForUpdate(context: BaseActivity, dynamicURL: String?) {
    val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    if(!dynamicURL.isNullOrEmpty()) {
        if (versionName != dynamicURL) {
            val builder = AlertDialog.Builder(context)
            builder.setMessage(context.getString(R.string.update))
            builder.setPositiveButton("OK", DialogClickListener(context,3))
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()
            // The dialog can only be closed through its OK button.
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
        }
    }
}

/**
 * The authority must equal the app package plus ".provider", as declared for the FileProvider. If
 * the file cannot be created, the camera is not started and nothing is reported.
 */
fun dispatchTakePicture(requestCode:Int,context: BaseActivity,activity: BaseActivity) {

    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    var photoFile:File?=null

    try {
        // Create the File where the photo should go
        photoFile = createImageFile()
    } catch (ex: IOException) {
        // Error occurred while creating the File
    }
    // Continue only if the File was successfully created
    if (photoFile != null) {
        val photoURI: Uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            photoFile
        )

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        activity.startActivityForResult(takePictureIntent,requestCode)

    }
}

@Throws(IOException::class)
fun createImageFile(): File {
    // Create an image file name
    val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
    val imageFileName = "JPEG_${timeStamp}_"
    val storageDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    return File.createTempFile(
        imageFileName, /* prefix */
        ".jpg", /* suffix */
        storageDir /* directory */
    ).apply {

        imageUri = "file:$absolutePath"
    }

}

/**
 * Never throws. Missing keys are skipped. Any exception ends parsing, keeping the fields already
 * set and leaving the rest at their defaults.
 */
fun parseUser(userJson: String): User {
    val user = User()
    try {
        val jsonObject = JsonParser().parse(StringConversions.toJsonString(userJson)).asJsonObject
        // A key present with a JSON null value passes this check, and its as... call then throws,
        // which ends the parse at that field.
        if (jsonObject.get("id") != null) {
            user.setId(jsonObject.get("id").asLong)
        }
        if (jsonObject.get("firstName") != null) {
            user.setFirstName(jsonObject.get("firstName").asString)
        }
        if (jsonObject.get("addressLine1") != null) {
            user.setAddressLine1(jsonObject.get("addressLine1").asString)
        }
        if (jsonObject.get("contactNo") != null) {
            user.setContactNo(jsonObject.get("contactNo").asString)
        }
        if (jsonObject.get("contactNo2") != null) {
            user.setContactNo2(jsonObject.get("contactNo2").asString)
        }
        if (jsonObject.get("cashCardRcvdTag") != null) {
            user.setCashCardRcvdTag(jsonObject.get("cashCardRcvdTag").asString)
        }
        if (jsonObject.get("parentId") != null) {
            user.setParentId(jsonObject.get("parentId").asLong)
        }
        if (jsonObject.get("userType") != null) {
            user.setUserType(jsonObject.get("userType").asString)
        }
        if (jsonObject.get("latitude") != null) {
            user.setLatitude(jsonObject.get("latitude").asString)
        }
        if (jsonObject.get("longitude") != null) {
            user.setLongitude(jsonObject.get("longitude").asString)
        }
        if (jsonObject.get("profileTag") != null) {
            user.setProfileTag(jsonObject.get("profileTag").asInt)
        }
        if (jsonObject.get("vehicleRefTag") != null) {
            user.setVehicleRefTag(jsonObject.get("vehicleRefTag").asInt)
        }
        if (jsonObject.get("payoutMode") != null) {
            user.setPayoutMode(jsonObject.get("payoutMode").asString)
        }
        if (jsonObject.get("paytmNo") != null) {
            user.setPaytmNo(jsonObject.get("paytmNo").asString)
        }
        if (jsonObject.get("approvedDate") != null) {
            user.setApprovedDate(jsonObject.get("approvedDate").asString)
        }
        if (jsonObject.get("geoAddress") != null) {
            user.setGeoAddress(jsonObject.get("geoAddress").asString)
        }
        if (jsonObject.get("pointsAccumulatedByVehicleRef") != null) {
            user.setPointsAccumulatedByVehicleRef(jsonObject.get("pointsAccumulatedByVehicleRef").asString)
        }
        if (jsonObject.get("birthDay") != null) {
            user.setBirthDay(jsonObject.get("birthDay").asString)
        }
        if (jsonObject.get("roles") != null) {
            user.setRoles(jsonObject.get("roles").asString)
        }
        if (jsonObject.get("pointsAccumulated") != null) {
            user.setPointsAccumulated(jsonObject.get("pointsAccumulated").asDouble)
        }
        if (jsonObject.get("totalCurrentBalance") != null) {
            user.setTotalCurrentBalance(jsonObject.get("totalCurrentBalance").asString)
        }
        if (jsonObject.get("tenantId") != null) {
            user.setTenantId(jsonObject.get("tenantId").asLong)
        }
        if (jsonObject.get("isActive") != null) {
            user.setIsActive(jsonObject.get("isActive").asBoolean)
        }
        if (jsonObject.get("pointsRedeemed") != null) {
            user.setPointsRedeemed(jsonObject.get("pointsRedeemed").asDouble)
        }
        if (jsonObject.get("tenantUid") != null) {
            user.setTenantUid(jsonObject.get("tenantUid").asString)
        }
        if (jsonObject.get("aboutProgram") != null) {
            user.setAboutProgram(jsonObject.get("aboutProgram").asString)
        }
        if (jsonObject.get("appVersion") != null) {
            user.setAppVersion(jsonObject.get("appVersion").asString)
        }
        if (jsonObject.get("deviceId") != null) {
            user.setDeviceId(jsonObject.get("deviceId").asString)
        }
        if (jsonObject.get("checkWorkshopDetails") != null) {
            user.setCheckWorkshopDetails(jsonObject.get("checkWorkshopDetails").asString)
        }
        if (jsonObject.get("termsAndConditions") != null) {
            user.setTermsAndConditions(jsonObject.get("termsAndConditions").asString)
        }
        if (jsonObject.get("password") != null) {
            user.setPassword(jsonObject.get("password").asString)
        }
        if (jsonObject.get("tier") != null) {
            user.setTier(jsonObject.get("tier").asString)
        }
        if (jsonObject.get("profileUrl") != null) {
            user.setProfileUrl(jsonObject.get("profileUrl").asString)
        }
        if (jsonObject.get("mileStone") != null) {
            user.setMileStone(jsonObject.get("mileStone").asString)
        }
        if (jsonObject.get("isTech") != null) {
            user.isTech = jsonObject.get("isTech").asString
        }
        if (jsonObject.get("referralCode") != null) {
            user.setReferralCode(jsonObject.get("referralCode").asString)
        }
        if (jsonObject.get("stateId") != null) {
            user.setStateId(jsonObject.get("stateId").asString)
        }
    } catch (e: Exception) {
    }
    return user
}

/**
 * Parses the user JSON (as parseUser does) and stores the user in Paper under "user".
 */
fun saveUserData(userJson: String?) {
    // A null user JSON leaves the stored user as it is.
    if (userJson == null) {
        return
    }
    // Text that is not a JSON object leaves the stored user as it is.
    if (runCatching { JsonParser().parse(StringConversions.toJsonString(userJson)).asJsonObject }.isFailure) {
        return
    }
    Paper.book().write("user", parseUser(userJson))
}

/**
 * Both sides are scaled by one factor so that the width fits 816 and the height fits 612, keeping
 * the original aspect ratio. Smaller bitmaps keep their size, e.g. 1632x1224 becomes 816x612.
 */
fun scaleBitmapDown(bitmap: Bitmap): Bitmap {
    val originalWidth = bitmap.width
    val originalHeight = bitmap.height
    val ratio: Float = originalWidth.toFloat() / originalHeight.toFloat()

    val maxHeight = 612
    val maxWidth = 816
    val scale = minOf(1f, maxWidth.toFloat() / originalWidth, maxHeight.toFloat() / originalHeight)
    val finalWidth = maxOf(1, (originalWidth * scale).toInt())

    val finalHeight = maxOf(1, (finalWidth / ratio).toInt())

    return Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
}
/**
 * Quality starts at 100 and drops by 5 until the JPEG is under 2 MiB (2097152 bytes) or quality
 * reaches 0. The decrement comes after the size check, so the file is written 5 below the last
 * quality measured. If quality 90 is the first to fit, the file is written at 85; if none fits, it
 * is written at 0.
 */
@Throws(IOException::class)
fun compressBitmapToFile(bitmap: Bitmap, tempFile: File) {
    var offset = 100
    var size: Int

    // Continue compressing until the size is less than 2MB or the offset reaches zero
    do {
        val byteArrayOutputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, offset, byteArrayOutputStream)
        size = byteArrayOutputStream.toByteArray().size

        offset -= 5 // Decrease the offset for the next iteration
    } while (size >= 2097152 && offset > 0)

    // Write the bitmap data to the temporary file
    val fileOutputStream = FileOutputStream(tempFile)
    fileOutputStream.use { stream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, offset, stream)
    }
}

/**
 * Only Double and Long keep their type. Int, Float and everything else are stored as a String
 * under "value".
 */
fun putEventValue(bundle: Bundle, e: Any) {
    return if (e is Double) {
        bundle.putDouble("value", e.toDouble())
    } else if (e is Long) {
        bundle.putLong("value", e.toLong())
    } else {
        bundle.putString("value", e.toString())
    }
}

/**
 * A missing key or a null value returns def. Subclasses are accepted. The value's class is the
 * boxed type, so expectedType must be the boxed class (java.lang.Long, not long).
 */
fun getConditionalValue(bundle: Bundle, key: String, expectedType: Class<*>, def: Any?): Any? {
    val value = bundle[key] ?: return def
    if (!expectedType.isAssignableFrom(value.javaClass)) {
        val localizedMessage = String.format(
            "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
            key, expectedType.canonicalName, value.javaClass.canonicalName
        )
        throw IllegalStateException(localizedMessage)
    }
    return value
}

/**
 * The exception is reported (its stack trace printed and handed to the current thread's uncaught
 * exception handler), not thrown, so the caller carries on.
 */
fun rejectDuplicateSubscriber(clazz: Class<*>) {
    val name = clazz.name
    val error = IllegalStateException(
            "It is not allowed to subscribe with a(n) ${name} multiple times. " +
                    "Please create a fresh instance of ${name} and subscribe that to the target source instead.")
    error.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler?.uncaughtException(thread, error)
}
/**
 * A null throwable passes a null cause. A CancellationException is kept as is, and any other
 * throwable is wrapped with the original as its cause.
 */
fun cancelChannel(channel: ReceiveChannel<*>, throwable: Throwable?) {
    val completionCause = throwable?.let {
        // Convert the Throwable to a CancellationException if possible
        if (it is CancellationException) {
            it
        } else {
            CancellationException("Channel was consumed, consumer had failed").apply {
                initCause(it)
            }
        }
    }
    channel.cancel(completionCause)
}

/**
 * The upper-then-lower comparison covers characters whose uppercase forms differ but share a
 * lowercase form.
 */
fun charsEqualIgnoreCase(first: Char, second: Char, ignoreCase: Boolean): Boolean =
    first == second || ignoreCase && (first.uppercaseChar() == second.uppercaseChar() ||
            first.uppercaseChar().lowercaseChar() == second.uppercaseChar().lowercaseChar())

/**
 * isSpaceChar adds Unicode space separators that isWhitespace excludes, such as the no-break
 * space.
 */
fun isBlankChar(char: Char): Boolean {
    return Character.isWhitespace(char) || Character.isSpaceChar(char)
}

/**
 * Checks if the given radix is valid for string operations.
 *
 * @param radix The radix to check.
 * @throws IllegalArgumentException If the given radix is not in the valid range.
 */
public fun checkRadix(radix: Int) {
    // 36 is the ten digits plus the 26 Latin letters.
    if (radix !in 2..36) {
        throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
    }
}

/**
 * Bit 1 of mask forces onCancelling to false. Bit 2 sets invokeImmediately, which is otherwise
 * false.
 */
@OptIn(InternalCoroutinesApi::class)
fun invokeOnCompletion(job: Job, onCancelling: Boolean, handler: CompletionHandler, mask: Int): DisposableHandle {
    // Bits of the mask select default values for the optional arguments
    val cancelling = if ((mask and 1) != 0) false else onCancelling
    val invokeImmediately = (mask and 2) != 0
    return job.invokeOnCompletion(cancelling, invokeImmediately, handler)
}
