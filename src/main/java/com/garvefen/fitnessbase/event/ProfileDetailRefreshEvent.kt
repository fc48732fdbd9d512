/*
 * LiveEvent with no fields, so it carries no data beyond its own type.
 */
package com.garvefen.fitnessbase.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class ProfileDetailRefreshEvent : LiveEvent
