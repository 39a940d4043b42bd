/*
 * A two-argument function that casts both arguments to User and returns
 * MyApplication$UserSyncJob$DistinctUser.isSameUser$lambda$2 for that pair.
 */
package com.zentetec.smoney_android;

import com.zentetec.smoney.core.model.User;

import kotlin.jvm.functions.Function2;

public final class UserEqualityComparator implements Function2 {
    public UserEqualityComparator() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MyApplication$UserSyncJob$DistinctUser.isSameUser$lambda$2((User) obj, (User) obj2);
    }

    public UserEqualityComparator(int i) {
    }
}
