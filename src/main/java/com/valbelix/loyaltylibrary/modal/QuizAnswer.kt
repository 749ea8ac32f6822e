/*
 * Plain value holding a question, its answer and an optional id.
 */
package com.valbelix.loyaltylibrary.modal

data class QuizAnswer(
    val quesId: String?,
    val question: String,
    val answer: String
)
