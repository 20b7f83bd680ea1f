/*
 * The four outcome categories an AppOperationMessage can carry.
 */
package com.aldevio.core.models

enum class AppOperationType {
    ERROR, SUCCESS, WARNING, INFO
}
