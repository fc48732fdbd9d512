/*
 * Empty class with no fields or members; an instance holds no data.
 */
package com.garvefen.sport.data.response

class SpeakSetResponse
