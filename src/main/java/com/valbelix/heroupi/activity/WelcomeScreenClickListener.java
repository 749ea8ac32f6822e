/*
 * Routes taps on the welcome screen by the action number fixed at construction. Action 0 opens
 * login, 1 opens technician registration, and 2 opens an information booklet PDF in the language
 * saved in Paper storage. Any other value calls the support number. The booklet branch lowercases
 * the stored language and checks it against eleven language names, falling back to the English
 * booklet for anything unrecognized. The call branch dials only when CALL_PHONE is already granted
 * and otherwise asks for that permission.
 */
package com.valbelix.heroupi.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.valbelix.heroupi.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import io.paperdb.Paper;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class WelcomeScreenClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; values other than 0, 1 and 2 all dial support.
     */
    public final int action;
    public final WelcomeScreenActivity activity;

    public WelcomeScreenClickListener(WelcomeScreenActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        int action = this.action;
        WelcomeScreenActivity activity = this.activity;

        switch (action) {
            case 0:  // login
            {
                int i = WelcomeScreenActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
            break;
            case 1:  // sign up
            {
                int i2 = WelcomeScreenActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startActivity(new Intent(activity, TechnicianRegistrationActivity.class));
            }
            break;
            case 2: { // Info Book
                int i4 = WelcomeScreenActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // A missing value falls back to the default given here, which matches none of the
                // names below, so the English booklet opens.
                String selectedLanguage = Paper.book().read("selected_langauge", "");
                Intrinsics.checkNotNullParameter(selectedLanguage, "selectedLanguage");

                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Lowercasing makes the match case-insensitive: a stored "Tamil" or "TAMIL" both
                // become "tamil". The device's default locale supplies the lowercasing rules.
                String lowerLanguage = selectedLanguage.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerLanguage, "this as java.lang.String).toLowerCase(locale)");

                String pdfUrl;
                // Compares String.hashCode values first and then confirms with equals. A different
                // string that happens to share a hash takes the else path to English, as does
                // every unlisted name. Example: "hindi" opens the Hindi booklet, while "french"
                // reaches default and opens English.
                switch (lowerLanguage.hashCode()) {
                    case 99283154:
                        if (lowerLanguage.equals("hindi")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_hindi_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case -1603757456:
                        // Both outcomes here give the English booklet, the same document as the
                        // fallback.
                        if (lowerLanguage.equals("english")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case -222655774:
                        if (lowerLanguage.equals("bengali")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_Bengali_02-.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case -1287649015:
                        if (lowerLanguage.equals("gujarati")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_Gujrati_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case 838966994:
                        if (lowerLanguage.equals("marathi")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_Marathi_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case 110126275:
                        if (lowerLanguage.equals("tamil")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_tamil_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case 2062757159:
                        if (lowerLanguage.equals("malayalam")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_Malyalam_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case -939365560:
                        if (lowerLanguage.equals("kannada")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_kannada_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case 106011758:
                        if (lowerLanguage.equals("oriya")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_Oriya_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case -877376984:
                        if (lowerLanguage.equals("telugu")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_telugu_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    case -377099286:
                        if (lowerLanguage.equals("assamese")) {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_Assamese_02.pdf";
                            break;
                        } else {
                            pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                            break;
                        }
                    default:
                        pdfUrl = "https://portal.example/images/doc/info_booklet_en.pdf";
                        break;
                }

                // ACTION_VIEW lets the system pick an app to show the PDF; startActivity throws
                // ActivityNotFoundException if no installed app can handle it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfUrl));
                activity.startActivity(intent);
            }
            break;
            default: {
                int i3 = WelcomeScreenActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ACTION_CALL dials at once rather than opening the dialer, which is why the
                // CALL_PHONE permission is checked before starting it.
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The number comes from a string resource and gets the tel: scheme prefix.
                intent.setData(Uri.parse("tel:" + activity.getString(R.string.lbl_support_phone)));
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    activity.startActivity(intent);
                } else {
                    // Without the permission nothing is dialled on this tap; request code 1001
                    // identifies this request in the activity's permission result.
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1001);
                }
            }
            break;
        }
    }

}
