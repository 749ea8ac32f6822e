/*
 * Holds one quiz question of a scratch-and-win flow: the question text, exactly four options A to
 * D, the stored answer, the answer the user gave, and the reward text and image. The same object
 * also carries errorCode and errorMsg for reporting a failed request. No method compares strAnswer
 * with userAnswerProvided, so judging an answer is left to callers.
 */
package com.valbelix.loyaltylibrary.modal;

import androidx.annotation.Keep;

@Keep
public final class ScratchAndWinQuestion {
    /**
     * errorCode and errorMsg are null until set, so null means nothing was reported, not a
     * confirmed success.
     */
    private String errorCode;
    private String errorMsg;
    /**
     * The field is named qId, but its accessors getQId and setQId yield the bean property QId, so
     * field-based and accessor-based mapping see different names.
     */
    private String qId;
    private String rewardImage;
    private String spinWheelReward;
    /**
     * strAnswer and userAnswerProvided are free text, so whether an answer is the letter of an
     * option or its full text, and whether case matters, depends on how callers fill and compare
     * them.
     */
    private String strAnswer;
    /**
     * The question holds exactly four option slots; a question with fewer leaves the unused slots
     * null.
     */
    private String strOptionA;
    private String strOptionB;
    private String strOptionC;
    private String strOptionD;
    private String strQuestion;
    private String userAnswerProvided;

    public ScratchAndWinQuestion() {
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final String getQId() {
        return this.qId;
    }

    public final String getRewardImage() {
        return this.rewardImage;
    }

    public final String getSpinWheelReward() {
        return this.spinWheelReward;
    }

    public final String getStrAnswer() {
        return this.strAnswer;
    }

    public final String getStrOptionA() {
        return this.strOptionA;
    }

    public final String getStrOptionB() {
        return this.strOptionB;
    }

    public final String getStrOptionC() {
        return this.strOptionC;
    }

    public final String getStrOptionD() {
        return this.strOptionD;
    }

    public final String getStrQuestion() {
        return this.strQuestion;
    }

    public final String getUserAnswerProvided() {
        return this.userAnswerProvided;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public final void setQId(String qId) {
        this.qId = qId;
    }

    public final void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    public final void setSpinWheelReward(String spinWheelReward) {
        this.spinWheelReward = spinWheelReward;
    }

    public final void setStrAnswer(String strAnswer) {
        this.strAnswer = strAnswer;
    }

    public final void setStrOptionA(String strOptionA) {
        this.strOptionA = strOptionA;
    }

    public final void setStrOptionB(String strOptionB) {
        this.strOptionB = strOptionB;
    }

    public final void setStrOptionC(String strOptionC) {
        this.strOptionC = strOptionC;
    }

    public final void setStrOptionD(String strOptionD) {
        this.strOptionD = strOptionD;
    }

    public final void setStrQuestion(String strQuestion) {
        this.strQuestion = strQuestion;
    }

    public final void setUserAnswerProvided(String userAnswerProvided) {
        this.userAnswerProvided = userAnswerProvided;
    }
}
