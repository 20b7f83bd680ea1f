/*
 * Fragment with no logic of its own; it only inflates fragment_ghost.
 */
package com.aldevio.foxy

import androidx.fragment.app.Fragment

class GhostFragment : Fragment(R.layout.fragment_ghost)
