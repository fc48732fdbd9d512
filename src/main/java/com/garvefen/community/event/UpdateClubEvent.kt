/*
 * Field-less event class; receivers can only identify it by its type.
 */
package com.garvefen.community.event

class UpdateClubEvent
