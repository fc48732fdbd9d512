/*
 * Declares an empty class with no members, state or behavior.
 */
package com.garvefen.credit.ui.aboutour

class AboutOurSettingModel
