/*
 * Carries one competition's settings and result between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must use the same field order, because a Parcel
 * stores values by position and not by name.
 */
package com.garvefen.sport.data.response

import android.os.Parcel
import android.os.Parcelable

data class CompetitionInfo(
    val id: Int = 0,
    var distance: Int = 0,
    val type: Int = 0,
    val section: List<Double>,
    val achievement: Double = 0.0,
    val rank: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeInt(id)
        out.writeInt(distance)
        out.writeInt(type)
        // The length goes first so the reader knows how many doubles follow; for example, section
        // [1.5, 2.0] writes 2, 1.5, 2.0, and an empty list writes only 0.
        out.writeInt(section.size)
        section.forEach {
            out.writeDouble(it)
        }
        out.writeDouble(achievement)
        out.writeInt(rank)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CompetitionInfo> {
            override fun createFromParcel(parcel: Parcel): CompetitionInfo {
                val id = parcel.readInt()
                val distance = parcel.readInt()
                val type = parcel.readInt()
                // This count, written just before the doubles, sets how many are read back; a
                // count of 0 leaves section empty and moves straight on to achievement.
                val sectionSize = parcel.readInt()
                val section = mutableListOf<Double>()
                (0 until sectionSize).forEach { _ ->
                    section.add(parcel.readDouble())
                }
                val achievement = parcel.readDouble()
                val rank = parcel.readInt()
                return CompetitionInfo(id, distance, type, section, achievement, rank)
            }

            override fun newArray(size: Int): Array<CompetitionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
