/*
 * Field-less event; its class type is the only thing it carries.
 */
package com.garvefen.community.event

class RefreshClubEvent
