package com.aldevio.ui.modals

/**
 * Must be implemented by UnitsSelectionModal's parent fragment, or its selection throws.
 */
interface UnitsSelectionListener {
    /**
     * @param speedUnitIndex 0 - KM/H, 1 - MP/H
     */
    fun onSelectedUnit(speedUnitIndex: Int)
}
