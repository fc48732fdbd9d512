/*
 * Empty class with no fields or members, so an instance carries no data.
 */
package com.garvefen.sport.data.response

class SeasonFinishResponse
