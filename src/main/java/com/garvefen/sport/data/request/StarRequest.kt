/*
 * Declares an empty class with no fields, constructor parameters or supertype.
 */
package com.garvefen.sport.data.request

class StarRequest
