/*
 * Empty class with no fields or methods.
 */
package com.garvefen.user.ui.integral.integraldetails

class IntegralDetailsModel {


}
