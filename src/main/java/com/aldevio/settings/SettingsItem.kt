/*
 * Describes one settings row: title, click action, optional color resources.
 */
package com.aldevio.settings

import androidx.annotation.ColorRes

data class SettingsItem(
  val title: String,
  val onClick: () -> Unit,
  @ColorRes val buttonColor: Int? = null,
  @ColorRes val textColor: Int? = null,
)
