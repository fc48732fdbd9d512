/*
 * An open base class with three hooks that do nothing; subclasses override only what they handle.
 */
package com.garvefen.hihealth

open class BaseService {
    open fun init() {}

    open fun insertData() {}

    open fun getHeart(){}
}
