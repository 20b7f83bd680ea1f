package com.aldevio.ui.recyclerview

/**
 * An empty item that does only create vertical space in a recyclerview.
 */
object EmptySpaceItem
