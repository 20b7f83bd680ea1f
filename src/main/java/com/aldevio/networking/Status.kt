/*
 * Defines the outcomes of a network request as a closed set of Parcelable subclasses, so a result
 * can be carried in Android Bundles or Intents. Each subclass writes its fields to a Parcel in a
 * fixed order, and its CREATOR reads them back in that same order. Changing one side without the
 * other shifts every later read and corrupts the restored object. Error payloads and the Failure
 * throwable go through writeSerializable, so their types must be Serializable. Nullable status
 * codes are written with a leading flag int, while required codes are written bare.
 */
package com.aldevio.networking

import android.os.Parcel
import android.os.Parcelable

/**
 * Because the class is sealed, when expressions over Status can be exhaustive without an else
 * branch. The base has no CREATOR, so each concrete subclass supplies its own.
 */
sealed class Status : Parcelable {
    class Failure(val t: Throwable) : Status() {
        /**
         * Zero declares that the parcel holds no file descriptors; every subclass below returns
         * the same value.
         */
        override fun describeContents() = 0

        /**
         * Only the throwable is stored, and it travels by Java serialization, so the receiver gets
         * a new deserialized instance rather than the sender's object.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(t)
        }

        companion object CREATOR : Parcelable.Creator<Failure> {
            override fun createFromParcel(parcel: Parcel): Failure {
                // The cast relies on the slot holding the non-null Throwable written by
                // writeToParcel above.
                return Failure(parcel.readSerializable() as Throwable)
            }

            /**
             * This is part of the Parcelable.Creator contract and is used when typed arrays of
             * this class are unparceled; arrayOfNulls leaves every slot null until it is filled.
             */
            override fun newArray(size: Int): Array<Failure?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Canceled(val error: Error? = null) : Status() {
        override fun describeContents() = 0

        /**
         * A null error is written as a null serializable and read back as null, so the default
         * value survives the round trip.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Canceled> {
            override fun createFromParcel(parcel: Parcel): Canceled {
                return Canceled(parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<Canceled?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NoInternet(val error: Error? = null) : Status() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses the same one-field layout as Canceled: only the nullable error, with no status
            // code.
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<NoInternet> {
            override fun createFromParcel(parcel: Parcel): NoInternet {
                return NoInternet(parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<NoInternet?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Conflict(val error: Error? = null) : Status() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Conflict carries no status code, so the parcel holds just the serialized error.
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Conflict> {
            override fun createFromParcel(parcel: Parcel): Conflict {
                return Conflict(parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<Conflict?> {
                return arrayOfNulls(size)
            }
        }
    }

    class GenericError(val httpStatusCode: Int? = null, val error: Error? = null) : Status() {
        override fun describeContents() = 0

        /**
         * A flag int comes before the code so that null can be told apart from any real code. A
         * code of 500 is written as 1 then 500, while null is written as a single 0. The error is
         * written after either form.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (httpStatusCode != null) {
                parcel.writeInt(1)
                parcel.writeInt(httpStatusCode)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<GenericError> {
            override fun createFromParcel(parcel: Parcel): GenericError {
                // The flag is read first, and takeIf maps 0 to null, so the second readInt runs
                // only when a code was written. This keeps the following readSerializable aligned
                // with where the error was written.
                return GenericError(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readSerializable() as Error?
                )
            }

            override fun newArray(size: Int): Array<GenericError?> {
                return arrayOfNulls(size)
            }
        }
    }

    class BadRequest(val httpStatusCode: Int, val error: Error? = null) : Status() {
        override fun describeContents() = 0

        /**
         * The code is non-null here, so it is written without a flag, and createFromParcel reads
         * exactly one int before the error.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(httpStatusCode)
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<BadRequest> {
            override fun createFromParcel(parcel: Parcel): BadRequest {
                // Constructor arguments are evaluated left to right, so the int is read before the
                // serializable, matching the write order.
                return BadRequest(parcel.readInt(), parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<BadRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

    class NotFound(val httpStatusCode: Int, val error: Error? = null) : Status() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(httpStatusCode)
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<NotFound> {
            override fun createFromParcel(parcel: Parcel): NotFound {
                return NotFound(parcel.readInt(), parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<NotFound?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Timeout(val httpStatusCode: Int? = null, val error: Error? = null) : Status() {
        override fun describeContents() = 0

        /**
         * Uses the same flag layout as GenericError: 1 followed by the code, or a single 0 when
         * the code is null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (httpStatusCode != null) {
                parcel.writeInt(1)
                parcel.writeInt(httpStatusCode)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Timeout> {
            override fun createFromParcel(parcel: Parcel): Timeout {
                // The flag is read first, then the code only if the flag was non-zero, then the
                // error; reading in any other order misreads the parcel.
                return Timeout(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readSerializable() as Error?
                )
            }

            override fun newArray(size: Int): Array<Timeout?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Unauthorized(val httpStatusCode: Int, val error: Error? = null) : Status() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A required code is written bare, followed by the error, matching the single readInt
            // in createFromParcel.
            parcel.writeInt(httpStatusCode)
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Unauthorized> {
            override fun createFromParcel(parcel: Parcel): Unauthorized {
                return Unauthorized(parcel.readInt(), parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<Unauthorized?> {
                return arrayOfNulls(size)
            }
        }
    }

    class InternalError(val httpStatusCode: Int, val error: Error? = null) : Status() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Uses the same two-field layout as BadRequest and NotFound: the code int, then the
            // serialized error.
            parcel.writeInt(httpStatusCode)
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<InternalError> {
            override fun createFromParcel(parcel: Parcel): InternalError {
                return InternalError(parcel.readInt(), parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<InternalError?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Throttled(val httpStatusCode: Int, val error: Error? = null) : Status() {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The code always precedes the error, and createFromParcel reads them in the same
            // order.
            parcel.writeInt(httpStatusCode)
            parcel.writeSerializable(error)
        }

        companion object CREATOR : Parcelable.Creator<Throttled> {
            override fun createFromParcel(parcel: Parcel): Throttled {
                return Throttled(parcel.readInt(), parcel.readSerializable() as Error?)
            }

            override fun newArray(size: Int): Array<Throttled?> {
                return arrayOfNulls(size)
            }
        }
    }
}
