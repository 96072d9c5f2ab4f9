/*
 * Editorial maps one editorial item from Gson-parsed JSON and implements Parcelable so it can be
 * passed between Android components. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. totalLike is stored as a presence flag followed by its value. The
 * getters turn the raw string fields into flags, a trimmed title and a fallback category.
 */
package com.dalrovo.modal.ksModle

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// ======================================================
// Editorial Item
// ======================================================
data class Editorial(
    @SerializedName("id") val id: String,
    @SerializedName("like") val like: String?,
    @SerializedName("catid") val catId: String?,
    @SerializedName("total_like") val totalLike: Int?,
    @SerializedName("catname") val catName: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("vocab") val vocab: String?,
    @SerializedName("courtesy") val courtesy: String?,
    @SerializedName("last_update") val lastUpdate: String?,
    @SerializedName("notification_date") val notificationDate: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
) : Parcelable {

    /**
     * Reads fields in writeToParcel's order, so adding or reordering a field needs the same change
     * in both methods. id is non-null when written, so the !! holds for parcels from
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Surrounding whitespace is ignored, so " 1 " counts as prime, while a null type gives false.
     */
    fun isPrime(): Boolean = type?.trim() == "1"

    /**
     * Case-insensitive, so "start quiz" matches; a null vocab gives false.
     */
    fun isQuiz(): Boolean = vocab?.equals("START QUIZ", true) == true

    val hasVocab: Boolean get() = vocab?.equals("Learn Vocab", true) == true

    val cleanTitle: String get() = title?.trim().orEmpty()

    /**
     * A null, empty or blank name such as "  " all fall back to "General".
     */
    val displayCategory: String get() = catName?.ifBlank { "General" } ?: "General"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(like)
        parcel.writeString(catId)
        // Presence flag followed by the value, as read back in the parcel constructor
        if (totalLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalLike)
        }
        parcel.writeString(catName)
        parcel.writeString(type)
        parcel.writeString(vocab)
        parcel.writeString(courtesy)
        parcel.writeString(lastUpdate)
        parcel.writeString(notificationDate)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Editorial> {
        override fun createFromParcel(parcel: Parcel): Editorial = Editorial(parcel)

        override fun newArray(size: Int): Array<Editorial?> = arrayOfNulls(size)
    }
}
