/*
 * Shows English, German, French and Spanish as single-choice rows and preselects the row that
 * matches the current locale. When a row is picked, the modal dismisses itself and reports a
 * language code to its parent fragment. Positions and codes are linked by two separate when
 * blocks, and both must follow the order of the items list.
 */
package com.aldevio.ui.modals

import android.content.Context
import android.os.Bundle
import android.view.View
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow

class LanguageSelectionModal : ModalFragment() {
    private var data by argParcelableOrThrow<SingleChoiceModalData>()

    private val listener: LanguageSelectionListener
        get() = parentFragment as? LanguageSelectionListener
                ?: throw IllegalStateException("Must implement ${LanguageSelectionListener::class}.")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scrolls so the preselected row is visible once the view exists.
        scrollToSelection(data)
    }

    override fun initAdapter(): SingleChoiceModalAdapter {
        return SingleChoiceModalAdapter(
            data,
            { position: Int ->
                dismissSafely()
                // Maps the position back to a code. For example, position 2 gives "fr", and any
                // other position outside 1 to 3, including 0, gives "en".
                listener.languageSelected(
                    when (position) {
                        1 -> "de"
                        2 -> "fr"
                        3 -> "es"
                        else -> "en"
                    }
                )
            },
            {},
        )
    }

    companion object {
        /**
         * currentLocale is compared exactly, so a value such as "de-AT" or an unknown code
         * preselects index 0, English.
         */
        fun newInstance(currentLocale: String, context: Context) = LanguageSelectionModal().apply {
            val items = listOf(
                SingleChoiceModalItem(context.getString(R.string.LANGUAGE_NAME_EN)),
                SingleChoiceModalItem(context.getString(R.string.LANGUAGE_NAME_DE)),
                SingleChoiceModalItem(context.getString(R.string.LANGUAGE_NAME_FR)),
                SingleChoiceModalItem(context.getString(R.string.LANGUAGE_NAME_ES)),
            )

            data = SingleChoiceModalData(
                title = context.getString(R.string.SETTINGS_CHANGE_LANGUAGE_LABEL),
                choices = items,
                selectedIndex = when (currentLocale) {
                    "de" -> 1
                    "fr" -> 2
                    "es" -> 3
                    else -> 0
                }
            )

            setCancelButtonEnabled(true)
        }
    }
}
