/*
 * Holds one onboarding slide's title, subtitle and drawable resource, and implements Parcelable by
 * hand so it can be stored in fragment arguments. The fields are written and read back in the same
 * order: title, subtitle, image.
 */
package com.aldevio.login.slides

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class OnboardingStep(val title: String, val subtitle: String, @DrawableRes val image: Int): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeInt(image)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingStep> {
        /**
         * The !! throws if a null string is read back, but writeToParcel only writes the non-null
         * title and subtitle.
         */
        override fun createFromParcel(parcel: Parcel): OnboardingStep {
            return OnboardingStep(
                title = parcel.readString()!!,
                subtitle = parcel.readString()!!,
                image = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OnboardingStep?> = arrayOfNulls(size)
    }
}
