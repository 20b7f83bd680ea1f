/*
 * Base dialog that fills the window with a bottom sheet and shows, inside its list, the adapter a
 * subclass supplies. Two flags, cancelGestureEnabled and cancelButtonEnabled, are read only in
 * onViewCreated, so they must be set before the view is created. They set the padding, whether the
 * sheet can be hidden, outside taps, accessibility dismissal, the drag handle and the cancel
 * button. Each cancel path calls dialog cancel, which reaches onCancel. onCancel dismisses the
 * fragment and reports its tag to a parent fragment or activity listener. scrollToPosition and
 * setBottomPadding need the view to exist.
 */
package com.aldevio.ui.modals

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.aldevio.core.util.extensions.isForeground
import com.aldevio.ui.R
import com.aldevio.ui.argBoolean
import com.aldevio.ui.bindElevation
import com.aldevio.ui.setVisibleIf
import com.aldevio.ui.setup
import com.aldevio.ui.unit

abstract class ModalFragment : DialogFragment() {
    /**
     * Divider size passed to the list setup and subtracted from the bottom padding when there is
     * no cancel button.
     */
    private val spaceDividerSize by lazy { unit(2) }
    /**
     * Called on each view creation in onViewCreated; the returned adapter fills the sheet's list.
     */
    abstract fun initAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>
    /**
     * Default true; copied into isCancelable in onViewCreated, so changing it after the view
     * exists does not affect that view.
     */
    var cancelGestureEnabled by argBoolean(defaultValue = true)
    /**
     * Default false; decides whether the cancel button shows and whether the list keeps bottom
     * padding.
     */
    var cancelButtonEnabled by argBoolean(defaultValue = false)
    private lateinit var behaviour: BottomSheetBehavior<LinearLayout>

    /**
     * JvmName is required because these setters have the same JVM signature as the setters
     * generated for the var properties.
     */
    @JvmName("enableCancelButton")
    fun setCancelButtonEnabled(enabled: Boolean) { cancelButtonEnabled = enabled }

    @JvmName("enableCancelGesture")
    fun setCancelGestureEnabled(enabled: Boolean) { cancelGestureEnabled = enabled }

    /**
     * Returns a non-null Context and throws when detached, instead of returning null.
     */
    override fun getContext(): Context =
        super.getContext() ?: throw IllegalStateException("Fragment $this not attached to Activity")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, because DialogFragment builds its dialog after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Modal_BottomDrawer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.modal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // From here on isCancelable drives the padding, whether the sheet can be hidden, container
        // taps, accessibility dismissal and drag-handle visibility.
        isCancelable = cancelGestureEnabled
        view.findViewById<RecyclerView>(R.id.modal_recycler_view).apply {
            setup(context, spaceDividerSize)
            // Top padding is unit(1) when cancelable and unit(4) otherwise. Bottom padding is 0
            // with a cancel button, otherwise unit(4) minus the unit(2) divider size.
            setPadding(paddingLeft,
                if (isCancelable) unit(1) else unit(4),
                paddingRight,
                if (cancelButtonEnabled) 0 else unit(4) - spaceDividerSize)
            adapter = initAdapter()
        }
        behaviour = BottomSheetBehavior.from(view.findViewById(R.id.bottom_sheet))
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            private var settled: Boolean = false
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // State changes are ignored unless isForeground is true.
                if (!isForeground) return
                when (newState) {
                    // Dragging the sheet to hidden cancels the dialog, which routes through
                    // onCancel.
                    BottomSheetBehavior.STATE_HIDDEN -> dialog?.cancel()
                    BottomSheetBehavior.STATE_EXPANDED -> if (!settled) {
                        settled = true
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (!isForeground) return
            }
        })
        // Only a cancelable sheet can be dragged to the hidden state.
        behaviour.isHideable = isCancelable
        behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        view.findViewById<CoordinatorLayout>(R.id.modal_container).apply {
            setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Taps on the container cancel only when the modal is cancelable.
                    if (isCancelable) dialog?.cancel()
                }
            })
        }
        val delegate = object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Accessibility services see the dismiss flag and action only when the modal is
                // cancelable.
                info.setDismissable(isCancelable)
                if (isCancelable) info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS)
            }

            override fun performAccessibilityAction(
                host: View,
                action: Int,
                args: Bundle?
            ): Boolean {
                // The dismiss action cancels like a gesture does; every other action falls back to
                // default handling.
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && isCancelable) {
                    dialog?.cancel()
                    return true
                }
                return super.performAccessibilityAction(host, action, args)
            }
        }
        ViewCompat.setAccessibilityDelegate(view.findViewById(R.id.bottom_sheet), delegate)
        view.findViewById<ImageView>(R.id.layout_drag)
            .setVisibleIf(isCancelable)
        view.findViewById<FrameLayout>(R.id.cancel_button_container)
            .setVisibleIf(cancelButtonEnabled)
        view.findViewById<TextView>(R.id.cancel_button)
            .setOnClickListener(object: View.OnClickListener {
            override fun onClick(view: View) {
                // The cancel button cancels even when isCancelable is false.
                dialog?.cancel()
            }
        })

        view.findViewById<RecyclerView>(R.id.modal_recycler_view).bindElevation(
            view.findViewById(R.id.layout_drag),
            view.findViewById(R.id.cancel_button_container),
        )
    }


    private fun forceCancel() = dismissAllowingStateLoss()

    override fun onStart() {
        // The window is set to full width and height and given the modal animation before
        // super.onStart shows the dialog.
        dialog?.window?.also { window ->
            window.attributes = dialog?.window?.attributes?.also {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.MATCH_PARENT
            }
            window.setWindowAnimations(R.style.ModalAnimation)
        }
        super.onStart()
    }

    /**
     * The listener lookup prefers the parent fragment over the activity; a modal shown without a
     * tag reports "unknown".
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing here removes the fragment after any cancel path: drag to hidden, container
        // tap, accessibility action or cancel button.
        dismiss()

        // notify the parent fragment, or else the activity, with the tag
        (parentFragment as? OnModalCancelListener ?: activity as? OnModalCancelListener)
            ?.onModalCanceled(tag ?: "unknown")
    }

    fun scrollToPosition(position: Int) {
        // requireView throws if this is called before the view is created or after it is
        // destroyed.
        val recycler = requireView().findViewById<RecyclerView>(R.id.modal_recycler_view)
        recycler.scrollToPosition(position)
    }

    fun setBottomPadding(bottomPadding: Int) {
        val recycler = requireView().findViewById<RecyclerView>(R.id.modal_recycler_view)
        // Replaces the bottom padding chosen in onViewCreated and keeps the other three sides.
        recycler.setPadding(recycler.paddingLeft, recycler.paddingTop, recycler.paddingRight, bottomPadding)
    }
}
