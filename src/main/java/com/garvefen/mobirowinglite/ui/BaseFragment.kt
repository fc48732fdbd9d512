/*
 * Base fragment that hands its injected view to an injected presenter and forwards onCreate
 * through onDestroy to that presenter, each after the fragment's own handling.
 */
package com.garvefen.mobirowinglite.ui

import android.os.Bundle

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import org.jetbrains.anko.AnkoLogger

abstract class BaseFragment<V : Any, P : BasePresenter<V>> : DaggerFragment(), AnkoLogger {
    @Inject
    lateinit var presenter: P
    // Renamed on the JVM, where Fragment's own getView() holds the name.
    @Inject
    @get:JvmName("getInjectedView") @set:JvmName("setInjectedView")
    lateinit var view: V

    override fun onCreate(savedInstanceState: Bundle?) {
        // DaggerFragment injects in onAttach, which runs before onCreate, so both fields are set
        // by this point.
        super.onCreate(savedInstanceState)
        presenter.onCreate(view)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }
}
