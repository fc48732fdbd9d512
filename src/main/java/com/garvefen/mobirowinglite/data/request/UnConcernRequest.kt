/*
 * Same id pair as strings, but a plain class with no generated equality.
 */
package com.garvefen.mobirowinglite.data.request

class UnConcernRequest(val from_id: String, val to_id: String)
