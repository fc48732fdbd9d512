/*
 * Empty class with no fields, so instances carry no data.
 */
package com.garvefen.sport.data.response

class StarResponse {
}
