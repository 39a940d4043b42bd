/*
 * Wraps a LazyJavaPackageFragment as a no-argument Kotlin Function0. invoke passes the held
 * fragment to accessor$LazyJavaPackageFragment$lambda0 and returns its result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

public class PackageFragmentLambda0Invoker implements Function0 {
    /**
     * Final, so every call sees the fragment from construction.
     */
    public final LazyJavaPackageFragment fragment;
    
    public PackageFragmentLambda0Invoker(LazyJavaPackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return LazyJavaPackageFragment.accessor$LazyJavaPackageFragment$lambda0(fragment);
    }
    
}
