/*
 * Exposes a LazyJavaPackageFragment as a Kotlin Function0. Calling invoke hands the captured
 * fragment to accessor$LazyJavaPackageFragment$lambda2 and returns its result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

public class PackageFragmentLambda2Invoker implements Function0 {
    /**
     * Fixed at construction, so repeated calls use one fragment.
     */
    public final LazyJavaPackageFragment fragment;
    
    public PackageFragmentLambda2Invoker(LazyJavaPackageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaPackageFragment.accessor$LazyJavaPackageFragment$lambda2(fragment);
    }
}
