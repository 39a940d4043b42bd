/*
 * Forwards a LayoutInflater, a parent ViewGroup, a Boolean and an Integer, in that order, to
 * MainActivity$onCreate$3$1.inflateCalendarBinding and returns its result. This gives that method
 * the shape of a four-argument Kotlin function.
 */
package com.zentetec.smoney_android.ui.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;

public final class MainLayoutInflateLambda implements Function4 {
    public MainLayoutInflateLambda() {
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        return MainActivity$onCreate$3$1.inflateCalendarBinding((LayoutInflater) p0, (ViewGroup) p1, (Boolean) p2, (Integer) p3);
    }

    public MainLayoutInflateLambda(int i) {
    }
}
