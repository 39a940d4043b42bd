package com.zentetec.smoney_android.ui.category.detail;

import com.zentetec.smoney_android.ui.category.CategoryDetail;

import kotlin.jvm.functions.Function1;

/**
 * Wraps CategoryDetailAdapter.defaultItemClick as a Kotlin function over CategoryDetail and
 * returns its result unchanged.
 */
public final class CategoryDetailFunction implements Function1<CategoryDetail, Object> {
    public CategoryDetailFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(CategoryDetail p1) {
        return CategoryDetailAdapter.defaultItemClick(p1);
    }

    public CategoryDetailFunction(int i) {
    }
}
