/*
 * Holds one season level record whose mutable fields start from the constructor arguments. Every
 * argument has a default, so the record can also be built with no arguments and filled in through
 * setters. Each setter only stores the value, with no checks or side effects.
 */
package com.garvefen.fitnessbase.data.response

/**
 * These parameters are plain arguments, not properties; the body below copies each into a var of
 * the same name.
 */
class SeasonLevelResponse(
    create_time: String = "",
    credits: Int = 0,
    extras: String = "",
    id: Int = 0,
    image_url: String = "",
    is_delete: Boolean = false,
    max: Int = 0,
    medal: Int = 0,
    min: Int = 0,
    season: Int = 0,
    title: String = "",
    update_time: String = ""
) {
    var create_time = create_time
        set(value) {
            field = value
        }
    var credits = credits
        set(value) {
            field = value
        }
    var extras = extras
        set(value) {
            field = value
        }
    var id = id
        set(value) {
            field = value
        }
    var image_url = image_url
        set(value) {
            field = value
        }
    var is_delete = is_delete
        set(value) {
            field = value
        }
    var max = max
        set(value) {
            field = value
        }
    var medal = medal
        set(value) {
            field = value
        }
    var min = min
        set(value) {
            field = value
        }
    var season = season
        set(value) {
            field = value
        }
    var title = title
        set(value) {
            field = value
        }
    var update_time = update_time
        set(value) {
            field = value
        }
}
