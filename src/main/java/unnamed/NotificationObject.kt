/*
 * Carries a navigation id and code between Android components as a Parcelable. writeToParcel
 * writes the two strings in the same order the Parcel constructor reads them back.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class NotificationObject(
    val navigationId: String,
    val navigationCode: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(navigationId)
        parcel.writeString(navigationCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotificationObject> {
        override fun createFromParcel(parcel: Parcel): NotificationObject {
            return NotificationObject(parcel)
        }

        override fun newArray(size: Int): Array<NotificationObject?> {
            return arrayOfNulls(size)
        }
    }
}
