/*
 * Presenter with no behavior beyond its base class, made injectable for ScanModule.
 */
package com.garvefen.mobirowinglite.ui.equ.scan

import javax.inject.Inject

class ScanPresenter @Inject constructor():ScanContract.Presenter()
