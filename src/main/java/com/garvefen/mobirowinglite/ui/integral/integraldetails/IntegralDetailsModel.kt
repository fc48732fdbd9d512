/*
 * An injectable class with no members that IntegralDetailsPresenter takes through its constructor.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails

import javax.inject.Inject

class IntegralDetailsModel @Inject
constructor()
