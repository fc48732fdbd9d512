/*
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelInject, which no registry serves:
 * marks the constructor through which Hilt makes a ViewModel. The Hilt code for those ViewModels is
 * in the tree (their *_Factory and *_HiltModules), so the annotation only has to be there.
 */
package androidx.hilt.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.CONSTRUCTOR)
@Retention(RetentionPolicy.CLASS)
public @interface ViewModelInject {
}
