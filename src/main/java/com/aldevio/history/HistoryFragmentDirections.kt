/*
 * Builds the navigation action from the history list to the details screen, passing the chosen
 * drive in a Bundle under the key driveItem.
 */
package com.aldevio.history

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.aldevio.core.models.HistoryDrive
import java.io.Serializable

@Suppress("SpellCheckingInspection")
class HistoryFragmentDirections private constructor() {
  companion object {
    fun historyToDetails(driveItem: HistoryDrive): NavDirections = HistoryToDetails(driveItem)

  }

  private data class HistoryToDetails(
    val driveItem: HistoryDrive
  ) : NavDirections {
    override val actionId: Int = R.id.historyToDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, so Parcelable wins when HistoryDrive implements
        // both; if it implements neither, reading arguments throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(HistoryDrive::class.java)) {
          result.putParcelable("driveItem", this.driveItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryDrive::class.java)) {
          result.putSerializable("driveItem", this.driveItem as Serializable)
        } else {
          throw UnsupportedOperationException(HistoryDrive::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
