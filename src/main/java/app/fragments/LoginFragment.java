/*
 * Shows the login screen. onCreateView binds the form views, blanks the stored token, turns fixed
 * phrases in two text views into tappable links, and wires the login button and forgot-password
 * text to LoginClickListener. The five DocumentLinkSpan fields are created in the constructor with
 * indices 0 to 4 and attached to their phrases by linkSpans. capitalizeWords is a separate static
 * helper that capitalises the first letter of each word.
 */
package app.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.mlkit_vision_common.CommonUtils;
import com.valbelix.heroupi.R;

import io.paperdb.Paper;

public class LoginFragment extends Fragment {
    /**
     * Zero serves both as the loop start in linkSpans and as the login button's action index.
     */
    public static final int defaultFlag = 0;
    public final DocumentLinkSpan asliHeroSpan;
    public TextView asliHeroView;
    public final DocumentLinkSpan dataCollectionSpan;
    public final DocumentLinkSpan disclaimerSpan;
    public EditText passwordField;
    public String pendingText;
    public final DocumentLinkSpan privacySpan;
    public TextView privacyPolicyView;
    public CheckBox termsCheckBox;
    public final DocumentLinkSpan termsSpan;
    public EditText userNameField;

    /**
     * Upper-cases the first letter at the start of the text and the first letter after any
     * whitespace, and leaves every other character as it is. "hello world" gives "Hello World" and
     * "a1b" gives "A1b". In " 9x" the digit does not use up the pending capital, so the result is
     * " 9X". Null or empty input is returned unchanged.
     */
    public static String capitalizeWords(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        boolean capitalizeNext = true;
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (!capitalizeNext || !Character.isLetter(c)) {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                sb.append(c);
            } else {
                sb.append(Character.toUpperCase(c));
                capitalizeNext = false;
            }
        }
        return sb.toString();
    }


    public LoginFragment() {
        this.pendingText = "";
        this.asliHeroSpan = new DocumentLinkSpan(this, 0);
        this.termsSpan = new DocumentLinkSpan(this, 1);
        this.privacySpan = new DocumentLinkSpan(this, 2);
        this.disclaimerSpan = new DocumentLinkSpan(this, 3);
        this.dataCollectionSpan = new DocumentLinkSpan(this, 4);
    }

    /**
     * Hides any progress dialog when the fragment leaves the foreground, so one started by a login
     * request does not stay on screen.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        CommonUtils.hideProgressDialog();
    }

    /**
     * Links each words[i] to spans[i] at the first place that word occurs in the view's text. Each
     * word must be present in the text, and spans must have at least as many entries as words.
     * LinkMovementMethod is what lets the spans receive taps.
     */
    public final void linkSpans(TextView textView, String[] words, ClickableSpan[] spans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = defaultFlag; i < words.length; i++) {
            ClickableSpan clickableSpan = spans[i];
            String word = words[i];
            int indexOf = textView.getText().toString().indexOf(word);
            spannableString.setSpan(clickableSpan, indexOf, word.length() + indexOf, 33);
        }
        textView.setHighlightColor(0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }


    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setHasOptionsMenu(true);
    }


    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The required views are looked up in turn, with i holding the ID being checked. The first
        // one that is missing stops the nested checks, and its resource name goes into the
        // exception thrown at the end.
        View root = layoutInflater.inflate(R.layout.fragment_login_old, viewGroup, false);
        int i = R.id.actvForgotPswd;
        AppCompatTextView appCompatTextView = (AppCompatTextView) root.findViewById(R.id.actvForgotPswd);
        if (appCompatTextView != null) {
            i = R.id.btnLogin;
            AppCompatButton appCompatButton = (AppCompatButton) root.findViewById(R.id.btnLogin);
            if (appCompatButton != null) {
                i = R.id.chkTAC;
                CheckBox checkBox = (CheckBox) root.findViewById(R.id.chkTAC);
                if (checkBox != null) {
                    i = R.id.etPassword;
                    EditText passwordText = (EditText) root.findViewById(R.id.etPassword);
                    if (passwordText != null) {
                        i = R.id.etUserName;
                        EditText userNameText = (EditText) root.findViewById(R.id.etUserName);
                        if (userNameText != null) {
                            i = R.id.imageView;
                            ImageView imageView = (ImageView) root.findViewById(R.id.imageView);
                            if (imageView != null) {
                                i = R.id.tvAsliHeroProgram;
                                TextView asliHeroText = (TextView) root.findViewById(R.id.tvAsliHeroProgram);
                                if (asliHeroText != null) {
                                    i = R.id.tv_privacy_policy;
                                    TextView privacyText = (TextView) root.findViewById(R.id.tv_privacy_policy);
                                    if (privacyText != null) {
                                        // The inflated root is cast to a ScrollView and returned
                                        // as the fragment's view.
                                        ScrollView scrollView = (ScrollView) root;
                                        this.userNameField = userNameText;
                                        this.passwordField = passwordText;
                                        this.privacyPolicyView = privacyText;
                                        this.termsCheckBox = checkBox;
                                        this.asliHeroView = asliHeroText;
                                        // The stored token is overwritten with a single space each
                                        // time the login view is created, replacing any token
                                        // saved by an earlier login.
                                        Paper.book().write("JWT TOKEN", " ");
                                        // These phrases must match the layout text exactly,
                                        // because linkSpans searches for them, and their order
                                        // pairs each one with the span at the same position.
                                        linkSpans(this.privacyPolicyView, new String[]{"Terms of Use", "Privacy policy", "Disclaimer", "Data Collection Contract"}, new ClickableSpan[]{this.termsSpan, this.privacySpan, this.disclaimerSpan, this.dataCollectionSpan});
                                        linkSpans(this.asliHeroView, new String[]{"Asli Hero"}, new ClickableSpan[]{this.asliHeroSpan});
                                        // Action 0 is given to the login button and action 1 to
                                        // the forgot-password text.
                                        appCompatButton.setOnClickListener(new LoginClickListener(this, (int) defaultFlag));
                                        appCompatTextView.setOnClickListener(new LoginClickListener(this, 1));
                                        return scrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
