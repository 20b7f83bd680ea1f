/*
 * Contract for a task whose run reports success or failure, plus a completion check.
 */
package com.aldevio.core.migration

interface Migration {
    enum class Result { SUCCESS, FAILURE }

    fun run(): Result

    fun completed(): Boolean
}
