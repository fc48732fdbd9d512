/*
 * Open, empty subclass of BaseFragment, so its subclasses inherit BaseFragment's behaviour
 * unchanged.
 */
package com.garvefen.community.base

import com.garvefen.base.ui.base.BaseFragment

open class BaseCommunityFragment : BaseFragment() {}
