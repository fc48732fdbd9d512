/*
 * Converts the V32 login response into the legacy LoginResponse.Data and the User bean by reading
 * its nested physiological, geographic, mobile and wechat parts. toLegacyUser only copies fields,
 * while toUser also derives dates, gender and display defaults.
 */
package com.garvefen.user.data

import com.garvefen.fitnessbase.data.bean.Gender
import com.garvefen.fitnessbase.data.bean.User
import com.garvefen.fitnessbase.data.legacy.LoginResponse
import com.garvefen.user.data.response.LoginResponseV32
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import kotlin.math.roundToInt

/**
 * Arguments are positional, so their order must match LoginResponse.Data's constructor. The
 * wechat-derived ids become null when wechat is null.
 */
fun LoginResponseV32.toLegacyUser(): LoginResponse.Data {
    return LoginResponse.Data(
        physiological_data.dob,
        physiological_data.gender,
        wechat?.openid_mobifitness,
        portrait,
        physiological_data.height,
        info_state,
        mobi_id,
        mobile.mobile,
        nickname,
        wechat?.unionid,
        register_time_int,
        wechat,
        physiological_data.weight,
        geographic_data.province
    )
}

fun LoginResponseV32.toUser(): User {
    // dob is given in epoch seconds
    val date = LocalDate.ofEpochDay(physiological_data.dob / 86400)
    val birthDay = physiological_data.dob
    val gender = if (physiological_data.gender == 1) Gender.MALE else Gender.FEMALE
    val infoState = info_state == 1
    // When info_state is 1, the nickname and head image come from wechat, otherwise from the
    // response's own fields. A null from either source falls back to a default.
    val nickname = (if (info_state == 1) wechat?.nickname else this.nickname)
        ?: "飞跃${gender.value}青年"
    val headImg = (if (info_state == 1) wechat?.headimgurl else this.portrait)
        ?: "http://static.example/static/head_noraml.png"
    val weight = physiological_data.height.roundToInt()
    val code = mobi_id
    val rideId = mobile.area_code
    val mobile = this.mobile.mobile
    val area = geographic_data.province
    val mobiFitnessId = wechat?.unionid
    val mp = wechat?.openid_mobifitness
    // register_time_int is read as epoch seconds at UTC with zero nanoseconds.
    val dateTime =
        LocalDateTime.ofEpochSecond(register_time_int, 0, ZoneOffset.UTC)
    val huaweiState = huawei_state
    // Arguments are positional, so reordering them would silently swap User fields of the same
    // type.
    return User(
        date,
        birthDay,
        gender,
        nickname,
        headImg,
        weight,
        physiological_data.weight,
        code,
        mobile,
        rideId,
        area,
        mobiFitnessId,
        mp,
        dateTime,
        huaweiState,
        infoState,
        wechat,
        portrait
    )
}
