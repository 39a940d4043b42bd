/*
 * Declares an empty final class with no fields or methods, so it can carry meaning only through
 * its type.
 */
package com.zentetec.smoney_android.ui.invoice.main;

public final class InvoiceMainTag {
}
