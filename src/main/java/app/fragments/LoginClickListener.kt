/*
 * Handles the two login-screen buttons, chosen by the action passed in: 0 runs sign-in, and any
 * other value runs the forgot-password request. Sign-in checks the form fields, then the
 * phone-state permission, then connectivity, and stops at the first failure. It then gathers the
 * app version, device model, device id and Wi-Fi MAC into a LoginDetails and sends it through
 * ApiClient, with LoginCallback receiving the reply. Forgot-password checks connectivity and a
 * non-empty user name, asks for confirmation, and hands the name to TagSubmitListener. Both paths
 * read and write state on the owning LoginFragment.
 */
package app.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import api.ApiClient
import app.scanner.MultiRoleHolder
import app.security.Encryption
import app.util.showToast
import com.google.android.gms.internal.mlkit_vision_common.CommonUtils
import com.valbelix.heroupi.R
import com.valbelix.heroupi.activity.TagSubmitListener
import com.valbelix.loyaltylibrary.modal.LoginDetails
import java.net.NetworkInterface
import java.util.Collections

class LoginClickListener(@JvmField val fragment: LoginFragment, @JvmField val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                var focusView: View? = null
                // The name is trimmed, so a name made only of spaces counts as empty and is
                // rejected below.
                val userName =  fragment.userNameField!!.text.toString().trim()
                if (TextUtils.isEmpty(userName)) {
                    fragment.userNameField!!.error = fragment.requireContext().getString(R.string.error_enter_user_name)
                    focusView = fragment.userNameField
                    focusView!!.requestFocus()
                    return
                }
                val password = fragment.passwordField!!.text.toString().trim()
                if (TextUtils.isEmpty(password)) {
                    fragment.passwordField!!.error =  fragment.requireContext().getString(R.string.error_enter_password)
                    focusView =  fragment.passwordField
                    focusView!!.requestFocus()
                    return
                }
                // The terms box is checked only after both fields pass, so the user sees field
                // errors first.
                if (!fragment.termsCheckBox!!.isChecked) {
                    showToast(fragment.requireContext(),R.string.error_terms)
                    return
                }
                val telephonyManager = fragment.requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Check if read phone state permission is granted
                val result = ContextCompat.checkSelfPermission( fragment.requireActivity(), Manifest.permission.READ_PHONE_STATE)
                // Without the permission nothing is sent. The request is made on API 23 and later,
                // any exception from it is ignored, and the method returns, so the user has to tap
                // login again after granting.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    // Ask for permission
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            MultiRoleHolder(
                                fragment.requireContext(),
                                24
                            ).requestPermissions()
                        } catch (e: Exception) {
                        }
                    }
                    return
                }
                val deviceId: String
                // On Android 9 and below the telephony device id is read; on later versions the
                // fixed text below is sent as the imei instead.
                deviceId = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    // Working till Pie
                    telephonyManager.deviceId
                } else {
                    "Not able to get IMEI"
                }
                try {
                    val packageInfo =  fragment.requireActivity().packageManager
                        .getPackageInfo( fragment.requireActivity().packageName, 0)
                    // The version name is kept on the fragment; if the package lookup fails,
                    // pendingText keeps whatever it already held.
                    fragment.pendingText = packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                }
                val loginDetails = LoginDetails()
                loginDetails.appVersion = fragment.pendingText
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // This avoids repeating the brand: maker "Maker" with model "Maker X1" gives
                // capitalizeWords("Maker X1"), while model "X1" gives capitalizeWords("Maker") + "
                // X1".
                val deviceModel = if (model.startsWith(manufacturer))
                    LoginFragment.capitalizeWords(model)
                else
                    LoginFragment.capitalizeWords(manufacturer) + " " + model
                loginDetails.deviceModel = deviceModel
                loginDetails.imei = deviceId
                // Only the copies inside loginDetails are encrypted; the plain user name and
                // password go to ApiClient.authenticate and to LoginCallback.
                val encryptedUserName = Encryption.encrypt(userName)
                val encryptedPassword = Encryption.encrypt(password)
                loginDetails.loginId = encryptedUserName
                loginDetails.password = encryptedPassword
                var macAddress = ""

                // Get Mac address
                try {
                    val all: Collection<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
                    for (nif in all) {
                        // Only the interface named wlan0 is used. The loop stops at the first such
                        // interface, or leaves macAddress empty if it has no hardware address; any
                        // exception also leaves it empty.
                        if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                        val macBytes = nif.hardwareAddress ?: break
                        val res1 = StringBuilder()
                        for (b in macBytes) {
                            // Each byte becomes two uppercase hex digits plus a colon, and the
                            // trailing colon is removed below, so bytes 0x0A, 0x1B give "0A:1B".
                            res1.append(String.format("%02X:", b))
                        }
                        if (res1.length > 0) {
                            res1.deleteCharAt(res1.length - 1)
                        }
                        macAddress = res1.toString()
                        break
                    }
                } catch (ex: Exception) {
                }
                loginDetails.macAddress = macAddress
                // Check internet
                val cm = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                val isConnected = activeNetwork != null &&
                        activeNetwork.isConnected
                // Connectivity is checked last, so no request is sent while offline, and the
                // progress indicator is shown only once every check has passed.
                if (!isConnected) {
                    showToast( fragment.requireContext(),
                        R.string.error_network
                    )
                    return
                }
                CommonUtils.showProgress(fragment.requireContext())
                ApiClient.authenticate(userName, password)
                    .login(loginDetails)
                    .enqueue(LoginCallback( fragment, userName, password))
            }
            else -> {
                val cm = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // check internet
                val activeNetwork = cm.activeNetworkInfo
                val isConnected = activeNetwork != null &&
                        activeNetwork.isConnected
                if (!isConnected) {
                    showToast( fragment.requireContext(),
                        R.string.error_network
                    )
                } else {
                    // Unlike the sign-in path, this text is not trimmed before the empty check or
                    // before being passed on.
                    val text = fragment.userNameField!!.text.toString()
                    if (!TextUtils.isEmpty(text)) {
                        val builder = AlertDialog.Builder( fragment.requireContext())
                        val context = builder.context
                        builder.setTitle(context.getText(R.string.lbl_forgot_password))
                        builder.setMessage(context.getText(R.string.confirm_req_password))
                        // Confirming hands the user name to TagSubmitListener with action 1;
                        // cancelling uses DismissDialogClickListener.
                        builder.setPositiveButton(context.getText(R.string.confirm),
                            TagSubmitListener(fragment, 1, text))
                        builder.setNegativeButton(
                            context.getText( android.R.string.cancel), DismissDialogClickListener(0))
                        builder.create().show()
                    } else {
                        fragment.userNameField!!.error = fragment.requireContext().getString(R.string.error_enter_user_name)
                        fragment.userNameField!!.requestFocus()
                    }
                }
            }
        }
    }
}
