/*
 * Loads the competition list and creates contest rooms through two services, and posts the results
 * as LiveData for the screen. create chains room creation with an update that stores the starting
 * room state. It records the new group id both in the shared Mobi object and in groupId.
 * getContestInfo adjusts the server list for the device type before posting it.
 */
package com.garvefen.sport.ui.main.contest

import androidx.lifecycle.MutableLiveData
import com.garvefen.base.ext.toJson
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.database.db.DeviceType
import com.garvefen.fitnessbase.base.Mobi
import com.garvefen.fitnessbase.ext.getPreferences
import com.garvefen.fitnessbase.ui.BaseViewModel
import com.garvefen.sport.data.api.service.EMModel
import com.garvefen.sport.data.api.service.NewCompetitionService
import com.garvefen.sport.data.response.CompetitionInfo
import com.garvefen.sport.data.response.RoomCreateResponse
import com.garvefen.sport.data.response.RoomSync

class ContestViewModel(private val newCompetitionService: NewCompetitionService, private val emModel: EMModel) : BaseViewModel() {
    val contestInfoData = StateLiveData<List<CompetitionInfo>>()
    val createContestRoom = StateLiveData<RoomCreateResponse>()
    val joinContestRoom = StateLiveData<Boolean>()
    val groupId = MutableLiveData<String>()

    var mutableList = mutableListOf(
            CompetitionInfo(1, 500, 1, mutableListOf(50.0,50.0,50.0)),
            CompetitionInfo(2, 1000, 2, mutableListOf(50.0,50.0,50.0)),
            CompetitionInfo(3, 2000, 3, mutableListOf(50.0,50.0,50.0)),

            CompetitionInfo(4, 3, 4, mutableListOf(20.0,25.0,20.0)),
            CompetitionInfo(5, 5, 5, mutableListOf(20.0,25.0,30.0,25.0,20.0)),
            CompetitionInfo(6, 5, 6, mutableListOf(20.0,25.0,30.0,35.0,40.0,35.0,30.0,25.0,20.0))
    )

    fun create(type: Int) {
        commit(emModel.create(type).flatMap {
            val mobi = Mobi
            // Mobi is an object, so the group id set here is visible to any other code that reads
            // it, not only to this view model.
            mobi.groupId = it.data.group_id
            groupId.postValue(it.data.group_id)
            // The room starts with a single user, the current one, so the user count passed to
            // RoomSync below is 1.
            val nowRoomSync = mutableListOf(RoomSync.User(mobi.nickname,mobi.avatar, mobi.id,3,1, mutableListOf(),0.0,0.0F,0.0F))
            // This runs inside flatMap, so the update is sent only after create has returned a
            // group id; both timestamps are whole seconds converted to Double.
            emModel.update(it.data.group_id,toJson(RoomSync(mobi.id, mobi.nickname,it.data.group_id,5,
                    (System.currentTimeMillis() / 1000).toDouble(),(System.currentTimeMillis() / 1000).toDouble(),2, type,nowRoomSync,nowRoomSync.size)))
        }){
        }
    }

    fun getContestInfo() {
        commit(newCompetitionService.info()){
            var list: List<CompetitionInfo> = it.data.list
            if (getPreferences().deviceType == DeviceType.TREADMILL.ordinal) {
                list = it.data.list.reversed()
            }
            // On the rowing machine, types 4, 5 and 6 get fixed distances
            if (getPreferences().deviceType == DeviceType.ROWING_MACHINE.ordinal) {
                // Each lookup searches the server list; a type that is absent gives null, and that
                // distance is left unchanged. On this branch list is that same list, so the
                // changed objects reach the posted value.
                val data = it.data.list.find { data -> data.type == 4 }
                val data40 = it.data.list.find { data -> data.type == 5 }
                val data30 = it.data.list.find { data -> data.type == 6 }

                data?.distance = 3
                data40?.distance = 5
                data30?.distance = 5
            }
            contestInfoData.postValueAndSuccess(list)
        }
    }
}
