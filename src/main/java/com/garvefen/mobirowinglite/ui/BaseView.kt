/*
 * Marks a view as an Anko component that builds UI for T.
 */
package com.garvefen.mobirowinglite.ui

import org.jetbrains.anko.AnkoComponent

interface BaseView<T> : AnkoComponent<T>
