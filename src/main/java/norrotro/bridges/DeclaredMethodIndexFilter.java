/*
 * Adapts a ClassDeclaredMemberIndex into a one-argument Kotlin Function1 over JavaMethod values.
 * invoke casts its argument and returns what accessor$ClassDeclaredMemberIndex$lambda0 gives for
 * that index and method.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.ClassDeclaredMemberIndex;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMethod;

public class DeclaredMethodIndexFilter implements Function1 {
    public final ClassDeclaredMemberIndex index;
    
    public DeclaredMethodIndexFilter(ClassDeclaredMemberIndex index) {
        this.index = index;
    }
    
    @Override
    public Object invoke(Object method) {
        // A non-JavaMethod argument fails the cast with ClassCastException.
        return ClassDeclaredMemberIndex.accessor$ClassDeclaredMemberIndex$lambda0(index, (JavaMethod) method);
    }
}
