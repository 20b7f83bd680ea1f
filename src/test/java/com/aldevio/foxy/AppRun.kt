package com.aldevio.foxy

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.TrackerServer

/**
 * Runs the app as its host would: the stand-in server on a loopback port, the app pointed at it
 * through the server.url setting, and MainActivity started and run until its screen settles.
 */
class AppRun(val server: TrackerServer = TrackerServer().start()) {
    init {
        System.setProperty("server.url", server.url)
    }

    lateinit var activity: ActivityController<MainActivity>

    val screen: MainActivity get() = activity.get()

    val userPreferences get() = RuntimeEnvironment.getApplication().getSharedPreferences("APP_USER_STORE", 0)

    /** Stores the key of the device with [code] as the current one, as a login before would have. */
    fun storeKeyOf(code: String) = apply {
        userPreferences.edit().putString("api_key", server.device(code)["token"] as String).commit()
    }

    /** Saves the devices with these codes in the saved-device list, as logins before would have. */
    fun saveDevices(vararg codes: String) = apply {
        val devices = codes.joinToString(",") { code ->
            val device = server.device(code)
            """{"apiKey":"${device["token"]}","loginCode":"$code","name":"${device["name"]}"}"""
        }
        userPreferences.edit().putString("all_devices_list", "[$devices]").commit()
    }

    fun start() = apply {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
    }

    /** Runs the main looper, letting replies from the server arrive, until the texts stop changing. */
    fun settle() {
        var last = listOf<String>()
        var stableRounds = 0
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
            val now = texts()
            stableRounds = if (now == last && server.pending.get() == 0) stableRounds + 1 else 0
            last = now
            if (stableRounds >= 15) return
        }
    }

    /** The texts shown on screen, dialogs included, in drawing order. */
    fun texts(): List<String> = roots().flatMap { shownTexts(it) }

    fun roots(): List<View> = listOf(screen.window.decorView) +
        screen.supportFragmentManager.fragments.flatMap { dialogRoots(it) }

    private fun dialogRoots(fragment: androidx.fragment.app.Fragment): List<View> =
        listOfNotNull((fragment as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView) +
            fragment.childFragmentManager.fragments.flatMap { dialogRoots(it) }

    private fun shownTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).filterNot { covered(view, it) }.flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Whether a sibling drawn later, with a background, hides the whole child at [index]. */
    private fun covered(parent: ViewGroup, index: Int): Boolean {
        val child = parent.getChildAt(index)
        return (index + 1 until parent.childCount).map { parent.getChildAt(it) }.any {
            it.isShown && it.background != null && it.left <= child.left && it.top <= child.top &&
                it.right >= child.right && it.bottom >= child.bottom
        }
    }

    /** Clicks the shown view whose text is [text], in the topmost dialog first. */
    fun click(text: String) {
        val view = roots().reversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.isShown && v.text.toString() == text } }
            ?: throw AssertionError("No \"$text\" shown in ${texts()}")
        clickable(view).performClick()
        settle()
    }

    /** Types [text] into the shown field with the id [id]. */
    fun type(id: Int, text: String) {
        roots().reversed().firstNotNullOf { find(it) { v -> v.id == id && v is EditText && v.isShown } as EditText? }.setText(text)
        settle()
    }

    /** The list row that shows [text]. */
    fun row(text: String): View = roots().firstNotNullOf { root ->
        find(root) { v -> v is TextView && v.isShown && v.text.toString() == text && rowOf(v) != null }?.let(::rowOf)
    }

    private fun rowOf(view: View): View? = when (val parent = view.parent) {
        is androidx.recyclerview.widget.RecyclerView -> view
        is View -> rowOf(parent)
        else -> null
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun startedIntent(): Intent? = shadowOf(screen).nextStartedActivity

    fun find(root: View, test: (View) -> Boolean): View? = when {
        test(root) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), test) }
        else -> null
    }

    private fun clickable(view: View): View = if (view.hasOnClickListeners() || view.parent !is View) view else clickable(view.parent as View)

    fun stop() {
        activity.pause().stop().destroy()
        server.stop()
    }
}
