/*
 * Empty event class; receivers can only distinguish it by its type.
 */
package com.garvefen.community.event

class RefreshNoClubEvent
