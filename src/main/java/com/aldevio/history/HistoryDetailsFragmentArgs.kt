/*
 * Carries the single required drive argument and converts it to and from a Bundle under the key
 * "driveItem". toBundle stores the drive as Parcelable or Serializable, depending on which
 * interface HistoryDrive implements. fromBundle reads the drive back and rejects a missing key, a
 * null value, or a type that implements neither interface.
 */
package com.aldevio.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.aldevio.core.models.HistoryDrive
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class HistoryDetailsFragmentArgs(
        val driveItem: HistoryDrive
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a HistoryDrive that implements both interfaces is stored
        // as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HistoryDrive::class.java)) {
            result.putParcelable("driveItem", this.driveItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryDrive::class.java)) {
            result.putSerializable("driveItem", this.driveItem as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryDrive::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailsFragmentArgs {
            // Setting this loader lets a parcelled HistoryDrive be resolved when the bundle is
            // read.
            bundle.setClassLoader(HistoryDetailsFragmentArgs::class.java.classLoader)
            val __driveItem : HistoryDrive?
            if (bundle.containsKey("driveItem")) {
                if (Parcelable::class.java.isAssignableFrom(HistoryDrive::class.java) ||
                        Serializable::class.java.isAssignableFrom(HistoryDrive::class.java)) {
                    // A value of another type stored under the key fails this cast with a
                    // ClassCastException.
                    __driveItem = bundle.get("driveItem") as HistoryDrive?
                } else {
                    throw UnsupportedOperationException(HistoryDrive::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the argument is
                // non-null.
                if (__driveItem == null) {
                    throw IllegalArgumentException("Argument \"driveItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"driveItem\" is missing and does not have an android:defaultValue")
            }
            return HistoryDetailsFragmentArgs(__driveItem)
        }
    }
}
