/*
 * Empty final class with no members or behavior.
 */
package com.minevel.aiqua.sdk;

public final class ReservedTypeThree {}
