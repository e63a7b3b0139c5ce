/*
 * Holds one chart number and whether it is marked opened.
 */
package com.brimero.tambolaking

class ChartNumber(val number: Int, var isOpened: Boolean = false) {
    fun setIsOpened(inBoolean: Boolean) {
        isOpened = inBoolean
    }
}
