// Stand-in for the vendor's backend (a server that can't be had): a small HTTP server on this
// machine (127.0.0.1) that does the server's work for the app's Retrofit calls on its records,
// keeps what the app posts, sends and checks the sign-in SMS codes, and takes the uploads of the
// object-storage stand-in (com.qiniu.android). Its records are the data that a run gives it, as the
// writes of this server's life change them (Records.kt: the records and the rules that read and
// write them), the codes it sent and the files uploaded to it.
//
// Data: a folder (the constructor's dataDir, or the system property backend.data), then the data
// that ships with it on the class path (stubs/src/main/resources/backend-data). A request
// METHOD /a/b/c/ (a trailing slash is ignored) gets the first of:
//  - a test's own answer (answer(method, path) { ... });
//  - the sign-in rules (see signIn): the codes it sends and checks, and the users (the records of
//    POST/api/3.2/user/login.json), found by mobi_id or mobile, or by the number that scanned a QR
//    code's scene; registering adds one;
//  - GET qr_code?scene_id=N: a stand-in for the official account's QR sign-in service (an outside
//    sign-in service that can't be had; the app's wechat.service.example, which environment.host
//    points here): the code of that scene, a picture that this server serves; scan(scene, mobile),
//    in place of the messaging app on a phone, has the user of that number scan it (see qrCode);
//  - <data>/<METHOD>/a/b/c, a file served as it is (images, videos), a Range from a later byte as
//    that part (see part);
//  - <data>/<METHOD>/a/b/c.json, the answer as the app parses it (for the backend's own API the
//    envelope {"data": ..., "message": ..., "statusCode": 200}), read from and written to the
//    records by the endpoint's rule (RULES in Records.kt); "{{host}}" in it stands for this server's
//    address, so the data can name files that it serves, and "{{date}}" ("{{date+N}}") for today's
//    date (N days on);
//  - a file uploaded under the key a/b/c (the object store's key, or uploads/<n>-<name> for a file
//    part of another request, whose url the rules read as <part>.url, or a support desk's file at
//    the url that its mediaFiles answered; GET; with the query imageInfo, the image's size and width
//    and height, as the object store answers);
//  - else 404 with an error envelope, as a server that has no such record answers.
// The caller is the user whose token (Authorization: Bearer, the jwt of user/login) signs the
// request: the rules read its mobi_id and user id (u<mobi_id>) as "caller".
// A HEAD gets the headers of the GET of its path (its Content-Length), without the body.
// Each task done and medal achieved that a request's writes add is told to its user over the IM
// stand-in (com.hyphenate.chat.IMServer), as the IM command that the app's popups read (see push).
// What the app sends is kept per request (received(method, path)) and, with a record folder (the
// constructor's recordDir, or the system property backend.record), written there as
// <n>-<METHOD>-<path, / as _>.json (method, path, query, headers, body, fields, files) with each
// uploaded file beside it as <n>-<part>-<file name>, and each sign-in code sent as sms-<number>.txt.
// Start: BackendServer.fromProperties().start() (port: backend.port, else a free one); it points the
// app at itself by setting environment.host and qiniu.upload.host, unless a test set them already.
// Another file's endpoints (a handler called from handle) reuse the rules through records.answer
// and records.write.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.IMServer
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.JarURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import okhttp3.MultipartReader
import okio.Buffer

class BackendServer(
    private val dataDir: File? = null,
    private val recordDir: File? = null,
    private val port: Int = 0,
) {
    /** A file part of a multipart request. */
    class Upload(val fileName: String?, val contentType: String?, val bytes: ByteArray)

    /** One request as the app sent it. fields: form fields and multipart text parts. */
    class Received(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val headers: Map<String, String>,
        val body: ByteArray,
        val fields: Map<String, String>,
        val files: Map<String, Upload>,
    ) {
        val text get() = String(body, Charsets.UTF_8)

        /** The body as a JSON object, or null when it is none. */
        fun json(): JsonObject? = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
    }

    class Answer(val status: Int, val body: ByteArray, val contentType: String = JSON, val headers: Map<String, String> = emptyMap()) {
        constructor(status: Int, body: String) : this(status, body.toByteArray())
    }

    private val gson = Gson()
    private val random = SecureRandom()
    private val count = AtomicInteger()
    private val log = CopyOnWriteArrayList<Received>()
    private val answers = ConcurrentHashMap<String, (Received) -> Answer>()
    private val codes = ConcurrentHashMap<String, String>()
    /** Each QR sign-in scene whose code was sent: the number that scanned it, "" while none has. */
    private val scenes = ConcurrentHashMap<Int, String>()
    private val uploads = ConcurrentHashMap<String, Upload>()
    private val setProperties = mutableListOf<String>()
    private var server: HttpServer? = null
    /** The records of PUSHES that their users were told of (see push). */
    private val told = Collections.newSetFromMap(IdentityHashMap<JsonElement, Boolean>())

    /** The server's records (see Records): its data, as the writes so far have changed it. */
    val records = Records { path ->
        (data("POST", path) ?: data("GET", path))?.takeIf { it.first.endsWith(".json") }?.let { String(it.second).replace("{{host}}", url) }
            ?.replace(Regex("\\{\\{date([+-]\\d+)?}}")) { LocalDate.now().plusDays(it.groupValues[1].toLongOrNull() ?: 0).toString() }
    }

    /** This server's address, e.g. http://127.0.0.1:41234. */
    lateinit var url: String
        private set

    fun start(): BackendServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.createContext("/") { exchange ->
            try {
                val request = read(exchange)
                val answer = handle(request)
                if (request.path.startsWith("rhea/")) clubGroups()
                push()
                reply(exchange, answer)
            } finally {
                exchange.close()
            }
        }
        http.start()
        server = http
        url = "http://127.0.0.1:${http.address.port}"
        // the tasks done and medals achieved before this server's life were told then
        synchronized(told) { PUSHES.keys.forEach { told += records.records(it).orEmpty() } }
        for (property in listOf(ENVIRONMENT_HOST, UPLOAD_HOST)) {
            if (System.getProperty(property).isNullOrEmpty()) {
                System.setProperty(property, url)
                setProperties += property
            }
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        setProperties.forEach { System.clearProperty(it) }
        setProperties.clear()
    }

    /** A test's own answer to METHOD path (leading and trailing slashes ignored). */
    fun answer(method: String, path: String, handler: (Received) -> Answer) {
        answers["${method.uppercase()} ${path.trim('/')}"] = handler
    }

    /** What the app sent to METHOD path, in order. */
    fun received(method: String, path: String): List<Received> =
        log.filter { it.method == method.uppercase() && it.path == path.trim('/') }

    /** The last sign-in code this server sent to a phone number. */
    fun sentCode(mobile: String): String? = codes[mobile]

    /**
     * The user of the number [mobile] scans the QR code of [scene] with the messaging app on their
     * phone: the scene's next sign-in poll signs them in. False for a scene whose code was never sent.
     */
    fun scan(scene: Int, mobile: String): Boolean = scenes.replace(scene, mobile) != null

    /**
     * The official account's QR sign-in (GET qr_code?scene_id=N): the code of the scene, whose
     * picture this server serves, in the service's own form; the scene then waits for a scan.
     */
    private fun qrCode(request: Received): Answer? {
        val scene = request.query["scene_id"]?.toIntOrNull()?.takeIf { request.method == "GET" && request.path == "qr_code" } ?: return null
        scenes.putIfAbsent(scene, "")
        return Answer(200, gson.toJson(mapOf("data" to mapOf("expire_seconds" to 600, "qr_code_url" to "$url/static/qr-code.png?scene_id=$scene"),
            "error" to "", "success" to 1)))
    }

    private fun handle(request: Received): Answer {
        // A HEAD is answered as the GET of the same path, without its body (reply).
        if (request.method == "HEAD") return handle(Received("GET", request.path, request.query, request.headers, request.body, request.fields, request.files))
        answers["${request.method} ${request.path}"]?.let { return it(request) }
        signIn(request)?.let { return it }
        qrCode(request)?.let { return it }
        CompetitionRooms.of(this, ::data).answer(request)?.let { return it }
        if (request.method == "POST" && request.path.isEmpty() && request.files.isNotEmpty()) return upload(request)
        data(request.method, request.path)?.takeUnless { it.first.endsWith(".json") }?.let { (name, bytes) ->
            return part(request, bytes, URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream")
        }
        ticketComment(request)?.let { return it }
        mediaFile(request)?.let { return it }
        val rule = RULES[request.path]
        if (rule != null || data(request.method, request.path) != null) {
            records.answer(request.path, asked(request), rule)?.let { return Answer(200, gson.toJson(it)) }
        }
        uploads[request.path]?.takeIf { request.method == "GET" }?.let {
            if ("imageInfo" !in request.query) return part(request, it.bytes, it.contentType ?: "application/octet-stream")
            val image = ImageIO.read(ByteArrayInputStream(it.bytes))
                ?: return Answer(400, gson.toJson(mapOf("error" to "unsupported format")))
            return Answer(200, gson.toJson(mapOf("size" to it.bytes.size, "width" to image.width, "height" to image.height)))
        }
        return Answer(404, envelope(null, 404, "记录不存在: ${request.method} /${request.path}"))
    }

    /**
     * A file's bytes; a Range header from a later byte (bytes=FIRST-[LAST], as a download that
     * goes on asks) gets that part (206). A Range from the first byte gets the whole file, as a
     * server may answer (it may ignore a Range): the downloader (okdownload 1.0.7) then fetches it
     * in one piece. A 206 to its trial (bytes=0-0) has it split the file into the parts asked (the
     * class download asks 30), and its writer loses them, as on a phone: with a target SDK of 29 or
     * more SparseArray.keyAt throws past a closed part's stream and ends the sync thread, and parts
     * that end while others still open their streams are woken unsynced ("The current offset on
     * block-info isn't update correct"), so the download ends in an error.
     */
    private fun part(request: Received, bytes: ByteArray, type: String): Answer {
        val range = request.headers.entries.firstOrNull { it.key.equals("Range", ignoreCase = true) }?.value
            ?.let { Regex("bytes=(\\d+)-(\\d*)").find(it) }
        val first = range?.groupValues?.get(1)?.toInt() ?: 0
        if (first == 0) return Answer(200, bytes, type)
        val last = minOf(range!!.groupValues[2].toIntOrNull() ?: Int.MAX_VALUE, bytes.size - 1)
        if (first >= bytes.size) return Answer(416, ByteArray(0), type, mapOf("Content-Range" to "bytes */${bytes.size}"))
        return Answer(206, bytes.copyOfRange(first, last + 1), type, mapOf("Content-Range" to "bytes $first-$last/${bytes.size}"))
    }

    /**
     * What a request asks: its JSON body, else its form fields and query, and each file part's
     * name, size, type and url (the file is kept, and served there); with "caller", the mobi_id and user id (u<mobi_id>) of the user whose
     * token signs it.
     */
    fun asked(request: Received): JsonObject {
        val asked = request.json() ?: JsonObject().apply { (request.query + request.fields).forEach { (k, v) -> addProperty(k, v) } }
        request.files.forEach { (part, file) ->
            // kept, as the server keeps what is uploaded to it, and served at its url
            val key = "uploads/${uploads.size + 1}-" + (file.fileName ?: part).replace(Regex("[^A-Za-z0-9._-]"), "_")
            uploads[key] = file
            asked.add(part, JsonObject().apply {
                addProperty("name", file.fileName); addProperty("size", file.bytes.size); file.contentType?.let { addProperty("type", it) }; addProperty("url", "$url/$key")
            })
        }
        val token = request.headers.entries.firstOrNull { it.key.equals("Authorization", ignoreCase = true) }?.value?.removePrefix("Bearer ")
        records.records(USERS)?.map { it.asJsonObject }?.firstOrNull { it.getAsJsonObject("jwt")?.get("access")?.asString == token }
            ?.get("mobi_id")?.let { id ->
                asked.add("caller", JsonObject().apply { add("mobi_id", id); addProperty("user_id", "u$id") })
            }
        return asked
    }

    /**
     * The SMS sign-in, on the users (the records of user/login, the first its file's): phone_verify_get
     * and user/verify_code send a new six-digit code to the number (kept for sentCode and printed, as
     * the phone would show it) and tell whether a user has it; user/login, user/register,
     * user/user_update_mobile, user/user_delete and phone_verify take only the code last sent to that
     * number. user/login finds the user by mobi_id (login_type 0) or mobile (login_type 1), or
     * (login_type 9, polled) by the number that scanned the QR code of its sceneid, once; a scene
     * not scanned answers success false. A number that no user has answers user_exist false, so
     * the app registers it: user/register adds a user with the number, from its file's new user,
     * with the next mobi_id and its own tokens. The others, once the code is right, follow their
     * rules (RULES). o/token (the token refresh) answers the tokens of the user whose refresh token
     * it is sent.
     */
    private fun signIn(request: Received): Answer? {
        val path = request.path.substringAfterLast("api/3.2/")
        if (request.method != "POST" || path !in SIGN_IN) return null
        val body = request.json() ?: return null
        val scene = if (body.get("login_type")?.asInt == 9) body.get("sceneid")?.asInt else null
        val mobile = (body.get("mobile") ?: body.get("phone_num"))?.asString ?: scene?.let { scenes[it] }
        val users = records.records(USERS).orEmpty().map { it.asJsonObject }
        val known = users.firstOrNull { mobile != null && it.getAsJsonObject("mobile")?.get("mobile")?.asString == mobile }
        if (path == "o/token") {
            val jwt = users.firstNotNullOfOrNull { it.getAsJsonObject("jwt")?.takeIf { jwt -> jwt.get("refresh")?.asString == body.get("refresh_token")?.asString } }
                ?: return Answer(401, envelope(null, 401, "登录已失效，请重新登录"))
            return Answer(200, envelope(mapOf("access_token" to jwt.get("access").asString, "refresh_token" to jwt.get("refresh").asString,
                "token_type" to "Bearer", "expires_in" to 36000, "scope" to "")))
        }
        if (path == "phone_verify_get" || path == "user/verify_code") {
            val code = (100000 + random.nextInt(900000)).toString()
            codes[mobile ?: return null] = code
            println("backend: SMS to $mobile: $code")
            recordDir?.let { it.mkdirs(); it.resolve("sms-$mobile.txt").writeText(code) }
            return Answer(200, envelope(mapOf("is_registed" to if (known != null) 1 else 0, "success" to true)))
        }
        val code = (body.get("code") ?: body.get("phone_verify_num"))?.asString
        val loginType = body.get("login_type")?.asInt
        if ((path != "user/login" || loginType == 1) && (mobile == null || code == null || code != codes[mobile])) {
            return Answer(200, envelope(null, 400, "验证码错误"))
        }
        val user = if (loginType == 0) users.firstOrNull { it.get("mobi_id")?.asInt == body.get("mobi_id")?.asInt } else known
        return when {
            path == "phone_verify" -> Answer(200, envelope(mapOf("success" to true, "message" to "")))
            path == "user/register" && known != null -> Answer(200, envelope(null, 400, "该手机号已注册"))
            path == "user/register" -> {
                // a user (its id one above the largest known), with its profile and ids
                val id = (records.records("themis/common/mobi_user").orEmpty() + users).maxOf { it.asJsonObject.get("mobi_id").asInt } + 1
                val ids = mapOf("mobi_id" to id, "user_id" to "u$id", "id" to "u$id", "nickname" to "")
                listOf("themis/common/mobi_user", "themis/user/info", "nyx/user/profile").forEach {
                    records.write(Write(Write.Op.ADD, it, fixed = ids, take = false), request.path, body)
                }
                // and its IM account
                records.write(Write(Write.Op.ADD, "api/3.2/easemodim/easemod_im_token", take = false,
                    fixed = mapOf("mobi_id" to id, "username" to "mobi_id_$id", "password" to "im-$id")), request.path, body)
                val new = records.write(Write(Write.Op.ADD, USERS, template = true, rename = mapOf("mobile.mobile" to "mobile", "mobile.area_code" to "area_code"),
                    fixed = mapOf("id" to users.size + 1, "mobi_id" to id, "jwt.access" to "access-$id", "jwt.refresh" to "refresh-$id")), request.path, body)
                Answer(200, envelope(new))
            }
            path != "user/login" -> null
            user != null -> Answer(200, envelope(user)).also { scene?.let { scenes.remove(it) } }
            loginType == 1 -> Answer(200, envelope(mapOf("success" to false, "user_exist" to false, "message" to "用户不存在")))
            scene != null -> Answer(200, envelope(mapOf("success" to false, "message" to "二维码未扫描")))
            else -> Answer(404, envelope(null, 404, "用户不存在"))
        }
    }

    /**
     * Each club's IM group (its group_id) holds its members, the records of rhea/club_member with
     * its id (IM accounts mobi_id_<mobi_id>), its owner the group's owner, as the backend keeps
     * them for the club's chat.
     */
    private fun clubGroups() {
        val (members, clubs) = synchronized(records) {
            records.records("rhea/club_member").orEmpty().map { it.asJsonObject } to records.records("rhea/club_recommend_list").orEmpty().map { it.asJsonObject }
        }
        fun account(user: JsonObject) = "mobi_id_" + user["user_id"].asString.removePrefix("u")
        clubs.filter { !it["group_id"]?.asString.isNullOrEmpty() }.forEach { club ->
            val users = members.filter { it["club_id"]?.asInt == club["id"].asInt }
            IMServer.addToGroup(club["group_id"].asString, users.firstOrNull { it["is_owner"]?.asBoolean == true }?.let(::account), users.map(::account))
        }
    }

    /**
     * Tells each user of the tasks done and medals achieved that a request's writes added to their
     * records, as the backend does over the IM server: a command message from the backend's account
     * (mobi_id_0) to theirs, task_done or medal_done, whose ext's data is the list of them, each a
     * task (its quest: id, type, title, icon, and its list's name, as the task centre names it) or
     * a medal (its detail, achieved on the record's date).
     */
    private fun push() {
        // read under the records' lock: another request's writes change the lists meanwhile
        val pushes = synchronized(records) {
            val new = synchronized(told) {
                PUSHES.keys.flatMap { kind -> records.records(kind).orEmpty().filter { it !in told }.onEach { told += it }.map { kind to it.asJsonObject } }
            }
            new.groupBy { (kind, record) -> kind to record["mobi_id"]?.asString }
                .mapValues { (_, done) -> JsonArray().apply { done.forEach { (kind, record) -> item(kind, record)?.let(::add) } } }
        }
        pushes.forEach { (user, items) ->
            if (items.isEmpty) return@forEach
            IMServer.send(EMMessage.createSendMessage(EMMessage.Type.CMD).apply {
                from = "mobi_id_0"
                to = "mobi_id_${user.second}"
                setAttribute("data", items.toString())
                addBody(EMCmdMessageBody(PUSHES.getValue(user.first)))
            })
        }
    }

    /** A pushed record's item: a task done's quest, named by its list, or a medal's detail, achieved. */
    private fun item(kind: String, record: JsonObject): JsonObject? = if (kind == MEDALS) {
        records.records("hermes/medal/details#medal_serie.medals").orEmpty().map { it.asJsonObject }.firstOrNull { it["id"] == record["medal_id"] }
            ?.deepCopy()?.apply { addProperty("is_achieved", true); add("achieved_date", record["achieved_date"]) }
    } else QUEST_LISTS.firstNotNullOfOrNull { (list, name) ->
        records.records(list).orEmpty().map { it.asJsonObject }.firstOrNull { it["id"] == record["quest_id"] }?.let { quest ->
            JsonObject().apply { listOf("id", "type", "title", "icon").forEach { add(it, quest[it]) }; addProperty("type_description", name) }
        }
    }

    /** The object store's form upload: the file is kept under its key and served back at /key. */
    private fun upload(request: Received): Answer {
        val file = request.files["file"]
        val key = request.fields["key"] ?: file?.fileName
        if (request.fields["token"].isNullOrEmpty() || file == null || key == null) {
            return Answer(401, gson.toJson(mapOf("error" to "upload token or file missing")))
        }
        uploads[key] = file
        val hash = MessageDigest.getInstance("SHA-1").digest(file.bytes).joinToString("") { "%02x".format(it) }
        return Answer(200, gson.toJson(mapOf("key" to key, "hash" to hash)))
    }

    /** The data file for METHOD path: the folder's, then the class path's; its name and bytes. */
    private fun data(method: String, path: String): Pair<String, ByteArray>? {
        for (name in listOf("$method/$path", "$method/$path.json")) {
            dataDir?.resolve(name)?.takeIf { it.isFile }?.let { return name to it.readBytes() }
            javaClass.classLoader?.getResource("backend-data/$name")?.takeIf { it.isFile() }?.let { return name to it.readBytes() }
        }
        return null
    }

    private fun URL.isFile() = when (val connection = openConnection()) {
        is JarURLConnection -> !connection.jarEntry.isDirectory
        else -> protocol != "file" || File(toURI()).isFile
    }

    private fun read(exchange: HttpExchange): Received {
        val uri = exchange.requestURI
        val body = exchange.requestBody.readBytes()
        val type = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val fields = mutableMapOf<String, String>()
        val files = mutableMapOf<String, Upload>()
        if (type.startsWith("application/x-www-form-urlencoded")) {
            fields += parameters(String(body))
        } else if (type.startsWith("multipart/")) {
            MultipartReader(Buffer().write(body), type.substringAfter("boundary=").trim('"')).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    val bytes = part.body.readByteArray()
                    if (fileName == null) fields[name] = String(bytes)
                    else files[name] = Upload(fileName, part.headers["Content-Type"], bytes)
                }
            }
        }
        val received = Received(
            exchange.requestMethod.uppercase(), uri.path.trim('/'), parameters(uri.rawQuery.orEmpty()),
            exchange.requestHeaders.mapValues { it.value.joinToString(",") }, body, fields, files,
        )
        log += received
        recordDir?.let { write(it, count.incrementAndGet(), received) }
        return received
    }

    private fun write(folder: File, n: Int, received: Received) {
        folder.mkdirs()
        val prefix = "$n-${received.method}-${received.path.replace('/', '_')}"
        val record = mapOf(
            "method" to received.method, "path" to "/${received.path}", "query" to received.query,
            "headers" to received.headers, "body" to received.text.takeIf { received.files.isEmpty() },
            "fields" to received.fields, "files" to received.files.mapValues { it.value.fileName },
        )
        folder.resolve("$prefix.json").writeText(gson.toJson(record))
        received.files.forEach { (name, file) -> folder.resolve("$n-$name-${File(file.fileName ?: "file").name}").writeBytes(file.bytes) }
    }

    private fun reply(exchange: HttpExchange, answer: Answer) {
        exchange.responseHeaders.set("Content-Type", answer.contentType)
        answer.headers.forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        if (exchange.requestMethod.equals("HEAD", ignoreCase = true)) {
            exchange.responseHeaders.set("Content-Length", answer.body.size.toString())
            exchange.sendResponseHeaders(answer.status, -1)
            return
        }
        exchange.sendResponseHeaders(answer.status, if (answer.body.isEmpty()) -1 else answer.body.size.toLong())
        exchange.responseBody.write(answer.body)
    }

    private fun parameters(text: String): Map<String, String> = text.split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    /** The envelope the app parses (com.garvefen.net.bean.Response, fitnessbase's Response, BaseBean). */
    fun envelope(data: Any?, statusCode: Int = 200, message: String = "success"): String = gson.toJson(
        mapOf(
            "data" to data, "message" to message, "statusCode" to statusCode,
            "timeStamp" to System.currentTimeMillis() / 1000, "version" to "3.2",
        )
    )

    /**
     * The support desk's follow-up to a ticket (visitors/TICKET_ID/comments): the comment joins its
     * ticket's events as an entry of the visitor's, which the ticket's detail lists; a ticket that
     * the desk doesn't hold answers 404.
     */
    private fun ticketComment(request: Received): Answer? {
        val ticketId = TICKET_COMMENTS.matchEntire(request.path)?.groupValues?.get(1)?.takeIf { request.method == "POST" } ?: return null
        val sent = request.json() ?: return Answer(400, gson.toJson(mapOf("status" to "FAIL")))
        val now = Records.DESK_TIME.format(Instant.now())
        val comment = synchronized(records) {
            val ticket = records.records("api/3.2/easemodim/ticket_detail").orEmpty().map { it.asJsonObject.getAsJsonObject("body") }
                .firstOrNull { it.get("ticket_id")?.asString == ticketId } ?: return Answer(404, gson.toJson(mapOf("status" to "FAIL")))
            val events = ticket.getAsJsonArray("events")
            val visitor = sent.get("visitor_email")?.asString ?: ""
            val id = "e$ticketId-${events.size() + 1}"
            events.add(gson.toJsonTree(mapOf("created" to now, "datetime" to now, "event_id" to id, "type" to "entry", "operator" to visitor,
                "entry" to sent.get("body")?.asString)))
            mapOf("id" to id, "tenant_id" to ticket.get("tenant_id")?.asInt, "created" to now, "updated" to now, "ticket_id" to ticketId,
                "visitor_user_id" to visitor, "body" to sent.get("body")?.asString, "format" to (sent.get("format")?.asString ?: "html"),
                "is_public" to true, "attachments" to emptyList<Any>(), "public_response_type" to "")
        }
        return Answer(200, gson.toJson(mapOf("status" to "OK", "entity" to comment)))
    }

    /**
     * The support desk's upload of a ticket's file (integration-ticket/mediaFiles, whose rule writes
     * its record): the file is kept and served at the url that the desk answers for it.
     */
    private fun mediaFile(request: Received): Answer? {
        if (request.method != "POST" || !request.path.endsWith("integration-ticket/mediaFiles")) return null
        val answer = records.answer(request.path, asked(request), RULES[request.path]) ?: return null
        val url = answer.getAsJsonObject("entity")?.get("url")?.asString
        request.files["file"]?.let { file -> url?.let { uploads[it.trim('/')] = file } }
        return Answer(200, gson.toJson(answer))
    }

    companion object {
        private val TICKET_COMMENTS = Regex("api/platform/tenants/[^/]+/integration-ticket/visitors/([^/]+)/comments")
        const val ENVIRONMENT_HOST = "environment.host"
        const val UPLOAD_HOST = "qiniu.upload.host"
        private const val JSON = "application/json; charset=utf-8"
        private val SIGN_IN = setOf(
            "phone_verify_get", "user/verify_code", "phone_verify", "user/login", "user/register", "user/user_update_mobile",
            "user/user_delete", "o/token",
        )
        private const val MEDALS = "hermes/medal/achieved"

        /** The records that a user is told of as an IM command (push): a task done, a medal achieved. */
        private val PUSHES = mapOf("hermes/quest/done" to "task_done", MEDALS to "medal_done")

        /** The quests' lists and their names in the task centre. */
        private val QUEST_LISTS = mapOf("hermes/quest/get_list#quests.daily_quests" to "每日任务", "hermes/quest/get_list#quests.weekly_quests" to "每周任务",
            "hermes/quest/get_list#quests.special_quests.sub_series_list.list" to "特殊任务")

        /** The users' records: those of user/login. */
        const val USERS = "api/3.2/user/login"

        /** The server that the system properties backend.data, backend.record and backend.port describe (not started). */
        @JvmStatic
        fun fromProperties() = BackendServer(
            System.getProperty("backend.data")?.let(::File),
            System.getProperty("backend.record")?.let(::File),
            Integer.getInteger("backend.port", 0),
        )
    }
}
