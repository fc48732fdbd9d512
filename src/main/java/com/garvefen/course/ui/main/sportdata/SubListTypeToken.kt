package com.garvefen.course.ui.main.sportdata

import w6.a_2

/**
 * As a subclass, it keeps the type argument List<String?>? recorded in its class signature.
 */
class SubListTypeToken : a_2<List<String?>?>()
