/*
 * Holds no fields; receivers can only match this event by its type.
 */
package com.garvefen.community.event

class RefreshClubHomeEvent
