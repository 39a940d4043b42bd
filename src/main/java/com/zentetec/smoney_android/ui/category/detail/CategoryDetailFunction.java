package com.zentetec.smoney_android.ui.category.detail;

import com.zentetec.smoney_android.ui.category.CategoryDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CategoryDetailAdapter's default item click as a Kotlin function over CategoryDetail: it ignores
 * the row and does nothing.
 */
public final class CategoryDetailFunction implements Function1<CategoryDetail, Object> {
    public CategoryDetailFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(CategoryDetail p1) {
        return Unit.INSTANCE;
    }

    public CategoryDetailFunction(int i) {
    }
}
