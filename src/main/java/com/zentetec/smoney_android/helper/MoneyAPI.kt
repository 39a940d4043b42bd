/*
 * Declares MoneyAPI, an interface that has no members.
 */
package com.zentetec.smoney_android.helper

interface MoneyAPI
