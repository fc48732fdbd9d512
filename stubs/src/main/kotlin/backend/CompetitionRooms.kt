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
//  - easemodim/ (the older room screens) reads and writes a room's ext in their form: its seated players
//    only, on seats 1 to 5 (the current form's seat + 1, as the current room hands a race to the sport
//    page), and number_of_joined their number; its info adds the caller's seat (the first free one, with
//    the caller's profile) where the caller is not seated, as the older room asks only once joined; an
//    update in that form is kept in the current one (limit_num seats from 0, the empty ones {position});
//  - an unknown room answers 404 with an error envelope;
//  - ares/competition/season/competition_season_create: each match made is a room of its own: the data's
//    match with its room_info's id one above those of the matches made before (the data's among them),
//    kept among them (ares/competition/alive reads them), and its group_id that id in the data's form
//    (season-room-<id>); the match's players (its room_info's user_list) are added to that IM group; the match takes the
//    writes of the rule of RULES for its path (the caller's stamina less one).
package backend

import com.google.gson.JsonArray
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
            val answer = json(request.path) ?: return null
            val match = answer.getAsJsonObject("data").getAsJsonObject("data")
            val room = match.getAsJsonObject("room_info")
            val id = synchronized(server.records) {
                val made = server.records.records("${request.path}#data.room_info")!!
                (made.maxOf { it.asJsonObject["id"].asInt } + 1).also { room.addProperty("id", "$it"); made += room.deepCopy() }
            }
            match.addProperty("group_id", match["group_id"].asString.replace(Regex("\\d+$"), "$id"))
            IMServer.addToGroup(match["group_id"].asString, null, room.getAsJsonArray("user_list").map { "mobi_id_${it.asJsonObject["mobi_id"].asInt}" })
            backend.RULES[request.path]?.let { server.records.answer(request.path, server.asked(request), it) }
            return BackendServer.Answer(200, answer.toString())
        }
        val name = Regex("(?:^|/)(nyx/competition|easemodim)/(competition_[a-z_]+)$").find(request.path)?.groupValues
            ?.takeIf { it[2] in RULES } ?: return null
        val groupId = body["group_id"]?.asString.orEmpty()
        val easemodim = name[1] == "easemodim"
        return when (name[2]) {
            "competition_create" -> {
                val token = "api/3.2/easemodim/easemod_im_token"
                val creator = server.records.answer(token, server.asked(request), backend.RULES[token])?.getAsJsonObject("data")?.get("username")?.asString
                    ?: return BackendServer.Answer(401, server.envelope(null, 401, "未登录"))
                val id = generateSequence(rooms.size + 1) { it + 1 }.map { "room-$it" }.first { it !in rooms }
                rooms[id] = Room(id, body["competition_type"]?.asInt ?: 0, body["desc"]?.asString ?: "match", body["device_type"]?.asString ?: "0", "")
                IMServer.addToGroup(id, creator, listOf(creator))
                ok(mapOf("group_id" to id, "success" to true))
            }
            "competition_room_list" -> {
                val type = body["competition_type"]?.asInt ?: 0
                val num = body["num"]?.asInt ?: 20
                val page = (body["page"]?.asInt ?: 0) - if (easemodim) 1 else 0
                val list = rooms.values.filter { it.ext.isNotEmpty() && (type == 0 || it.competitionType == type) }
                ok(mapOf("list" to list.drop(page.coerceAtLeast(0) * num).take(num).map { mapOf("ext" to if (easemodim) older(it.ext, null) else it.ext, "group_id" to it.groupId) }))
            }
            else -> {
                val room = rooms[groupId] ?: return BackendServer.Answer(404, server.envelope(null, 404, "房间不存在: $groupId"))
                when (name[2]) {
                    "competition_update" -> room.ext = body["ext"]?.asString?.let { if (easemodim) current(it) else it } ?: room.ext
                    "competition_finish" -> rooms.remove(groupId)
                    else -> return ok(mapOf(
                        "competition_type" to room.competitionType, "desc" to room.desc, "device_type" to room.deviceType,
                        "ext" to if (easemodim) older(room.ext, caller(request)) else room.ext, "group_id" to room.groupId, "success" to true,
                    ))
                }
                ok(mapOf("success" to true))
            }
        }
    }

    private fun ok(data: Any) = BackendServer.Answer(200, server.envelope(data))

    /** The caller's seat as the older room shows a player: their profile's name and head, a real player. */
    private fun caller(request: BackendServer.Received): JsonObject? {
        val id = server.asked(request).getAsJsonObject("caller")?.get("mobi_id") ?: return null
        val profile = server.records.records("nyx/user/profile")?.map { it.asJsonObject }?.firstOrNull { it["mobi_id"] == id } ?: return null
        return JsonObject().apply {
            add("nickname", profile["nickname"]); add("head_img_path", profile["avatar"]); add("mobi_id", id)
            addProperty("real", 1); addProperty("is_owner", 0); addProperty("is_ready", 0)
        }
    }

    /** A room's ext in the older screens' form: its seated players on seats 1 to 5, and [caller]'s seat where they are not seated. */
    private fun older(ext: String, caller: JsonObject?): String {
        if (ext.isEmpty()) return ext
        val room = JsonParser.parseString(ext).asJsonObject
        val seats = room.getAsJsonArray("user_list")?.map { it.asJsonObject } ?: return ext
        val (seated, free) = seats.partition { (it["mobi_id"]?.asInt ?: 0) != 0 }
        val players = seated.map { it.deepCopy().apply { addProperty("position", it["position"].asInt + 1) } }.toMutableList()
        if (caller != null && seated.none { it["mobi_id"] == caller["mobi_id"] }) free.firstOrNull()?.let { seat ->
            players += caller.deepCopy().apply { addProperty("position", seat["position"].asInt + 1) }
        }
        room.add("user_list", JsonArray().apply { players.forEach(::add) })
        room.addProperty("number_of_joined", players.size)
        return room.toString()
    }

    /** A room's ext from the older screens' form to the current one: each of its limit_num seats from 0, the empty ones only numbered. */
    private fun current(ext: String): String {
        val room = JsonParser.parseString(ext).asJsonObject
        val players = room.getAsJsonArray("user_list")?.map { it.asJsonObject } ?: return ext
        val seats = (0 until (room["limit_num"]?.asInt?.takeIf { it > 0 } ?: 5)).map { seat ->
            (players.lastOrNull { it["position"]?.asInt == seat + 1 }?.deepCopy() ?: JsonObject()).apply { addProperty("position", seat) }
        }
        room.add("user_list", JsonArray().apply { seats.forEach(::add) })
        room.addProperty("number_of_joined", seats.count { (it["mobi_id"]?.asInt ?: 0) != 0 })
        return room.toString()
    }

    companion object {
        private val RULES = setOf("competition_create", "competition_update", "competition_info", "competition_room_list", "competition_finish")
        private val kept = WeakHashMap<BackendServer, CompetitionRooms>()

        /** The rooms of [server], whose data ([data]: a path's data file) holds the rooms it starts with. */
        @Synchronized
        fun of(server: BackendServer, data: (String, String) -> Pair<String, ByteArray>?) = kept.getOrPut(server) { CompetitionRooms(server, data) }
    }
}
