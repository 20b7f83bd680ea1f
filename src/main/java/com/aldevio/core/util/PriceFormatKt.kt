/*
 * Formats a decimal price string as currency with the default locale's format. An unparsable
 * amount is logged and becomes zero. An unknown currency code is logged and the raw string
 * returned, and IDR shows no fraction digits.
 */
package com.aldevio.core.util

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

fun formatPrice(priceDecimal: String, currencyCode: String): String {
    val priceDecimalBigDecimal = priceDecimalFromString(priceDecimal)

    val currency = try {
        Currency.getInstance(currencyCode)
    } catch (e: IllegalArgumentException) {
        AppLog.e(e)
        return priceDecimal
    }

    return NumberFormat.getCurrencyInstance().apply {
        setCurrency(currency)

        if ("IDR" == currencyCode) {
            maximumFractionDigits = 0 // will remove currency cents
        }
    }.format(priceDecimalBigDecimal)
}

fun priceDecimalFromString(priceDecimal: String): BigDecimal {
    return try {
        BigDecimal(priceDecimal)
    } catch (e: NumberFormatException) {
        AppLog.e(e)
        BigDecimal(0)
    }
}
