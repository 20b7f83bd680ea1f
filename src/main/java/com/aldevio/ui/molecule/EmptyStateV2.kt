/*
 * Shows one of four empty-state looks, picked by the type of the current content: hidden, a
 * progress spinner with optional text, a body text, or a title with a body. Assigning content runs
 * invalidateState, which first sets the visibility of the whole view and of each part, then fills
 * in texts, tint and size for that type. XML attributes give fallback title and body strings and
 * the starting content type. They are read in init after the layout is inflated, so the first
 * invalidateState can find its child views.
 */
package com.aldevio.ui.molecule

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import com.aldevio.ui.R
import com.aldevio.ui.color
import com.aldevio.ui.setGoneIf
import com.aldevio.ui.setVisibleIf

class EmptyStateV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The initializer writes the backing field without running the setter, so the first redraw
     * happens when init assigns content.
     */
    var content: EmptyStateContent = EmptyStateLoading()
        set(value) {
            field = value
            invalidateState()
        }
    private var defaultTitle: String? = null
    private var defaultBody: String? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.empty_state_view_v2, this)
        // Stays 0 when no attributes are given, which selects LOADING, the first Content entry.
        var contentIndex: Int = 0

        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(
                attrs, R.styleable.EmptyState, defStyleAttr, 0
            )

            try {
                defaultTitle = a.getString(R.styleable.EmptyState_es_title)
                defaultBody = a.getString(R.styleable.EmptyState_es_body)
                contentIndex = a.getInteger(R.styleable.EmptyState_es_content, 0)
            } finally {
                a.recycle()
            }
        }

        // The attribute is an index into Content's declaration order: 0 is LOADING, 1 is GONE, 2
        // is BODY and 3 is TITLE_BODY. An out-of-range value such as 7 also gives LOADING.
        val contentType: Content = Content.values().getOrNull(contentIndex) ?: Content.LOADING

        this.content = when (contentType) {
            Content.BODY -> EmptyStateBody()
            Content.GONE -> EmptyStateGone
            Content.TITLE_BODY -> EmptyStateTitleBody()
            Content.LOADING -> EmptyStateLoading()
        }
    }

    fun setGone() {
        content = EmptyStateGone
    }

    fun setLoading(@ColorRes color: Int? = null) {
        content = EmptyStateLoading(color = color)
    }

    private fun invalidateState() {
        // Visibility is set for every part on each call, so switching from one content type to
        // another hides the parts of the previous one.
        setGoneIf(content is EmptyStateGone)

        findViewById<LinearLayout>(R.id.empty_state_progress_container)
            .setVisibleIf(content is EmptyStateLoading)

        findViewById<TextView>(R.id.empty_state_progress_body)
            .setVisibleIf((content as? EmptyStateLoading)?.body != null)

        findViewById<ProgressBar>(R.id.empty_state_progress)
            .setVisibleIf(content is EmptyStateLoading)

        findViewById<LinearLayout>(R.id.empty_state_container)
            .setVisibleIf(content is EmptyStateBody || content is EmptyStateBodyString || content is EmptyStateTitleBody)

        findViewById<TextView>(R.id.empty_state_title)
            .setVisibleIf(content is EmptyStateTitleBody)

        when (val content = content) {
            EmptyStateGone -> Unit

            is EmptyStateLoading -> {
                content.color?.let {
                    findViewById<ProgressBar>(R.id.empty_state_progress)
                        .progressTintList = ColorStateList.valueOf(color(it))
                }

                // A null body resource shows the es_body attribute instead, or no text if that
                // attribute was not set.
                findViewById<TextView>(R.id.empty_state_progress_body).text =
                    content.body?.let { resources.getString(it) ?: defaultBody } ?: defaultBody
            }

            is EmptyStateBody -> {
                // Text size, like the loading tint above, is written only when given, so a view
                // reused across contents keeps the last size that was set.
                content.size?.let {
                    findViewById<TextView>(R.id.empty_state_body).textSize = it
                }

                findViewById<TextView>(R.id.empty_state_body).text =
                    content.body?.let { resources.getString(it) ?: defaultBody } ?: defaultBody
            }

            is EmptyStateBodyString -> {
                content.size?.let {
                    findViewById<TextView>(R.id.empty_state_body).textSize = it
                }

                // Unlike the resource-based variants, a string body does not fall back to the
                // es_body attribute.
                findViewById<TextView>(R.id.empty_state_body).text =
                    content.body
            }

            is EmptyStateTitleBody -> {
                // Title and body resolve separately, so a content with only a body still shows the
                // es_title attribute in the title view.
                findViewById<TextView>(R.id.empty_state_title).text =
                    content.title?.let { resources.getString(it) ?: defaultTitle } ?: defaultTitle

                findViewById<TextView>(R.id.empty_state_body).text =
                    content.body?.let { resources.getString(it) ?: defaultBody } ?: defaultBody
            }
        }
    }

    enum class Content {
        LOADING, GONE, BODY, TITLE_BODY
    }
}
