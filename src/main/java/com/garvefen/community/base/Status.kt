/*
 * Three-state enum of SUCCESS, ERROR and LOADING, where declaration order fixes each ordinal.
 */
package com.garvefen.community.base

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
