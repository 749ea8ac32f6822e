/*
 * Shows the login screen: it inflates the login layout, binds its inputs with ButterKnife and
 * turns fixed phrases in two text views into tappable links that open PDF documents through
 * ACTION_VIEW. onCreateView stores a single space under the "JWT TOKEN" key in Paper, then runs
 * setClickableLinks on each text view with phrases paired to spans by position. The D override
 * passes true to v0 after the superclass call, and the Y override dismisses any progress indicator
 * from AppHelper. toTitleCase is a static helper that uses no fragment state.
 */
package com.valbelix.heroupi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valbelix.heroupi.R;

import app.core.base.helper.AppHelper;

import io.paperdb.Paper;

public class LoginFragment extends Fragment {
    /**
     * Resolves to the fully qualified class name.
     */
    public static final String TAG = LoginFragment.class.getCanonicalName();
    @BindView
    public EditText etPassword;
    @BindView
    public EditText etUserName;
    @BindView
    public CheckBox chkTAC;
    @BindView
    public TextView tvPrivacyPolicy;
    @BindView
    public TextView tvAsliHeroProgram;
    public String placeholder = "";
    /**
     * onCreateView attaches this to the "Asli Hero" phrase in tvAsliHeroProgram, and a tap opens
     * the booklet PDF in whatever app handles ACTION_VIEW for that URL.
     */
    public ClickableSpan bookletSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/images/doc/Booklet_en.pdf"));
                startActivity(intent);
            }
        }
    };
    /**
     * Attached to "Terms of Use" in tvPrivacyPolicy, and the three spans below follow the same
     * pattern for their own phrases.
     */
    public ClickableSpan termsSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/images/doc/Terms of Use.pdf"));
                startActivity(intent);
            }
        }
    };
    public ClickableSpan privacySpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/images/doc/PRIVACY POLICY.pdf"));
                startActivity(intent);
            }
        }
    };
    public ClickableSpan disclaimerSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/images/doc/DISCLAIMER.pdf"));
                startActivity(intent);
            }
        }
    };
    public ClickableSpan dataCollectionSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/images/doc/DATA COLLECTION CONTRACT.pdf"));
                startActivity(intent);
            }
        }
    };

    @Override
    public void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        v0(true);
    }

    /**
     * After the superclass call, any progress dialog that AppHelper still shows is dismissed.
     */
    @Override
    public void Y() {
        super.Y();
        AppHelper.dismissProgress();
    }

    /**
     * Capitalises the first letter that follows the start of the text or any whitespace and leaves
     * every other character as it is. For example, "hello  wORLD 2go" becomes "Hello  WORLD 2Go".
     * Null and empty input come back unchanged.
     */
    public static String toTitleCase(String input) {
        if (TextUtils.isEmpty(input)) {
            return input;
        }

        char[] c = input.toCharArray();
        StringBuilder result = new StringBuilder();
        // Starts as true so that the first letter of the input is capitalised.
        boolean space = true;

        for (char value : c) {
            // A non-letter after whitespace, such as the digit in "2go", keeps the flag set, so
            // the next letter is still capitalised.
            if (space && Character.isLetter(value)) {
                result.append(Character.toUpperCase(value));
                space = false;
            } else {
                if (Character.isWhitespace(value)) {
                    space = true;
                }
                result.append(value);
            }
        }
        return result.toString();
    }

    /**
     * Pairs clickableTexts[i] with clickableSpans[i], so the span array must be at least as long
     * as the text array. Each phrase must occur in the view's current text. Matching is
     * case-sensitive, and only the first occurrence of each phrase gets a span.
     */
    public void setClickableLinks(TextView textView, String[] clickableTexts, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());

        for (int i = 0; i < clickableTexts.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];

            String clickableText = clickableTexts[i];
            int startIndex = textView.getText().toString().indexOf(clickableText);
            // For "Disclaimer" found at index 30, the span covers 30 to 40, and the exclusive
            // flags stop it from growing over text inserted at either edge.
            int endIndex = startIndex + clickableText.length();
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod is what routes taps to the ClickableSpans, and the transparent
        // highlight keeps a tapped phrase from being tinted.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment machinery.
        View view = inflater.inflate(R.layout.fragment_login_old, container, false);
        // Binding must come before setClickableLinks, because those calls read text from
        // tvPrivacyPolicy and tvAsliHeroProgram.
        ButterKnife.bind(this, view);
        // Replaces any value stored earlier under this key with a single space each time the view
        // is created.
        Paper.book().write("JWT TOKEN", " ");

        // These phrases must match the layout's text exactly, including case, because indexOf is
        // used to find them.
        setClickableLinks(tvPrivacyPolicy, new String[]{"Terms of Use", "Privacy policy", "Disclaimer", "Data Collection Contract"}, new ClickableSpan[]{termsSpan, privacySpan, disclaimerSpan, dataCollectionSpan});
        setClickableLinks(tvAsliHeroProgram, new String[]{"Asli Hero"}, new ClickableSpan[]{bookletSpan});
        return view;
    }
}
