package com.aldevio.foxy

import android.content.Context
import android.widget.Toast
import com.aldevio.core.models.AppOperationMessage
import com.aldevio.core.models.AppOperationType
import com.aldevio.core.util.AppEventDisplayController
import javax.inject.Inject

/**
 * The injected Context must be a MainActivity, or every onEvent call fails at the cast.
 */
class AppEventDisplayControllerImpl @Inject constructor(
    private val context: Context
) : AppEventDisplayController {

    override fun onEvent(appOperationMessage: AppOperationMessage) {
        // The controller is only meant to run inside MainActivity.
        context as MainActivity
        // All four types currently show the same short toast of the message, with the subtitle
        // below it when there is one.
        val text = listOfNotNull(appOperationMessage.title, appOperationMessage.subtitle).joinToString("\n")
        when (appOperationMessage.type) {
            AppOperationType.INFO -> {
                Toast.makeText(context,text,Toast.LENGTH_SHORT).show()
            }
            AppOperationType.SUCCESS -> {
                Toast.makeText(context,text,Toast.LENGTH_SHORT).show()
            }
            AppOperationType.WARNING -> {
                Toast.makeText(context,text,Toast.LENGTH_SHORT).show()
            }
            AppOperationType.ERROR -> {
                Toast.makeText(context,text,Toast.LENGTH_SHORT).show()
            }
        }
    }

}
