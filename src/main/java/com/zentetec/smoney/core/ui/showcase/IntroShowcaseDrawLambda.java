/*
 * Captures everything drawIntroShowcase needs apart from the draw scope, so the drawing step can
 * be handed over as a one-argument function. Each invoke casts its argument to DrawScope, forwards
 * it after the nine captured fields, and returns Unit.
 */
package com.zentetec.smoney.core.ui.showcase;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntroShowcaseDrawLambda implements Function1 {
    @Override
    public final Object invoke(Object drawScope) {
        // Arguments are positional: the two floats and the two State values share types, so
        // swapping cornerRadius with overlayAlpha or collectedState with rootState still compiles
        // but draws with the wrong values.
        IntroShowCaseKt.drawIntroShowcase(this.targets, this.targetRect, this.cornerRadius, this.pulseAnimation, this.items, this.collectedState, this.overlayAlpha, this.rootState, this.index, (DrawScope) drawScope);
        return Unit.INSTANCE;
    }

    public final IntroShowcaseTargets targets;
    public final Rect targetRect;
    public final float cornerRadius;
    public final Animatable pulseAnimation;
    public final List items;
    public final State collectedState;
    public final float overlayAlpha;
    public final State rootState;
    public final int index;

    /**
     * Fields are final and set only here. The State and Animatable references stay fixed, but the
     * values they hold can differ from one draw to the next.
     */
    public IntroShowcaseDrawLambda(final IntroShowcaseTargets targets, final Rect targetRect, final float cornerRadius, final Animatable pulseAnimation, final List items, final State collectedState, final float overlayAlpha, final State rootState, final int index) {
        this.targets = targets;
        this.targetRect = targetRect;
        this.cornerRadius = cornerRadius;
        this.pulseAnimation = pulseAnimation;
        this.items = items;
        this.collectedState = collectedState;
        this.overlayAlpha = overlayAlpha;
        this.rootState = rootState;
        this.index = index;
    }

}
