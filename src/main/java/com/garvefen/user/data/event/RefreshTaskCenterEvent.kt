/*
 * Stateless marker class, so any two instances carry the same information.
 */
package com.garvefen.user.data.event

class RefreshTaskCenterEvent
