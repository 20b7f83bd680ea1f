/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.aldevio.settings.deviceconfig

class DeviceConfigAdapter
