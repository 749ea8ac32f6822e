/*
 * Lets the user attach one supporting photo, video or PDF to a Feedback and shows a preview and
 * name for it. onCreate sets up the layout, toolbar and insets, creates the Feedback, requests
 * part group values when the network is up, and wires the click and spinner listeners.
 * onActivityResult dispatches on request codes 1 to 3. Each branch turns the pick into a local
 * file, rejects videos and PDFs of 10 MB or more, wraps the file as a multipart part, stores it on
 * the FileUploader attached to feedback, and updates the preview views. The fields feedback,
 * fileUploader, mediaKind and photoSelected carry this state between calls, and all view lookups
 * go through findCachedView.
 */
package com.valbelix.heroupi.activity

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import butterknife.ButterKnife

import api.ApiClient
import com.bumptech.glide.request.RequestOptions
import com.valbelix.heroupi.R
import com.valbelix.loyaltylibrary.modal.Feedback
import com.valbelix.loyaltylibrary.modal.FileUploader
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import app.util.showToast
import app.util.showToastMessage
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The listener, callback and insets classes built in onCreate all receive this instance, and
 * getActivity also returns it.
 */
class AddFeedbackActivity : BaseActivity() {
    // Cached findViewById results to avoid repeated lookups
    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Any result other than RESULT_OK returns before super is called, and so do the early returns
     * inside the branches; unknown request codes go straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intentData: Intent?) {
        if(resultCode != Activity.RESULT_OK){
            return
        }
        if(requestCode == photoRequestCode){
            // mediaKind and photoSelected are set before the path is resolved, so they keep their
            // new values even when a later return drops the pick.
            mediaKind = "photo"
            photoSelected = true
            var resultUri: Uri? = intentData?.data
            var bitmap: Bitmap? = null
            // With no URI, the Bitmap in the "data" extra is inserted into MediaStore and the
            // returned string is parsed as the URI; with neither a URI nor a bitmap the method
            // returns.
            if(resultUri== null){
                bitmap =  intentData?.extras?.get("data") as? Bitmap ?: return
                val bytes =ByteArrayOutputStream()
                bitmap!!.compress(
                    Bitmap.CompressFormat.JPEG,80,
                    bytes
                )
                val path = MediaStore.Images.Media.insertImage(contentResolver,bitmap,"Title", null)
                resultUri = Uri.parse(path)
            }
            var realPath: String? = null
            try {
                // If getPath throws, the fallback can only save a bitmap from the extras; for a
                // URI-based pick bitmap is null, so realPath stays null.
                realPath = CommonUtils.getPath(
                    this,resultUri.toString()
                )
            } catch(e: Exception) {
                // Fallback: write the camera bitmap to a temp file
                realPath = bitmap?.let { bmp ->
                    val pictureDirectory = File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES).path, "SampleApp/Temp/Images")
                    try {
                        if (!pictureDirectory.exists()) {
                            pictureDirectory.mkdirs()
                        }
                    } catch(e: Exception) {}
                    val picName = "${System.currentTimeMillis()}.jpg"
                    val file = "${pictureDirectory.absolutePath}/$picName"
                    try {
                        val out = FileOutputStream(file)
                        bmp.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        out.flush()
                        out.close()
                    } catch (fe: FileNotFoundException) {
                        return@let null
                    }
                    file
                }
            }
            if(realPath == null){
                return
            }
            val imageFile = File(realPath)


            // Reuses the uploader already on feedback, otherwise creates one, then assigns it to
            // both feedback and the field; the !! calls that follow rely on that assignment.
            fileUploader =  if(feedback.getFileUploader() != null) feedback.getFileUploader() else FileUploader()
            // Every media kind is sent under form field "file", using the file's own name and the
            // content type multipart/form-data.
            val requestBody: RequestBody =RequestBody.create("multipart/form-data".toMediaTypeOrNull(),imageFile)
            val documentToUpload: MultipartBody.Part = MultipartBody.Part.createFormData("file",imageFile.name,requestBody)
            feedback.setFileUploader(fileUploader)
            fileUploader!!.setFeedbackFile(documentToUpload)
            // The preview loads from resultUri; for a camera thumbnail this is the MediaStore
            // entry inserted above.
            Glide.with(this).load(resultUri).into(findCachedView<ImageView>(R.id.ivSupportingPhoto)!!)
            findCachedView<TextView>(R.id.tvSupportingPhoto)!!.text = imageFile.name ?: "upload"
        }
        else if(requestCode == videoRequestCode){
            mediaKind = "video"
            photoSelected= false
            // A video result with no URI only shows a toast, but the mediaKind and photoSelected
            // values set above are kept.
            if(intentData?.data == null){
                val message = getString(R.string.video_select_failed)
                    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
            else{
                val data = intentData.data
                // A null _data value or a failed cache copy gives null or "", and both count as
                // failure.
                var realPath = resolveFilePath(data!!)
                if(realPath.isNullOrEmpty()) {
                    showToastMessage(this, getString(R.string.video_select_failed))
                }
                else{
                    val videoFile = File(realPath)
                    // Integer division truncates each step: 10,485,760 bytes is 10240 KB, which is
                    // 10 MB and is rejected; 10,485,759 bytes is 10239 KB, which is 9 MB and is
                    // accepted.
                    var fileSizeInKB: Long = videoFile.length()
                    fileSizeInKB /= 1024
                    val fileSizeInMB: Long = fileSizeInKB / 1024

                    if (fileSizeInMB >= 10) {
                        showToastMessage(this, getString(R.string.select_file_less_than_10_mb))
                        return
                    }

                    fileUploader = if (feedback.getFileUploader()!= null) feedback.getFileUploader() else FileUploader()
                    val requestBody: RequestBody = RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        videoFile
                    )


                    val documentToUpload: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "file",
                        videoFile.name,
                        requestBody
                    )


                        feedback.setFileUploader(fileUploader)
                        fileUploader!!.setFeedbackFile(documentToUpload)

                    // Load a video preview/thumbnail into the preview ImageView so the user sees something
                    try {
                        // Any exception while building the Glide request is swallowed, which
                        // leaves the old preview in place; the name label below is still updated.
                        val options = RequestOptions()
                        val request = Glide.with(this)
                            .load(data)
                            .apply(options)
                        request.thumbnail(Glide.with(this).load(data))
                        request
                            .placeholder(R.drawable.ic_camera_black)
                            .into(findCachedView<ImageView>(R.id.ivSupportingPhoto)!!)
                    } catch (e: Exception) {
                        // ignore if cannot load preview
                    }

                    findCachedView<TextView>(R.id.tvSupportingPhoto)!!.setText(videoFile.name)
                }
            }
        }
        else if (requestCode == pdfRequestCode) {
            mediaKind = "pdf"
            photoSelected = false
            // Needs both an intent and a URI; otherwise the toast in the else branch is shown.
            if (intentData != null && intentData.data != null) {
                val pdfUri = intentData.data

                val trim = pdfUri.toString().trim()

                val file = File(trim)
                var realPath = resolveFilePath(pdfUri!!)
                if(realPath.isNullOrEmpty()) {
                    showToastMessage(this, getString(R.string.pdf_select_failed))
                }
                else{
                    val videoFile = File(realPath)
                    var fileSizeInKB: Long = videoFile.length()
                    fileSizeInKB /= 1024;
                    val fileSizeInMB: Long = fileSizeInKB / 1024;

                    if (fileSizeInMB >= 10) {
                        showToastMessage(
                            this@AddFeedbackActivity,
                            getString(R.string.select_file_less_than_10_mb)
                        )
                        return
                    }

                    // The let returns null only if the constant fails to parse as a media type,
                    // and a valid type string such as this one parses.
                    val requestBody: RequestBody =
                        "multipart/form-data".toMediaTypeOrNull()?.let {
                            RequestBody.create(
                                it,
                                videoFile
                            )
                        }!!

                    val documentToUpload: MultipartBody.Part = MultipartBody.Part.createFormData(
                        "file",
                        videoFile.name,
                        requestBody
                    )

                        // This branch resolves the uploader after building the part; it still ends
                        // up assigned to both feedback and the field.
                        fileUploader =
                            if (feedback.getFileUploader() != null) feedback.getFileUploader() else FileUploader()

                        feedback.setFileUploader(fileUploader)
                        fileUploader!!.setFeedbackFile(documentToUpload)

                        // Show the file name
                        var displayName: String? = null
                        if (pdfUri.toString().trim().startsWith("content://")) {
                            var cursor: Cursor? = null
                            try {
                                cursor = contentResolver.query(pdfUri, null, null, null, null)
                                if (cursor != null && cursor.moveToFirst()) {
                                    displayName =
                                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                }
                            } finally {
                                // finally closes the cursor even when reading the name throws.
                                cursor?.close()
                            }
                        } else if (pdfUri.toString().trim().startsWith("file://")) {
                            displayName = file.name
                        }
                        findCachedView<TextView>(R.id.tvSupportingPhoto)!!.text = displayName

                        // Set pdf icon
                        findCachedView<ImageView>(R.id.ivSupportingPhoto)!!.setImageDrawable(
                            getDrawable(R.drawable.file_pdf_box)
                        )
                    }

            } else {
                val message = getString(R.string.pdf_select_failed)
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            }
        }
        super.onActivityResult(requestCode, resultCode, intentData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before ButterKnife.bind and any findCachedView call; an earlier
        // lookup returns null, which is not cached.
        setContentView(R.layout.activity_add_feedback)
        ButterKnife.bind(this)
        // The toolbar becomes the support action bar, and the up arrow it shows is handled by
        // onOptionsItemSelected.
        setSupportActionBar(findCachedView<Toolbar>(R.id.toolbar))
        val actionBar = supportActionBar
        if(actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true)
        ViewCompat.setOnApplyWindowInsetsListener(findCachedView<Toolbar>(R.id.toolbar)!!, WindowInsetsApplier(0))
        ViewCompat.setOnApplyWindowInsetsListener(findCachedView<LinearLayout>(R.id.llMain)!!, WindowInsetsApplier(1))
        // onActivityResult reads feedback, so this assignment must happen before any result
        // arrives.
        feedback = Feedback()
        // Without a network the part group request is skipped, but the listeners below are still
        // attached.
        if(!CommonUtils.isNetworkAvailable(this)){
            showToast(this,R.string.error_network)
        }
        else{
            // The progress indicator is shown before the call is enqueued; the response goes to
            // AddFeedbackCallback, which is built with this activity and 0.
            CommonUtils.showProgress(this)
            ApiClient.getService().getPartGroupValues().enqueue(AddFeedbackCallback(this, 0))
        }

        // One listener class serves both views, told apart by 0 for the photo area and 1 for the
        // submit button.
        findCachedView<LinearLayout>(R.id.llSupportingPhoto)!!.setOnClickListener(AddFeedbackClickListener(this, 0))
        findCachedView<Button>(R.id.btnSubmit)!!.setOnClickListener(AddFeedbackClickListener(this, 1))
        findCachedView<Spinner>(R.id.spPartGroup)!!.onItemSelectedListener =
            PartGroupSelectedListener(this)
    }

    /**
     * Returns this activity as BaseActivity's Activity.
     */
    override fun getActivity(): Activity {
        return this
    }

    // Safe, cached findViewById helper. Returns null if view not present.
    fun <T : View> findCachedView(id: Int): T? {
        // The cast is unchecked, so asking for a different view type on a cached id fails with a
        // ClassCastException where the result is used.
        @Suppress("UNCHECKED_CAST")
        val cached = viewCache[id] as T?
        if (cached != null) return cached
        // On a miss the view is looked up and stored only if found, so an absent view is looked up
        // again on each call.
        val v = findViewById<T>(id)
        if (v != null) {
            viewCache[id] = v
        }
        return v
    }

    /**
     * Resolves the file system path of a content URI from its "_data" column.
     * @param contentUri
     */
    fun resolveFilePath(contentUri: Uri): String? {
        // Reads the "_data" column, which has the same name across MediaStore tables, so video and
        // PDF URIs use it too. An empty cursor or a missing column throws, and the content is then
        // copied to the cache directory; "" is returned only if that copy also fails.
        return try {
            val proj = arrayOf<String>(MediaStore.Images.Media.DATA)
            // managedQuery hands the cursor's lifecycle to the activity, so it is not closed here.
            val cursor = managedQuery(contentUri, proj, null, null, null)
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            // A row whose _data is null returns null here without trying the cache copy.
            cursor.getString(column_index)
        } catch (e: Exception) {
            copyToCache(contentUri)
        }
    }

    /**
     * Copies the content behind the URI into cacheDir and returns its absolute path, or "" if any
     * step throws.
     */
    private fun copyToCache(contentUri: Uri): String {
        return try {
            // The default name is the current milliseconds with no extension; a display name
            // replaces it, and File(it).name keeps only its last path segment.
            var name = "${System.currentTimeMillis()}"
            contentResolver.query(contentUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(0)?.let { name = File(it).name }
            }
            // A file with the same name in the cache is overwritten.
            val target = File(cacheDir, name)
            // A null input stream makes !! throw, which the catch turns into ""; use closes both
            // streams even when the copy fails.
            contentResolver.openInputStream(contentUri)!!.use { input ->
                FileOutputStream(target).use { output -> input.copyTo(output) }
            }
            target.absolutePath
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * This method hides keyboard.
     */
    fun hideKeyboard() {
        // Does nothing when no view has focus; otherwise hides the soft keyboard for the focused
        // view's window.
        if (currentFocus != null) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    lateinit var feedback: Feedback

    /**
     * Set to "photo", "video" or "pdf" by onActivityResult; it stays "" until the first
     * successful-result branch runs.
     */
    var mediaKind: String = ""
    /**
     * onActivityResult dispatches on these three values.
     */
    val photoRequestCode = 1
    val videoRequestCode = 2
    val pdfRequestCode = 3

    /**
     * Only the photo branch sets this to true; the video and PDF branches reset it to false.
     */
    var photoSelected = false
    /**
     * After a pick this holds the same uploader that is attached to feedback.
     */
    var fileUploader: FileUploader? = null

    companion object {
        const val INVALID_CODE = 0
    }

    /**
     * Every menu item, not only home, triggers onBackPressed before the super call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
