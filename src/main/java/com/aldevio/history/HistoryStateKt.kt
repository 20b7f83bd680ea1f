/*
 * Sentinel nextPage value marking that no further page exists.
 */
package com.aldevio.history

const val FINISH_PAGE_REACHED = 99
