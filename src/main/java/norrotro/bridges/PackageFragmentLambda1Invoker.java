/*
 * Turns a LazyJavaPackageFragment into a Kotlin Function0. Each invoke forwards the stored
 * fragment to accessor$LazyJavaPackageFragment$lambda1 and returns that value unchanged.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;

public class PackageFragmentLambda1Invoker implements Function0 {
    /**
     * Assigned once by the constructor and shared by all calls.
     */
    public final LazyJavaPackageFragment fragment;
    
    public PackageFragmentLambda1Invoker(LazyJavaPackageFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaPackageFragment.accessor$LazyJavaPackageFragment$lambda1(fragment);
    }
    
}
