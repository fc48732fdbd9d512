/*
 * Creates ViewBinding instances by reflection, calling the static inflate or bind methods that
 * generated binding classes expose. The reified variants take the class from their type argument.
 * The WithGeneric variants search the type arguments of the receiver's parameterized superclasses,
 * such as a screen extending a base class declared over its binding. When the result is a
 * ViewDataBinding, a fragment receiver supplies its viewLifecycleOwner and an activity receiver
 * becomes the owner itself. The Activity and Dialog bindView delegates inflate lazily and install
 * the root as content view.
 */
package com.garvefen.base.ext

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Nothing is inflated or set as content until the property is first read.
 */
inline fun <reified VB : ViewBinding> Activity.bindView() = lazy {
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB)
        .also { binding ->
            setContentView(binding.root)
        }
}

/**
 * For a Fragment receiver this reads viewLifecycleOwner, which throws if the fragment has no view
 * yet. Call it once the view exists, for example in onViewCreated.
 */
fun <VB : ViewBinding> Any.bindViewWithGeneric(view: View): VB {
    return withGenericBindingClass<VB>(this) {
        it.getMethod("bind", View::class.java).invoke(null, view) as VB
    }.also { binding ->
        if (this is Fragment && binding is ViewDataBinding) {
            binding.lifecycleOwner = this.viewLifecycleOwner
        }
    }
}

/**
 * Walks from the receiver's class up to the root class and collects every superclass reference
 * that carries type arguments, nearest first. Generic interfaces are not examined. Example: for
 * Home extending Base<HomeBinding>, the first entry is Base<HomeBinding>.
 */
private fun getAllParameterizedType(any: Any): List<ParameterizedType> {
    val parameterizedTypeList = mutableListOf<ParameterizedType>()
    var genericSuperclass: Type? = any.javaClass.genericSuperclass
    var superclass = any.javaClass.superclass
    while (superclass != null) {
        if (genericSuperclass is ParameterizedType) {
            parameterizedTypeList.add(genericSuperclass)
        }
        // The declared generic superclass and the raw class advance together, so each check sees
        // the superclass declared by the class one step below.
        genericSuperclass = superclass.genericSuperclass
        superclass = superclass.superclass
    }
    return parameterizedTypeList
}

/**
 * Unlike the WithGeneric variants, this sets no lifecycle owner.
 */
inline fun <reified VB : ViewBinding> inflateBinding(layoutInflater: LayoutInflater) =
    VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB

fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB {
    return withGenericBindingClass<VB>(this) {
        it.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
    }.also { binding ->
        if (this is ComponentActivity && binding is ViewDataBinding) {
            binding.lifecycleOwner = this
        }
    }
}

/**
 * The parent is used for layout parameters, but the view is not attached to it.
 */
fun <VB : ViewBinding> Any.inflateWithGeneric(parent: ViewGroup): VB {
    val inflater = LayoutInflater.from(parent.context)
    return inflateWithGeneric<VB>(inflater, parent, false)
}

fun <VB : ViewBinding> Any.inflateWithGeneric(
    layoutInflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): VB {
    return withGenericBindingClass<VB>(this) {
        it.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, layoutInflater, parent, attachToParent) as VB
    }.also { binding ->
        if (this is Fragment && binding is ViewDataBinding) {
            binding.lifecycleOwner = this.viewLifecycleOwner
        }
    }
}

inline fun <reified T : ViewBinding> newBindingViewHolder(parent: ViewGroup): BindingViewHolder<T> {
    val binding = T::class.java.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    ).invoke(null, LayoutInflater.from(parent.context), parent, false) as T
    return BindingViewHolder(binding)
}

/**
 * Tries each type argument in order, and the first that completes the block wins. A type argument
 * that is not a plain Class throws ClassCastException, and a class without the needed method
 * throws NoSuchMethodException; both are skipped. Example: for Base<MyViewModel, MyBinding>,
 * MyViewModel lacks inflate and is skipped, then MyBinding is used.
 */
private fun <VB : ViewBinding> withGenericBindingClass(any: Any, block: (it: Class<VB>) -> VB): VB {
    getAllParameterizedType(any).forEach { parameterizedType ->
        parameterizedType.actualTypeArguments.forEach { type ->
            try {
                return block(type as Class<VB>)
            } catch (e: NoSuchMethodException) {
            } catch (e: ClassCastException) {
            }
        }
    }
    // Reached only when no type argument of any parameterized superclass yields a binding.
    throw java.lang.IllegalArgumentException("There is no generic of ViewBinding.")
}

inline fun <reified VB : ViewBinding> Dialog.bindView() = lazy {
    (VB::class.java.getMethod("inflate", LayoutInflater::class.java)
        .invoke(null, layoutInflater) as VB)
        .also { binding ->
            setContentView(binding.root)
        }
}

/**
 * The binding class is taken from the reified type argument.
 */
inline fun <reified VB : ViewBinding> Fragment.bindView() =
    FragmentBindingDelegate(VB::class.java)
