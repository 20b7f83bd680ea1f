/*
 * Writes log lines to the Android log only while isLoggingEnabled is set, each tagged from a stack
 * frame as "Class(method:line)". Throwables passed to e are also forwarded to logConsumer whether
 * or not logging is enabled.
 */
package com.aldevio.core.util

import android.util.Log

object AppLog {
    /**
     * Off by default; gates only the Android log output, never the forwarding to logConsumer.
     */
    var isLoggingEnabled = false

    /**
     * PUBLICATION mode may build the Regex more than once under concurrent first access, but only
     * one value is kept.
     */
    private val dotRegex by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Regex("\\.")
    }

    private val tag: String
        get() {
            return try {
                // Takes the frame at index 3 counted from this getter, so which caller it names
                // depends on how many AppLog calls lie in between; a short stack throws and falls
                // to UNKNOWN.
                val stackTraceElement = Throwable().stackTrace[3]
                val callerClassPackage = dotRegex.split(stackTraceElement.className)
                    .let {
                        val lastNonEmpty = it.indexOfLast { it.isNotEmpty() }
                        if (lastNonEmpty >= 0) {
                            it.take(lastNonEmpty + 1)
                        } else {
                            emptyList()
                        }
                    }
                "${callerClassPackage.last()}(" +
                        "${stackTraceElement.methodName}:" +
                        "${stackTraceElement.lineNumber})"
            } catch (e: Exception) {
                "UNKNOWN"
            }
        }

    @JvmStatic
    fun w(value: String) {
        if (isLoggingEnabled) {
            Log.w(tag, value)
        }
    }

    @JvmStatic
    fun i(value: String) {
        if (isLoggingEnabled) {
            Log.i(tag, value)
        }
    }

    @JvmStatic
    fun e(value: String) {
        if (isLoggingEnabled) {
            Log.e(tag, value)
        }
    }

    @JvmStatic
    fun d(value: String) {
        if (isLoggingEnabled) {
            Log.d(tag, value)
        }
    }


    @JvmStatic
    fun e(value: Throwable) {
        if (isLoggingEnabled) {
            e(value.toString())
            value.printStackTrace()
        }
        // Runs even with logging disabled; d(Exception) has no such forwarding.
        logConsumer?.logException(value)
    }

    @JvmStatic
    fun d(value: Exception) {
        if (isLoggingEnabled) {
            d(value.toString())
            value.printStackTrace()
        }
    }

    @JvmStatic
    fun l(event: String) {
        d("[LIFECYCLE] $event")
    }

    /**
     * When null, exceptions are not forwarded anywhere.
     */
    var logConsumer: LogConsumer? = null

}
