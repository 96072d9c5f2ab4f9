/*
 * Gson fills these mutable fields from a ranking reply, mapping the paragraph_id and
 * numberOfStudents keys onto the paragraphId and totalStudents properties.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

data class Rank(
    @SerializedName("score")
    var score: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("msg")
    var msg: String,
    @SerializedName("rank")
    var rank: Int,
    @SerializedName("paragraph_id")
    var paragraphId: String,
    @SerializedName("numberOfStudents")
    var totalStudents: Int
)
