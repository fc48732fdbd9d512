/*
 * Throwable subclass carrying only a message, used to report custom logs.
 */
package com.garvefen.bugly

class MyException(msg: String): Throwable(msg)
