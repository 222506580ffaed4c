/*
 * Rebuilds AndroidAppProcess objects by handing the Parcel to the class's Parcel constructor, and
 * makes the typed arrays Parcel needs when reading arrays of them.
 */
package com.welritix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.welritix.android.common.AndroidAppProcess;

/** The Parcelable.Creator behind AndroidAppProcess.CREATOR. */
public final class AndroidAppProcessCreator implements Parcelable.Creator<AndroidAppProcess> {
    @Override
    public AndroidAppProcess createFromParcel(Parcel source) {
        return new AndroidAppProcess(source);
    }

    @Override
    public AndroidAppProcess[] newArray(int size) {
        return new AndroidAppProcess[size];
    }
}
