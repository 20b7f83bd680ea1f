/*
 * Permissions that can be asked for, each with its request code.
 */
package com.aldevio.core.os

enum class PermissionRequest(val code: Int) {
    LOCATION(100),
    CAMERA(101)
}
