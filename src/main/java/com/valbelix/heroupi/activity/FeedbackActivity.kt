/*
 * Lists the user's feedback entries and opens their attachments. onCreate sets up the toolbar and
 * insets, then builds the adapter, whose callback acts only on "view" events. It wires the add
 * button and, when a network is available, shows progress and enqueues getFeedbacks with
 * CallbackHandler mode 4; otherwise it shows a network error. Photo attachments open in a
 * full-screen zoom dialog loaded by Glide, and other files are handed to another app. The options
 * menu adds a collapsed search view whose close and query events go to handlers in this package.
 */
package com.valbelix.heroupi.activity

import app.adapters.FeedbackAdapter
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valbelix.heroupi.R
import com.valbelix.heroupi.util.TouchImageView
import com.valbelix.loyaltylibrary.modal.Feedback
import network.NetworkUtils
import handlers.ActionHandler
import api.ApiClient
import ui.MessageUtils
import java.util.LinkedHashMap

class FeedbackActivity : BaseActivity() {
    /**
     * Created in onCreate. Because it is lateinit, it cannot be read before that.
     */
    lateinit var feedbackAdapter: FeedbackAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        ButterKnife.bind(this)
        setSupportActionBar(findViewCached(R.id.toolbar) as Toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        ViewCompat.setOnApplyWindowInsetsListener(findViewCached(R.id.toolbar) as Toolbar, WindowInsetsApplier(22))
        ViewCompat.setOnApplyWindowInsetsListener(findViewCached(R.id.flMain) as FrameLayout, WindowInsetsApplier(23))

        // Each adapter event pairs an item with an action. Only the "view" action is handled, and
        // any other action does nothing.
        // FeedbackAdapter's listener is a Java Function1; each event is a Pair<Feedback, String>.
        feedbackAdapter = FeedbackAdapter { event: Any? ->
            val it = event as Pair<Feedback, String>
            // The file type picks the branch. Null or empty shows an error, any value containing
            // "photo" opens the zoom dialog, and anything else, for example "pdf", goes to an
            // external viewer.
            val attachementType = it.first.fileType
            if ("view" == it.second) {
                when {
                    attachementType.isNullOrEmpty() -> {
                        MessageUtils.showMessage(this, getString(R.string.unknown_bad_file_type))
                        // Returning from the labelled lambda ends handling of this event early.
                        return@FeedbackAdapter Unit
                    }
                    attachementType.contains("photo") -> {
                        val url = String.format("https://loyalty.example/portal/img/feedback/%s", it.first.supportingFile)
                        Dialog(this).apply {
                            val dialogDrawable = ColorDrawable(Color.TRANSPARENT)
                            // A transparent background inset by 55 pixels on every side leaves a
                            // see-through margin around the image.
                            val inset = InsetDrawable(dialogDrawable, 55)
                            window!!.setBackgroundDrawable(inset)
                            // requestWindowFeature has to come before setContentView, or Android
                            // throws.
                            requestWindowFeature(Window.FEATURE_NO_TITLE)
                            setContentView(R.layout.dilog_image_zoom)
                            val ivOrderImage = findViewById<View>(R.id.ivOrderImage) as TouchImageView
                            Glide.with(this@FeedbackActivity).load(url).placeholder(R.drawable.no_image).into(ivOrderImage)
                        }.also { dialog ->
                            dialog.show()
                            // Setting the window layout after show() makes the dialog fill the
                            // screen width and height.
                            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                        }
                    }
                    else -> {
                        val supportingFile = it.first.supportingFile
                        // A missing file name stops here with a message instead of building a URL.
                        if (supportingFile.isNullOrEmpty()) {
                            MessageUtils.showMessage(this, getString(R.string.can_not_resolve_filename))
                            return@FeedbackAdapter Unit
                        }
                        val realUrl = String.format("https://loyalty.example/portal/img/feedback/%s", supportingFile)
                        // If no installed app can open the URL, the exception is caught and the
                        // tap has no visible effect.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(realUrl)))
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
            // Every path that is not returned from early ends here with Unit, as the Function1
            // listener expects.
            Unit
        }

        (findViewCached(R.id.fabAddFeedback) as FloatingActionButton).setOnClickListener(ActionClickListener(this, 1))

        // The list request is only sent when a network is available, so offline the screen shows
        // just the error message.
        if (NetworkUtils.isNetworkAvailable(this)) {
            com.google.android.gms.internal.mlkit_vision_common.CommonUtils.showProgress(this)
            val call = ApiClient.getService().getFeedbacks()
            call.enqueue(CallbackHandler(this, 4))
        } else {
            MessageUtils.show(this, R.string.error_network)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        // menu is assumed non-null. The search view starts collapsed, closing it goes to
        // ActionHandler mode 13, and query text goes to CallbackHandler.
        with(menu!!.findItem(R.id.action_search).actionView as SearchView) {
            setIconifiedByDefault(true)
            isIconified = true
            setOnCloseListener(ActionHandler(this@FeedbackActivity, 13))
            setOnQueryTextListener(CallbackHandler<Any>(this@FeedbackActivity))
        }
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun getActivity(): Activity = this
    private val viewCache = LinkedHashMap<Int, View>()

    // Looks a view up once and keeps it for later calls.
    fun findViewCached(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Any item that reaches this method goes back, whatever its id.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
