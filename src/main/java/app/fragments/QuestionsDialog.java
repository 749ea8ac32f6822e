/*
 * Presents a question pop-up that opens on a lucky wheel. The constructor stores the question and
 * a callback. onCreateDialog inflates fragment_questions into a non-cancelable AlertDialog and
 * looks up the answer group, submit and spin buttons, message text and the two panels. It then
 * hides the question panel and shows the wheel panel, filled from AppState.createWheelItems. The
 * wheel, close icon, submit and spin button each get a QuizClickListener with its own code, and
 * the radio group gets an AnswerSelectionListener. The wheel's reach-target event goes to an
 * ItemClickHandler. A copy rebuilt without a question dismisses itself in onCreate.
 */
package app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bluehomestudio.luckywheel.LuckyWheel;
import com.valbelix.heroupi.R;
import com.valbelix.loyaltylibrary.modal.ScratchAndWinQuestion;

import app.dialogs.AppState;

import kotlin.jvm.functions.Function0;

import app.ui.ItemClickHandler;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class QuestionsDialog extends DialogFragment {
    public final ScratchAndWinQuestion question;
    public AlertDialog alertDialog;
    public Button spinWheelButton;
    public LinearLayout spinWheelLayout;
    public LinearLayout questionLayout;
    public LuckyWheel luckyWheel;

    public final LinkedHashMap cache = new LinkedHashMap();
    public boolean answered;
    /**
     * Supplied by the caller; null in the copy built by the no-argument constructor.
     */
    public final Function0<?> callback;
    public TextView wrongAnswerText;
    public Button submitButton;
    public RadioGroup answersGroup;
    public View view;
    public String selectedAnswer;

    public QuestionsDialog(ScratchAndWinQuestion scratchAndWinQuestion, Function0<?> questionCallback) {
        question = scratchAndWinQuestion;
        this.callback = questionCallback;
    }

    /**
     * The framework recreates a shown dialog through this after a rotation or a process restore. That copy has no
     * question or callback, so it closes at once (onCreate).
     */
    public QuestionsDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (question == null) {
            dismiss();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    /**
     * Throws, naming rgAnswers, when called before onCreateDialog has looked up the group.
     */
    public final RadioGroup getRadioGroup() {
        RadioGroup radioGroup;
        if (answersGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rgAnswers");
            throw null;
        } else {
            radioGroup = answersGroup;
        }
        return radioGroup;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_questions, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(activity).inflate(R…fragment_questions, null)");

        view = inflate;
        // Raw pixel padding: none at the sides, 20 on top, 8 at the bottom.
        inflate.setPadding(0, 20, 0, 8);

        Context dialogContext = getContext();
        Intrinsics.checkNotNull(dialogContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        builder.setView(inflate);
        // Neither a back press nor an outside touch closes this dialog; only a call such as
        // dismiss() does.
        builder.setCancelable(false);
        alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        // Type 1 falls to the default branch of DialogShowListener, so showing this dialog
        // triggers nothing there.
        alertDialog.setOnShowListener(new DialogShowListener(1));
        // Transparent background inset by 55 px on each side, leaving a clear margin around the
        // content.
        InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(Color.TRANSPARENT), 55);
        AlertDialog alertDialog = this.alertDialog;
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(insetDrawable);
            window = alertDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window = alertDialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setGravity(Gravity.TOP | Gravity.START);
            View dialogView = view;
            if (view != null) {
                // The close icon is optional and is null-checked below. Every other view here is
                // required, and a missing one throws from checkNotNullExpressionValue.
                ImageView ivCloseDialog = (ImageView) dialogView.findViewById(R.id.ivCloseDialog);
                View rgAnswers = view.findViewById(R.id.rgAnswers);
                Intrinsics.checkNotNullExpressionValue(rgAnswers, "mView.findViewById(R.id.rgAnswers)");
                answersGroup = (RadioGroup) rgAnswers;
                View btnSubmit = view.findViewById(R.id.btnSubmit);
                Intrinsics.checkNotNullExpressionValue(btnSubmit, "mView.findViewById(R.id.btnSubmit)");
                submitButton = (Button) btnSubmit;
                View tvWrongAnsMsg = view.findViewById(R.id.tvWrongAnsMsg);
                Intrinsics.checkNotNullExpressionValue(tvWrongAnsMsg, "mView.findViewById(R.id.tvWrongAnsMsg)");
                wrongAnswerText = (TextView) tvWrongAnsMsg;
                View tvStatusMsg = view.findViewById(R.id.tvStatusMsg);
                Intrinsics.checkNotNullExpressionValue(tvStatusMsg, "mView.findViewById(R.id.tvStatusMsg)");
                TextView displayMessage = (TextView) tvStatusMsg;
                View btnSpinWheel = view.findViewById(R.id.btnSpinWheel);
                Intrinsics.checkNotNullExpressionValue(btnSpinWheel, "mView.findViewById(R.id.btnSpinWheel)");
                spinWheelButton = (Button) btnSpinWheel;
                View llSpinWheel = view.findViewById(R.id.llSpinWheel);
                Intrinsics.checkNotNullExpressionValue(llSpinWheel, "mView.findViewById(R.id.llSpinWheel)");
                spinWheelLayout = (LinearLayout) llSpinWheel;
                View llQuestion = view.findViewById(R.id.llQuestion);
                Intrinsics.checkNotNullExpressionValue(llQuestion, "mView.findViewById(R.id.llQuestion)");
                questionLayout = (LinearLayout) llQuestion;
                View lwv = view.findViewById(R.id.lwv);
                Intrinsics.checkNotNullExpressionValue(lwv, "mView.findViewById(R.id.lwv)");
                luckyWheel = (LuckyWheel) lwv;
                LinearLayout linearLayout = questionLayout;
                if (linearLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llQuestion");
                    throw null;
                }
                // The dialog opens on the wheel: the question panel starts hidden and the wheel
                // panel visible.
                linearLayout.setVisibility(View.GONE);
                LinearLayout linearLayout2 = spinWheelLayout;
                if (linearLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("llSpinWheel");
                    throw null;
                }
                linearLayout2.setVisibility(View.VISIBLE);
                String str = AppState.sessionId;
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                // Wheel segments come from AppState and are added before any spin or click
                // listener is attached.
                ArrayList arrayList = AppState.createWheelItems(context);
                LuckyWheel luckyWheel = this.luckyWheel;
                if (luckyWheel != null) {
                    luckyWheel.addWheelItems(arrayList);
                    LuckyWheel luckyWheel2 = this.luckyWheel;
                    if (luckyWheel2 != null) {
                        // Called by the wheel when a spin reaches its target item.
                        luckyWheel2.setLuckyWheelReachTheTarget(new ItemClickHandler(this, 17));
                        LuckyWheel wheel = luckyWheel;

                        // QuizClickListener codes by view: wheel 3, close icon 0, submit 1, spin
                        // button 2. Keep each code with its view.
                        wheel.setOnClickListener(new QuizClickListener(this, 3));
                        if (ivCloseDialog != null) {
                            ivCloseDialog.setOnClickListener(new QuizClickListener(this, 0));
                        }
                        getRadioGroup().setOnCheckedChangeListener(new AnswerSelectionListener(this));
                        Button submitBtn = submitButton;
                        if (submitBtn != null) {
                            submitBtn.setOnClickListener(new QuizClickListener(this, 1));
                            Button spinWheel = spinWheelButton;

                            spinWheel.setOnClickListener(new QuizClickListener(this, 2));

                            AlertDialog alertDialog2 = this.alertDialog;

                            if (alertDialog2 != null) {
                                // The AlertDialog, not the base dialog from super.onCreateDialog, is
                                // returned; the inset background was set on its window.
                                return alertDialog2;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("btnSubmit");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lwv");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("lwv");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("alertDialog");
        throw null;
    }

    /**
     * Set to 0 in the static block below; this dialog's own show listener is built with type 1
     * instead.
     */
    public static final int DIALOG_TYPE;

    static {
        DIALOG_TYPE = 0;
    }

}
