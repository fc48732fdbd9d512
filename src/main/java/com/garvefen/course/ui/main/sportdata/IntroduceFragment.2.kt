package com.garvefen.course.ui.main.sportdata

/**
 * Argument key string; being private, it is visible only within this file.
 */
private const val ARG_PARAM1 = "param1"
