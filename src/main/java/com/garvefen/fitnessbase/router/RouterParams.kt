/*
 * Collects the string keys used to pass values between screens through routing, either as
 * top-level constants or as companion-object constants in nested classes such as Club, Course,
 * User, Feed, Sport and Result. The keys are plain strings, so two constants with the same value
 * address the same entry: a value put under one is read back under the other. Several nested
 * groups reuse values that also appear at top level. A few Int codes sit beside the keys.
 */
package com.garvefen.fitnessbase.router

/**
 * 路由的参数
 */
object RouterParams {

    const val EXTRA_URL = "url"
    const val EXTRA_TITLE = "extra_title"
    const val EXTRA_NEED_DECODE = "extra_need_decode"
    const val EXTRA_SPORT_MODE = "extra_sport_mode"
    const val IS_ROWING_SKILL_MODE = "is_rowing_skill_mode"
    /**
     * Same value as Club.CLUB_ID, so either constant reads the same extra.
     */
    const val CLUB_ID = "club_id"
    const val CONTENT = "content"
    /**
     * "type" is shared with Media.TYPE and Course.TYPE, so one set of extras can hold only one of
     * them.
     */
    const val ROUTE_TYPE = "type"
    const val RESULT = "result"
    const val GROUP_ID = "groupId"
    /**
     * "id" is shared with Media.ID, Course.COURSE_ID, Sport.COURSE_ID and Sport.GAME_ID, so these
     * keys cannot carry different values in the same extras.
     */
    const val ROUTE_ID = "id"
    const val DEVICE_TYPE = "device_type"
    const val SPORT_DAYS_LIST_PATH = "sport_days_list_path"
    const val PROFILE_CONFIRM = "profile_confirm"
    const val WORKOUT_INFO = "workout_info"
    const val WORKOUT_INFO_STR = "workout_info_str"
    const val AUTO_SPORT = "auto_sport"
    const val SUM_SPORT_DATA = "sum_sport_data"
    const val RADAR_CHART_PATH = "radar_chart_path"
    const val SCREEN_SHOT_PATH = "screen_shot_path"
    const val USER_ID = "user_id"
    const val BIKE_COURSE = "bike_course"
    const val AUTO = "auto"
    /**
     * Same value as Sport.INVITE_ID.
     */
    const val MOBI_ID = "mobi_id"
    const val ROUTE_URI_SOURCE = "route_uri_source"
    const val OPEN_FRAGMENT = "open_fragment"
    const val VIDEO_CHAPTER_DETAIL = "video_chapter_detail"
    const val UM_PARAMS = "um_params"
    const val SHARE_TYPE = "share_type"
    const val SHARE_INFO_DATA = "share_info_data"
    const val SHARE_DATA = "share_data"
    const val SHARE_FROM_WEB = "share_from_web"
    const val SCREEN_SIMPLE_PATH = "screen_simple_path"
    const val IS_SHOW_ADD = "is_show_add"

    //free_target_result
    const val FREE_TARGET_RESULT = "free_target"

    const val MODE_IMAGE_LIST = "mode_image_list"
    //SEASON
    const val SEASON_CREATE_DATA = "season_data"
    const val SEASON_TYPE = "season_type"
    const val SEASON_ID = "season_id"
    /**
     * Uses the bare value "state", unlike the season_ prefix of its neighbours, so it collides
     * with any other key spelled "state".
     */
    const val SEASON_STATE  = "state"
    const val SEASON_MATCH  = "season_match"

    //sport
    const val SPORT_TEAM_NUMBER = "sport_team_number"
    const val SPORT_TEAM_AVATAR = "sport_team_avatar"
    const val SPORT_TEAM_NAME = "sport_team_name"

    //game
    const val ROUTE_GAME_TYPE = "game_type"
    const val ROUTE_GAME_LEVEL = "game_level"
    /**
     * The value is camelCase "adventureId", unlike the snake_case game keys, so senders must match
     * this exact spelling.
     */
    const val ROUTE_GAME_DETAILS_ID = "adventureId"
    const val ROUTE_GAME_ITEM = "game_item"
    const val ROUTE_GAME_SHOW_BACK = "game_back_show"
    const val ROUTE_GAME_ID = "game_id"
    const val ROUTE_IS_CREATOR = "is_creator"

    //club
    const val CLUB_EMBLEM_IMAGE_URL = "club_emblem_image_url"
    const val CLUB_MODEL = "club_model"
    const val CLUB_IS_OWNER = "club_is_owner"
    const val CLUB_CHALLENGE_ID = "challenge_id"
    const val CLUB_EMBLEM_IMAGE_MODEL = "club_emblem_image_model"
    const val CLUB_CHALLENGE_MODEL = "challenge_model"
    const val CLUB_CONTENT = "club_content"

    const val SPORT_NAVIGATION_ID = "sport_navigation_id"

    const val COMPETITION_ROOM = "competition_room"

    const val TASK_LIST = "task_list"
    const val TASK_ROUTER = "task_router"
    const val TASK_KEY = "task_key"
    const val TASK_WEB_URL = "task_web_url"
    const val TASK_BUTTON_DESCRIPTION = "task_button_description"

    const val ADVENTURE_TYPE_INFO = "adventureTypeInfo"
    const val ADVENTURE_MAP_INFO = "adventureMapInfo"

    /**
     * Nested classes keep their keys in companion objects, so callers use forms such as
     * RouterParams.Club.CLUB_ID without creating an instance.
     */
    class Club {
        companion object {
            const val CLUB_ID = "club_id"
        }
    }
    class Media {
        companion object {
            const val TYPE = "type"
            const val ID = "id"
        }
    }
    class Course {
        companion object {
            const val COURSE_ID = "id"
            const val TYPE = "type"
            const val IS_PLAN = "is_plan"
            const val IS_COLLECTION = "is_collection"
            const val TYPE_NO_INSTRUMENT = "no_instrument"
            const val TYPE_DEVICE_COURSE = "device_course"
            const val TYPE_SMALL_EQUIPMENT = "small_equipment"
        }
    }

    class User {
        companion object {
            const val EXTRA_TITLE_WHAT = "title_what"
            const val GENDER = "gender"
            const val NICK_NAME = "nick_name"
            const val EXTRA_ITEM_DATA = "item_data"
            /**
             * "is_collection" is repeated in Course, Feed and Sport, so all four name the same
             * extra.
             */
            const val IS_COLLECTION = "is_collection"
            const val TAB_POSITION = "tab_position"
            const val CONCERN_TYPE = "concern_type"
            const val IS_SPORT = "is_sport"
            /**
             * The two codes differ, so a result handler can tell an add result from a check
             * result.
             */
            const val BIO_RESULT_ADD_CODE = 0xFF00
            const val BIO_RESULT_CHECK_CODE = 0xFF01
            const val BIO_TYPE = "bio_type"
            const val BIO_RESULT_CALLBACK_CODE = "bio_result_code"
        }
    }



    class Feed {
        companion object {
            const val MODE_ID = "mode_id"
            const val Topic_ID = "topic_id"
            /**
             * Same value as the top-level USER_ID.
             */
            const val USER_ID = "user_id"
            const val IS_COLLECTION = "is_collection"

            /**
             * The three publish codes are distinct, so a handler can branch on each one.
             */
            const val PUBLISH_TOPIC_CODE = 0x9876
            const val PUBLISH_USER_CODE = 0x6789
            const val PUBLISH_REQUEST_CODE = 0x9999
        }
    }

    class Sport {
        companion object {
            const val COURSE_ID = "id"
            const val PAGE = "page"
            const val NO_BANNER = "no_banner"
            /**
             * Same value as the top-level DEVICE_TYPE.
             */
            const val DEVICE_TYPE = "device_type"
            /**
             * EXTRA_GAME_LEVEL and EXTRA_GAME_OVER equal the keys of the same names in Result, so
             * a level written under one name can be read under the other.
             */
            const val EXTRA_GAME_LEVEL = "extra_game_level"
            const val EXTRA_GAME_OVER = "extra_game_over"
            const val EXTRA_COMPETITION_ROOM_STR = "extra_competition_room_str"
            const val IS_COLLECTION = "is_collection"
            const val INVITE_ID = "mobi_id"
            const val DATA_TYPE = "data_type"
            const val GAME_ID = "id"
        }
    }

    class Result {
        companion object {
            const val EXTRA_GAME_SCORE = "extra_game_score"
            const val EXTRA_GAME_LEVEL = "extra_game_level"
            const val EXTRA_GAME_OVER = "extra_game_over"
            const val TIME = "time"
            const val FROM_ID = "from_id"
        }
    }
}
