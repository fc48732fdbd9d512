/*
 * Has no behaviour of its own; Dagger builds it through its @Inject constructor.
 */
package com.garvefen.mobirowinglite.ui.equ.edit

import javax.inject.Inject

class EditPresenter @Inject constructor() : EditContract.Presenter()
