/*
 * Describes a video's chapter titles, sections, status and title, and flattens them into an
 * Android Parcel and back. Each list is written as its element count followed by each element's
 * own fields. The status comes next and the title comes last. createFromParcel reads in exactly
 * this order, so the write and read sides must change together. Each nested class pairs its own
 * writeToParcel with a CREATOR that reads fields in the same order. Strings that are read with !!
 * throw if a null arrives in that slot.
 */
package com.garvefen.result.data.response

import android.os.Parcel
import android.os.Parcelable

data class VideoChapterDetail(
    val chapter_title: List<ChapterTitle>,
    val section: List<Section>,
    val status: Status,
    var title: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VideoChapterDetail> {
            override fun createFromParcel(parcel: Parcel): VideoChapterDetail {
                parcel.apply {
                    // This is the count written first by writeToParcel; for example, 2 means the
                    // next two records are read as ChapterTitle.
                    val n = readInt()
                    val tempC = ArrayList<ChapterTitle>(n)
                    for (i in 0 until n) {
                        tempC +=ChapterTitle.CREATOR.createFromParcel(parcel)
                    }
                    // The section count sits right after the last chapter title, so both loops
                    // must consume exactly what was written.
                    val nn = readInt()
                    val tempS = ArrayList<VideoChapterDetail.Section>(nn)
                    for (i in 0 until nn) {
                        tempS += Section.CREATOR.createFromParcel(parcel)
                    }
                    // Status is read before the title to match the write order; swapping them
                    // would misread the stream.
                    return VideoChapterDetail(
                        tempC,
                        tempS,
                        Status.CREATOR.createFromParcel(parcel),
                        readString()!!
                    )
                }
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<out VideoChapterDetail?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Zero means no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(chapter_title.size)
        chapter_title.forEach {
            it.writeToParcel(out, flags)
        }
        out.writeInt(section.size)
        section.forEach {
            it.writeToParcel(out, flags)
        }
        status.writeToParcel(out, flags)
        out.writeString(title)
    }




    /**
     * One playable entry; description is the only nullable field.
     */
    data class Section(
        val chapter_id: Int,
        val description: String?,
        val duration: Int,
        val id: Int,
        val preview_thumbnail: String,
        val spm: Int,
        val state: Int,
        val title: String,
        val video_id: Int,
        val video_url: String
    ):Parcelable{
        override fun describeContents(): Int {
            return 0
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(chapter_id)
            // description may be null, which is why the read side takes it without !!.
            out.writeString(description)
            out.writeInt(duration)
            out.writeInt(id)
            out.writeString(preview_thumbnail)
            out.writeInt(spm)
            out.writeInt(state)
            out.writeString(title)
            out.writeInt(video_id)
            out.writeString(video_url)
        }
        companion object CREATOR:Parcelable.Creator<Section>{
            override fun createFromParcel(parcel: Parcel): Section {
                // Arguments must follow the write order field by field; for example, the second
                // read is description and the fifth is preview_thumbnail.
                return Section(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }
            override fun newArray(size: Int): Array<out Section?> {
                return arrayOfNulls(size)
            }

        }
    }

    data class ChapterTitle(
        val title: String
    ):Parcelable{
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ChapterTitle> {
                override fun createFromParcel(parcel: Parcel): ChapterTitle = ChapterTitle(
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<out ChapterTitle?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
        }
    }

    data class Status(
        val first_time: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Status> {
                override fun createFromParcel(parcel: Parcel): Status = Status(
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<out Status?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // first_time may be null; writeString and readString carry a null through unchanged.
            out.writeString(first_time)
        }
    }
}
