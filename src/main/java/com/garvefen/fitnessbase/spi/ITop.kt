/*
 * Declares a single method that returns a Fragment from topFragment().
 */
package com.garvefen.fitnessbase.spi

import androidx.fragment.app.Fragment

interface ITop {
    fun topFragment(): Fragment
}
