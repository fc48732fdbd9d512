/*
 * Empty model with an injectable no-argument constructor, so Dagger can pass it to the presenter.
 */
package com.garvefen.mobirowinglite.ui.aboutour

import javax.inject.Inject

class AboutOurSettingModel @Inject constructor() {
}
