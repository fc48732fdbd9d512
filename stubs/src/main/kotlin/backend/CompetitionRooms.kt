// The race rooms of the backend stand-in (BackendServer; the vendor's backend can't be had), kept for
// the server's life. BackendServer.handle asks it first, after a test's own answers and the sign-in.
// Its rules, for nyx/competition/competition_* and easemodim/competition_* alike:
//  - competition_create: a new room gets its id ("room-<n>"), which is also the id of its IM group; the
//    group is made in the IM stand-in (com.hyphenate.chat.IMServer) with the room's creator, the
//    caller (the IM account that easemodim/easemod_im_token hands them), as its owner and member;
//  - competition_update: keeps the room's ext (the room as the app writes it: players, status, distance);
//  - competition_info: the room kept: competition_type, desc, device_type, ext, group_id;
//  - competition_room_list: the rooms that have an ext, of the asked competition_type (0: all), num a
//    page (nyx's pages count from 0, easemodim's from 1, as the app's requests begin); the rooms of the
//    data's nyx/competition/competition_room_list are there from the start;
//  - competition_finish: the room goes (competition_upload, the time of a room raced, is a rule of RULES);
//  - an unknown room answers 404 with an error envelope;
//  - ares/competition/season/competition_season_create: the match's players (its room_info's user_list)
//    are added to the match's IM group; the answer stays the data's.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.chat.IMServer
import java.util.WeakHashMap

class CompetitionRooms private constructor(
    private val server: BackendServer,
    private val data: (String, String) -> Pair<String, ByteArray>?,
) {
    private class Room(val groupId: String, val competitionType: Int, val desc: String, val deviceType: String, var ext: String)

    private val rooms: MutableMap<String, Room> by lazy {
        val list = json("nyx/competition/competition_room_list")?.getAsJsonObject("data")?.getAsJsonArray("list")
        list?.map { it.asJsonObject }.orEmpty().associateTo(LinkedHashMap()) {
            val ext = it["ext"].asString
            val type = JsonParser.parseString(ext).asJsonObject["type"]?.asInt ?: 0
            it["group_id"].asString to Room(it["group_id"].asString, type, "match", "0", ext)
        }
    }

    /** The data's answer to POST [path], its host named. */
    private fun json(path: String): JsonObject? =
        data("POST", path)?.let { JsonParser.parseString(String(it.second).replace("{{host}}", server.url)).asJsonObject }

    @Synchronized
    fun answer(request: BackendServer.Received): BackendServer.Answer? {
        if (request.method != "POST") return null
        val body = request.json() ?: JsonObject()
        if (request.path.endsWith("ares/competition/season/competition_season_create")) {
            json(request.path)?.getAsJsonObject("data")?.getAsJsonObject("data")?.let { match ->
                val players = match.getAsJsonObject("room_info").getAsJsonArray("user_list").map { "mobi_id_${it.asJsonObject["mobi_id"].asInt}" }
                IMServer.addToGroup(match["group_id"].asString, null, players)
            }
            return null
        }
        val name = Regex("(?:^|/)(nyx/competition|easemodim)/(competition_[a-z_]+)$").find(request.path)?.groupValues
            ?.takeIf { it[2] in RULES } ?: return null
        val groupId = body["group_id"]?.asString.orEmpty()
        return when (name[2]) {
            "competition_create" -> {
                val token = "api/3.2/easemodim/easemod_im_token"
                val creator = server.records.answer(token, server.asked(request), backend.RULES[token])?.getAsJsonObject("data")?.get("username")?.asString
                    ?: return BackendServer.Answer(401, server.envelope(null, 401, "not signed in"))
                val id = generateSequence(rooms.size + 1) { it + 1 }.map { "room-$it" }.first { it !in rooms }
                rooms[id] = Room(id, body["competition_type"]?.asInt ?: 0, body["desc"]?.asString ?: "match", body["device_type"]?.asString ?: "0", "")
                IMServer.addToGroup(id, creator, listOf(creator))
                ok(mapOf("group_id" to id, "success" to true))
            }
            "competition_room_list" -> {
                val type = body["competition_type"]?.asInt ?: 0
                val num = body["num"]?.asInt ?: 20
                val page = (body["page"]?.asInt ?: 0) - if (name[1] == "easemodim") 1 else 0
                val list = rooms.values.filter { it.ext.isNotEmpty() && (type == 0 || it.competitionType == type) }
                ok(mapOf("list" to list.drop(page.coerceAtLeast(0) * num).take(num).map { mapOf("ext" to it.ext, "group_id" to it.groupId) }))
            }
            else -> {
                val room = rooms[groupId] ?: return BackendServer.Answer(404, server.envelope(null, 404, "no such room: $groupId"))
                when (name[2]) {
                    "competition_update" -> room.ext = body["ext"]?.asString ?: room.ext
                    "competition_finish" -> rooms.remove(groupId)
                    else -> return ok(mapOf(
                        "competition_type" to room.competitionType, "desc" to room.desc, "device_type" to room.deviceType,
                        "ext" to room.ext, "group_id" to room.groupId, "success" to true,
                    ))
                }
                ok(mapOf("success" to true))
            }
        }
    }

    private fun ok(data: Any) = BackendServer.Answer(200, server.envelope(data))

    companion object {
        private val RULES = setOf("competition_create", "competition_update", "competition_info", "competition_room_list", "competition_finish")
        private val kept = WeakHashMap<BackendServer, CompetitionRooms>()

        /** The rooms of [server], whose data ([data]: a path's data file) holds the rooms it starts with. */
        @Synchronized
        fun of(server: BackendServer, data: (String, String) -> Pair<String, ByteArray>?) = kept.getOrPut(server) { CompetitionRooms(server, data) }
    }
}
