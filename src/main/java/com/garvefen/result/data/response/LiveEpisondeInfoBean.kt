/*
 * Holds one episode record and lets Android pass it between components as a Parcelable, together
 * with its nested Video entries. Every constructor property takes part in equals, hashCode,
 * toString and the parcel format. writeToParcel and the CREATOR's createFromParcel rely purely on
 * position: each value is read back in the exact order it was written. Nullable Int, Double and
 * list properties carry a 0/1 presence flag ahead of their payload. Each Video is written inline
 * inside the parent's parcel data, not as a separate Parcelable.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程信息
 */
data class LiveEpisondeInfoBean(
    val add_time: String,
    val biggest_pace: String?,
    val coach_id: Int,
    val coach_img: String,
    val coach_simg: String,
    val credit: String,
    val description: String,
    val device_type: Int,
    val duration: Int,
    val end_time: String,
    var episode_type: Int,  //0 跑步课程 1视频教程 2 饮食营养 3 健身教程
    val equipment_needed: String?,
    val frequency: String?,
    val nowel: String?,
    val id: Int,
    val is_delete: Int,
    var is_lock: Int, // 1 上锁 2 解锁
    val join: Int,  // 是否已报名
    var level_type: Int, // 0新手课程 1热门课程
    val nickname: String,
    val num: Int, // 有多少人报名
    val num_of_offline_students: Int,
    val num_of_online_students: Int,
    val qiniu_playback_url: String,
    val qiniu_rtn_room: String,
    var rate: Int,  //上次跑完课程得分
    var reserve: Int, //是否已预约
    val reserve_num: Int,
    var start_time: String,
    var state: Int,  // 0 未开始  1 已取消  2专业人士在直播  //1的时候不能预约 0与1 已结束
    var store: Int, //  签到 0 未签到 1 已签到
    val studio_id: Int,
    val target_user: String,
    val time_type: Int,
    val title: String,
    val video_distributing: Int,
    val wechat_group_code_url: String,
    val videos: List<Video>?,
    var intro: String?, // 视频教程介绍
    var head_img_path: String?, //课程封面
    var is_import: Int? = 0, //1 导入课程
    var miniSort: Int? = 0, // 1康复 2节奏 3急救
    var calorie:Double? = 0.0 // 卡路里
) : Parcelable {
    /**
     * Checks the properties in the same order that hashCode mixes them. The first difference
     * returns false, so equal objects always hash the same. calorie is compared through Any?,
     * which uses Double.equals rather than IEEE comparison. So two NaN calories count as equal,
     * while 0.0 and -0.0 do not, matching Double.hashCode. videos is compared with List.equals,
     * which in turn uses Video's data-class equality element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveEpisondeInfoBean) return false

        if (add_time != other.add_time) return false
        if (biggest_pace != other.biggest_pace) return false
        if (coach_id != other.coach_id) return false
        if (coach_img != other.coach_img) return false
        if (coach_simg != other.coach_simg) return false
        if (credit != other.credit) return false
        if (description != other.description) return false
        if (device_type != other.device_type) return false
        if (duration != other.duration) return false
        if (end_time != other.end_time) return false
        if (episode_type != other.episode_type) return false
        if (equipment_needed != other.equipment_needed) return false
        if (frequency != other.frequency) return false
        if (nowel != other.nowel) return false
        if (id != other.id) return false
        if (is_delete != other.is_delete) return false
        if (is_lock != other.is_lock) return false
        if (join != other.join) return false
        if (level_type != other.level_type) return false
        if (nickname != other.nickname) return false
        if (num != other.num) return false
        if (num_of_offline_students != other.num_of_offline_students) return false
        if (num_of_online_students != other.num_of_online_students) return false
        if (qiniu_playback_url != other.qiniu_playback_url) return false
        if (qiniu_rtn_room != other.qiniu_rtn_room) return false
        if (rate != other.rate) return false
        if (reserve != other.reserve) return false
        if (reserve_num != other.reserve_num) return false
        if (start_time != other.start_time) return false
        if (state != other.state) return false
        if (store != other.store) return false
        if (studio_id != other.studio_id) return false
        if (target_user != other.target_user) return false
        if (time_type != other.time_type) return false
        if (title != other.title) return false
        if (video_distributing != other.video_distributing) return false
        if (wechat_group_code_url != other.wechat_group_code_url) return false
        if (videos != other.videos) return false
        if (intro != other.intro) return false
        if (head_img_path != other.head_img_path) return false
        if (is_import != other.is_import) return false
        // Changing any var property, such as is_lock, state or rate, alters both equality and
        // hash. An instance mutated while stored as a HashMap key or HashSet element may no longer
        // be found there.
        if (miniSort != other.miniSort) return false
        // object equality, consistent with hashCode
        if (calorie as Any? != other.calorie as Any?) return false

        return true
    }

    /**
     * Folds each property into the running total with result = 31 * result + propertyHash, and a
     * null property adds 0. For example, if add_time hashes to 5 and biggest_pace is null, the
     * total after two steps is 31 * 5 + 0 = 155. Int overflow wraps silently, which is harmless
     * for a hash.
     */
    override fun hashCode(): Int {
        var result = add_time.hashCode()
        result = 31 * result + (biggest_pace?.hashCode() ?: 0)
        result = 31 * result + coach_id.hashCode()
        result = 31 * result + coach_img.hashCode()
        result = 31 * result + coach_simg.hashCode()
        result = 31 * result + credit.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + device_type.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + end_time.hashCode()
        result = 31 * result + episode_type.hashCode()
        result = 31 * result + (equipment_needed?.hashCode() ?: 0)
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (nowel?.hashCode() ?: 0)
        result = 31 * result + id.hashCode()
        result = 31 * result + is_delete.hashCode()
        result = 31 * result + is_lock.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + level_type.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + num.hashCode()
        result = 31 * result + num_of_offline_students.hashCode()
        result = 31 * result + num_of_online_students.hashCode()
        result = 31 * result + qiniu_playback_url.hashCode()
        result = 31 * result + qiniu_rtn_room.hashCode()
        result = 31 * result + rate.hashCode()
        result = 31 * result + reserve.hashCode()
        result = 31 * result + reserve_num.hashCode()
        result = 31 * result + start_time.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + store.hashCode()
        result = 31 * result + studio_id.hashCode()
        result = 31 * result + target_user.hashCode()
        result = 31 * result + time_type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + video_distributing.hashCode()
        result = 31 * result + wechat_group_code_url.hashCode()
        result = 31 * result + (videos?.hashCode() ?: 0)
        result = 31 * result + (intro?.hashCode() ?: 0)
        result = 31 * result + (head_img_path?.hashCode() ?: 0)
        result = 31 * result + (is_import?.hashCode() ?: 0)
        result = 31 * result + (miniSort?.hashCode() ?: 0)
        // A null calorie and a calorie of 0.0 both add 0 here, yet equals still tells them apart.
        // That is allowed, because unequal objects may share a hash.
        result = 31 * result + (calorie?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property by name. The videos list shows each Video through its data-class
     * toString, and null values print as the text null.
     */
    override fun toString(): String {
        return "LiveEpisondeInfoBean(add_time=$add_time, biggest_pace=$biggest_pace, coach_id=$coach_id, coach_img=$coach_img, coach_simg=$coach_simg, credit=$credit, description=$description, device_type=$device_type, duration=$duration, end_time=$end_time, episode_type=$episode_type, equipment_needed=$equipment_needed, frequency=$frequency, nowel=$nowel, id=$id, is_delete=$is_delete, is_lock=$is_lock, join=$join, level_type=$level_type, nickname=$nickname, num=$num, num_of_offline_students=$num_of_offline_students, num_of_online_students=$num_of_online_students, qiniu_playback_url=$qiniu_playback_url, qiniu_rtn_room=$qiniu_rtn_room, rate=$rate, reserve=$reserve, reserve_num=$reserve_num, start_time=$start_time, state=$state, store=$store, studio_id=$studio_id, target_user=$target_user, time_type=$time_type, title=$title, video_distributing=$video_distributing, wechat_group_code_url=$wechat_group_code_url, videos=$videos, intro=$intro, head_img_path=$head_img_path, is_import=$is_import, miniSort=$miniSort, calorie=$calorie)"
    }

    /**
     * Returns 0 because neither this class nor Video writes file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the contract with createFromParcel below. Adding, removing or
     * reordering a property means changing both methods in the same way, or every later value is
     * read into the wrong field. writeString accepts null, so the nullable String properties need
     * no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(add_time)
            writeString(biggest_pace)
            writeInt(coach_id)
            writeString(coach_img)
            writeString(coach_simg)
            writeString(credit)
            writeString(description)
            writeInt(device_type)
            writeInt(duration)
            writeString(end_time)
            writeInt(episode_type)
            writeString(equipment_needed)
            writeString(frequency)
            writeString(nowel)
            writeInt(id)
            writeInt(is_delete)
            writeInt(is_lock)
            writeInt(join)
            writeInt(level_type)
            writeString(nickname)
            writeInt(num)
            writeInt(num_of_offline_students)
            writeInt(num_of_online_students)
            writeString(qiniu_playback_url)
            writeString(qiniu_rtn_room)
            writeInt(rate)
            writeInt(reserve)
            writeInt(reserve_num)
            writeString(start_time)
            writeInt(state)
            writeInt(store)
            writeInt(studio_id)
            writeString(target_user)
            writeInt(time_type)
            writeString(title)
            writeInt(video_distributing)
            writeString(wechat_group_code_url)
            // A null list writes only 0, while a non-null list writes 1, then its size, then each
            // element. So an empty list becomes [1, 0] and is read back as an empty list, not as
            // null.
            if (videos == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(videos.size)
                // Each Video writes its own fields directly into this parcel, with no class name
                // or length prefix. That is why the reader must call Video.CREATOR itself rather
                // than a generic Parcelable reader.
                videos.forEach { it.writeToParcel(this, flags) }
            }
            writeString(intro)
            writeString(head_img_path)
            if (is_import == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // is_import is a var property, so Kotlin cannot smart-cast it after the null
                // check, and the value is asserted non-null again here.
                writeInt(is_import!!)
            }
            if (miniSort == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(miniSort!!)
            }
            // calorie follows the same flag pattern as is_import and miniSort: 0 means null, and 1
            // is followed by the double.
            if (calorie == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(calorie!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveEpisondeInfoBean> {
            // Reads values in exactly the order writeToParcel wrote them and passes them
            // positionally to the constructor. Each readString()!! is for a non-null String
            // property, so a null found in one of those slots throws NullPointerException instead
            // of building an invalid object.
            override fun createFromParcel(parcel: Parcel): LiveEpisondeInfoBean {
                with(parcel) {
                    // The last three arguments read a flag first. A 0 yields null without
                    // consuming any further value, and any other flag is followed by the actual
                    // Int or Double.
                    return LiveEpisondeInfoBean(
                        readString()!!,
                        readString(),
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!,
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!,
                        readInt(),
                        readInt(),
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString()!!,
                        readInt(),
                        readString()!!,
                        if(readInt() == 0) null else {
                            // The count is read only after a nonzero presence flag. It presizes
                            // the ArrayList, and exactly that many Video records are consumed, so
                            // a count of 0 consumes nothing more.
                            val count = readInt()
                            ArrayList<Video>(count).apply {
                                for(i in 0 until count){
                                    // Inside with(parcel), parcel and this are the same object, so
                                    // every Video reads from the current position and leaves it
                                    // just past its two strings.
                                    add(Video.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readDouble()
                    )
                }
            }

            // Supplies the typed array the Parcelable.Creator contract asks for, with every slot
            // null until filled.
            override fun newArray(size: Int): Array<LiveEpisondeInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one video entry as two non-null strings. It uses its own compact parcel layout, which
     * the parent embeds directly.
     */
    data class Video(
        val record_url: String,
        val type: String
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes record_url and then type, and createFromParcel must read them back in the same
         * order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel){
                writeString(record_url)
                writeString(type)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Video> {
                // Both strings are asserted non-null, so a parcel slot holding null throws
                // NullPointerException here.
                override fun createFromParcel(parcel: Parcel): Video {
                   return with(parcel){
                       Video(
                           readString()!!,
                           readString()!!
                       )
                   }
                }

                // Returns a null-filled typed array of the requested size, as the
                // Parcelable.Creator contract requires.
                override fun newArray(size: Int): Array<Video?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
