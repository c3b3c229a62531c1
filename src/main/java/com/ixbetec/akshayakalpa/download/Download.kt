package com.ixbetec.akshayakalpa.download

import android.os.Parcel
import android.os.Parcelable

/**
 * Progress of the ledger PDF download, sent from DownloadService to the screen inside a local
 * broadcast: progress in percent, sizes in whole MiB.
 */
class Download() : DownloadBase(), Parcelable {
    var progress: Int = 0
    var currentFileSize: Int = 0
    var totalFileSize: Int = 0

    private constructor(parcel: Parcel) : this() {
        progress = parcel.readInt()
        currentFileSize = parcel.readInt()
        totalFileSize = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
        dest.writeInt(currentFileSize)
        dest.writeInt(totalFileSize)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Download> {
        override fun createFromParcel(parcel: Parcel): Download = Download(parcel)
        override fun newArray(size: Int): Array<Download?> = arrayOfNulls(size)
    }
}
