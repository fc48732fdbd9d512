/*
 * Carries no data; receivers can only tell it apart by its type.
 */
package com.garvefen.community.event

class RefreshChallengeDetailEvent
