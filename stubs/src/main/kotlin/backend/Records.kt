// The records of the backend stand-in (backend.BackendServer) and the rules by which its endpoints
// read and write them: the server's own work, done on the data that a run gives it.
//
// Records: each endpoint's data file (<data>/<METHOD>/<path>.json) is copied into memory the first
// time it is asked for, once per server, so that a new server begins with the data and a write is
// seen by the reads that follow it in that server's life. An endpoint's records are the items of
// its answer's list (its "data", or the support desk's "entity", when that is a list, else the
// first list in it), or, where it is one object, that one record (then those added); path#a.b
// names the list (or the one record) at field a.b of an endpoint's data (through a list, its
// items' fields, lists taken item by item, to read and change), and path# its data as one
// record. A request names its fields, and a.b names field b of its object a, or the item of
// its list a that holds the value b, else the fields b of its list a's items; "caller" holds the
// mobi_id and user_id of the user who signs it. In a rule's value, {name} stands for the
// request's field, {now} for the time now and {today} for today's date.
// Rules (RULES names the endpoints that follow each; an endpoint that it does not name answers its
// file as it is):
//  - page: a list is answered a page at a time, by the request's "page" (counted from the rule's
//    first page; a lower number is the first page) and "num" or "page_num" (0 or none: the rest);
//  - match: a list keeps the records whose fields match the request's (a text holds the asked
//    text, a list asked holds the value, another value equals it, or a list or object field holds
//    it among its items or values; a field that the request leaves out, an empty list, or one of
//    the rule's "any" values (name=value: only for that field) keeps all; a match on name=value
//    asks for a true field when the request's name is that value, and on name=value:field for
//    the request's field then); "defaults" stand for
//    the fields that the request leaves out; a request without the first match's field asks for
//    the "default" field of the caller's record (as find does); "weekday" names a field that
//    stands for the day of the week (0: Monday) of the date that the request names; with "into",
//    the records kept are set into that field of the endpoint's own answer; with "list", the
//    records are the list at that field of the answer; with "order", the records kept are ordered
//    by that field, largest first, each showing its place (from 1) in the field "place";
//  - find: the answer is the one record whose key (the first that the request names, of those
//    that the rule lists) equals the request's, and with "above" whose version is above the
//    request's; none is a 404 answer, as from a server that has no such record, or with "missing"
//    a blank record with the key asked and those values; with "into", the record is set into that
//    field of the endpoint's own answer; a request without the key asks for the one that the
//    "default" field of another endpoint's record names (the caller's record there, by user_id,
//    else its first), else gets the file's answer; a record found takes the rule's writes;
//  - from: the records read are another endpoint's (a detail from the list that holds it);
//  - summary: the answer is the endpoint's own record with the sums, the daily means over the
//    period, the largest values (max_speed: the longest duration) with their days and each day's
//    sums of another endpoint's records of the caller (its mobi_id, and machine type) in the week
//    (Monday first) or month ("summary" 1) that holds the asked "month_day", and the period's title;
//  - counts: a field of each record answered is computed from the records of an endpoint that go
//    with it (a Count: their number, a sum, the records or the first), before the list is matched,
//    "totals" one of the answer's; a flag counts as 1 or 0 where it is compared with a number;
//  - own: the answer shows the asked record's place in the list kept, or the record, or its figure;
//  - add: the request becomes a new record, first in a list's records (last after a one-record
//    file's): a blank copy of a record there (numbers 0, texts "", times now, flags false, lists
//    empty) or, with "template", this endpoint's own answer; with "join", it takes the fields of
//    the record of another endpoint that the request names (also readable as "joined"); it takes
//    the request's fields that it holds (unless "take" is off), then the renamed and fixed ones, in
//    the record's own types, the "fill" values where its field is empty, and as "months" a time
//    the request's months after another of its times, and as "most" the request's value where it
//    is above the field's (a best score), and as "plus" the field's number that much higher (a
//    count kept); its key is one above the largest number
//    that ends the keys there, in their form;
//  - change: the record whose key equals the request's (the first record with no key) takes the
//    request's fields as add does, nested objects field by field; put: that, else a new record;
//  - remove: the record whose key equals the request's leaves the records.
//  The community's rules add these forms:
//  - only: a write runs when the request's fields hold its "only" values; toggle: the record whose
//    key equals the request's leaves the records, else it is added (as put adds it); joins: other
//    endpoints' records that the request names, read under their names; sums: a field of the record
//    plus (for "-name", less) the request's fields;
//  - except: a list leaves out the records whose field equals the request's; sort: a list is
//    ordered by its fields in turn, ascending where the request's field for one is 1 (those first),
//    else descending; phase: a field is 0, 1 or 2 as today is before, within or after a record's two
//    dates;
//  - counts are set before a list is matched; a count's "where" holds a list field's items, with
//    "first" and "field" it is that field of the first record, and the records that a count lists
//    take the rule's other counts.
// A write's answer is its endpoint's own file (a success flag, say), else {"success": true}; with
// "written", the record that its first write wrote. The writes of one request run in order, each
// seeing the fields of the record that the one before wrote; a write that finds no record is
// passed over, and a request whose writes find none is a 404 answer.
// Also (plans, devices, the caller's figures):
//  - match: a field a..b keeps the records whose range (from a, below b) holds the asked value; with
//    "one", the answer is the first record kept (none: 404, or with "missing" a blank one); "month"
//    names a field that stands for the month (yyyy-MM) of the date or month (2026-1) asked; "asks"
//    are fields of the request computed (as counts are) from other records before the rule reads
//    (a list that holds none keeps none); "set" sets fields of each record answered;
//  - counts: also the records of this day, week or month, the distinct days, a largest record or
//    its field, a mean, a place on a board and steps of a figure, set only into the records (or
//    requests) whose fields are the Count's "only" values (see Count);
//  - history: the caller's sums of another endpoint's records by day, week, month and year;
//    reports: the caller's weeks and months that hold such records, with their distance;
//  - a write may be done once for each item of a list of the request ("each", in the request's
//    order), or change every record with the key ("all"); a write passed over by "only" counts as
//    done.
// Also (plans, the radar chart, banners):
//  - read: a rule's writes run, then its read answers (a plan's templates made, which keep the
//    caller's plan type);
//  - figures: the answer is the endpoint's own record with fields computed in turn by formulas
//    from the numbers that they name (the figures before, the request's, the record's): a plan
//    previewed from the weight to lose.
// Also (races and seasons): -field, for a count's "most" and "place" and a write's "most",
//    makes the smallest value the best (a best time; a write's: 0 is none yet).
// Also (plans, games, adventures): a rule's figures, where it writes, are computed into the
//    request for its writes (a plan's stages from its months); a Count's "days" with "per" counts only
//    the days whose sum reaches that field (a plan's days done); weeks: a plan's stage answers its
//    weeks from the plan's records of another endpoint, each day's share of the daily target, the
//    days that reach it and each week's state by today.
// Also (the caller's figures): board: a board's rows of each user with records are summed
//    from them (this week's or all, by the row's type), a user without a row getting one; counts:
//    "run", the most days in a row (or the last of them), "days" with "list" the days themselves,
//    and a "during" of a..b the times from the request's field a, below its b.
// Also (community and messages): otherwise, a Count whose "only" fields differ gives
//    another Count's figure (a club member's calories of today, else of all time).
// Also (tasks, medals, collections): "items" gives the items at paths of the answer's data
//    (or of the record found) counts of their own, in turn, where set over those before; a Count's
//    "reach" is whether its figure reaches the record's field (a task's target); a join may name
//    several endpoints (a|b): the first that holds the record.
// Also (classes, campaigns, articles): sort: a field sorted by name=value orders the list
//    by it, largest first, only where the request's name is that value (the classes by popularity).
// Also (a plan's burn of today, rest days): gaps: a list's groups of records (those whose
//    "by" fields are equal: a plan of the week) each get, for a field's values that none of them
//    holds (its days without training), a blank record with the group's "by" fields, its earliest
//    "earliest" field, that value and the "fixed" values (a rest day, type 0), before it is matched.
// Also (quests reached by an upload): a write's own "asks" are computed (as a rule's are)
//    just before it runs, from the records as the writes before it left them, and stay in the
//    request for the writes after it (a quest whose target the workout just added reaches is done).
// Also (the caller's sport data, summaries and collected posts): reports with "one": the answer is
//    the newest report, in the form of the endpoint's own record (none: a blank one), with the rule's counts.
// Also (clubs): with find, a rule's figures are computed into the record found, after its
//    counts (a club's way to its next level from its members' calories and its level).
// Also (a comment's preview): a Count's "limit" names the request's field that caps how many
//    records it lists (a comment's replies, sub_comment_num of them; none or 0: all).
// Also (season boards, races, adventures): a sort's -field orders by it smallest first, none or
//    0 last (a best time), as a count's -field does; a Count's "only" value may be a list, one of whose
//    values the field holds (the trick races, whose best is a score). BackendServer tells a user, over
//    the IM stand-in, of each task done and medal achieved that a write adds to their records.
// Also (season matches): each season match made is a room of its own (CompetitionRooms), so the caller's
//    matches are records each; a match raced to its end and settled (end_game_data, state 0) scores as the matches
//    settled at its place before it (a join on rank), which sums into the caller's level_score on the board, and
//    their level rises to the season's level (ares/competition/level/list) whose min that reaches (a write's asks:
//    upTo with most), which the season's data and arena read from the board.
// Also (medals earned by an upload): a Count's "upTo" keeps the records whose field is at most a figure (the
//    medals whose target_value the caller's distance rowed, or most days in a row, reaches); the upload puts each such
//    medal of the distance and streak series among the caller's achieved ones, once, with the day it was earned.
// Also (daily quests, replies, topics): the old list's daily quests are the asking user's, done (progress 1) once
//    completed today (their credit record of it); a message-centre reply's comment_id is its top-level comment; a topic's
//    最精华 (query_type 1) keeps its liked posts, the most liked first.
// Also (the QR sign-in, the coach's group code): user/login's login_type 9 signs in, once, the user whose number
//    scanned its sceneid's code (BackendServer's signIn, qrCode and scan); the classes give their coach's group code picture.
// Also (quest locks, a season match's stars): a quest is locked while its lock_level is above the caller's
//    unlock level (which hermes/quest/unlock writes), and a series while all its tasks are; end_game_data answers the
//    caller's level and level_score on the board before this match's writes (former_rank) and after them (new_rank):
//    a one-record answer (no list) takes the rule's "set" fields too.
// Also (a season's stamina): each caller's stamina (体力) is their copy of the shipped arena, made (with its 3) at their
//    first look at it, one less for each season match made (CompetitionRooms runs the rule of RULES for its path) and one more
//    for each exchange, which pays 100 of their points (a credit record) where they have them and stamina below 5; a text true or
//    false set into a flag (the exchange's success) is that flag.
// Also (unlock levels, the @ tab): the unlock level is the caller's, their profile's unlock_level (a new user's 0), which
//    hermes/quest/unlock writes and the quest list's user_unlock_level answers (totals); a post published whose at_user_list
//    names users is an @ record (lapetus/at_record/list), which answers each caller the records that name them, the newest first.
// Also (an upload's answer): a board's type counts the records of a period (null: all; "week", "last week":
//    also a Count's during), last week's distance being type 6; a rule that reads after its writes ("read") sums its
//    board again after them and computes its figures into its one-record answer (after its totals and set fields), not
//    into the request (the points an upload paid: the caller's credit after it less before).
// Also (a plan's days done): held: a plan month's records (training_plan_record) are the caller's templates held on
//    the days of the asked month with their workouts (the template's week that day's, from its add_time, before its deleted_time),
//    one per template and day, with its id as template_id (see Held).
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.IsoFields
import kotlin.math.ceil
import kotlin.math.max

/**
 * A write of a rule: [op] on the records of [target] (this endpoint's own when null). [key] names
 * the record (its fields, then the request's); for ADD, its one field numbered anew. [asks] are the
 * request's fields computed just before it runs (for it and the writes after it).
 */
class Write(
    val op: Op,
    val target: String? = null,
    val key: Map<String, String> = emptyMap(),
    val rename: Map<String, String> = emptyMap(),
    val fixed: Map<String, Any?> = emptyMap(),
    val join: Pair<String, Pair<String, String>>? = null,
    val template: Boolean = false,
    val take: Boolean = true,
    val fill: Map<String, Any?> = emptyMap(),
    val months: Map<String, Pair<String, String>> = emptyMap(),
    val each: String? = null,
    val all: Boolean = false,
    val only: Map<String, Any?> = emptyMap(),
    val most: Map<String, String> = emptyMap(),
    val plus: Map<String, Int> = emptyMap(),
    val joins: Map<String, Pair<String, Pair<String, String>>> = emptyMap(),
    val sums: Map<String, List<String>> = emptyMap(),
    val asks: Map<String, Count> = emptyMap(),
) {
    enum class Op { ADD, CHANGE, PUT, REMOVE, TOGGLE }
}

/**
 * A figure computed from the records of [of] that go with a record: those whose fields ([where]'s
 * keys) hold the fields that it names (the record's, else the request's; a list: one of its
 * values) and [equal]'s values, and with [during] whose time (its first field) is in this day,
 * week (Monday first) or month (its second: "day", "week", "month"); their number, the sum of
 * their [sum] field ([mean]: over their number), the number of [days] on which their time field
 * falls, with [list] those records (and the request's field [self]: the caller's own), with
 * [first] the first, with [most] the one whose field is largest (-field: smallest; none: the field stays; [field]:
 * that field of the first or most, or of each listed), or with [place] the place (from 1, largest
 * first; 0: none) of the one whose key ([place]'s second: field and name) equals the request's;
 * with [steps] the value of the last step (a figure and its value) that the figure reaches; with [days]
 * and [per], only the days whose sum reaches that field (the record's, else the request's). It is
 * set only where the fields of [only] (the record's, else the request's) equal its values (a list: one of them). A
 * [during] of a..b keeps the times from the request's field a, below its b (a month holds its
 * days); [days] with [list] lists those days, and with [run] counts the most of them in a row
 * ([first]: the last day of that run, "" for none). Where [only]'s fields differ, [otherwise]'s
 * figure is, where it has one.
 * With [reach], whether the figure reaches the record's field (a target). With [list], [limit] names
 * the request's field that caps how many records are listed (none or 0: all). With [upTo], only the records whose
 * field (its first) is at most the figure that its second names (the record's, else the request's): the medals whose target it reaches.
 */
class Count(val of: String, val where: Map<String, String> = emptyMap(), val equal: Map<String, Any?> = emptyMap(), val sum: String? = null,
    val list: Boolean = false, val first: Boolean = false, val during: Pair<String, String>? = null, val mean: Boolean = false,
    val days: String? = null, val most: String? = null, val field: String? = null, val place: Pair<String, Pair<String, String>>? = null,
    val steps: List<Pair<Int, Any?>> = emptyList(), val only: Map<String, Any?> = emptyMap(), val self: String? = null, val per: String? = null,
    val run: Boolean = false, val otherwise: Count? = null, val reach: String? = null, val limit: String? = null, val upTo: Pair<String, String>? = null)

/**
 * A board's rows ([rows]: each user's figure of each type), summed for each user with records of
 * [of] (by mobi_id) from them: [types] names each type's field and the period whose records count
 * (as a Count's during: "week", "last week"; null: all); a user without a row gets one, with
 * [names]' fields of its [users] record.
 */
class Board(val rows: String, val of: String, val users: String, val types: Map<Int, Pair<String, String?>>, val names: Map<String, String>)

/**
 * The record of a list whose field equals the request's ([key]) and what the answer shows of it:
 * [fields] sets an answer's field to "#" (its place in the list, from 1; 0 when it has none), "*"
 * (the record) or its field (a|b: the first of them that is not 0).
 */
class Own(val key: Pair<String, String>, val fields: Map<String, String>)

/**
 * The values of [field] (of [values]) that a list's groups of records leave out (a plan's days
 * without training): each group, the records whose [by] fields are equal, gets a blank record for
 * each, with the group's [by] fields, its earliest [earliest] field (its start) and [fixed]'s values.
 */
class Gaps(val field: String, val values: IntRange, val by: List<String>, val earliest: String, val fixed: Map<String, Any?>)

/**
 * The records of a list (a plan's templates) held on the days that [days] lists (the caller's days with workouts) in the
 * request's [month] (yyyy-MM): a copy of a record for each such day that is its [weekday] field's (0: Monday) and that its
 * [range] (a..b) holds, with the day in [date] and [set]'s fields its fields, set into [field] of the answer (a plan's days done).
 */
class Held(val field: String, val days: Count, val month: String, val weekday: String, val range: String, val date: String, val set: Map<String, String>)

/**
 * How an endpoint reads and writes its records. Keys and matches name the record's field, then
 * the request's.
 */
class Rule(
    val page: Int? = null,
    val match: Map<String, String> = emptyMap(),
    val any: Set<String> = emptySet(),
    val find: Map<String, String> = emptyMap(),
    val into: String? = null,
    val default: Pair<String, String>? = null,
    val from: String? = null,
    val writes: List<Write> = emptyList(),
    val written: Boolean = false,
    val defaults: Map<String, Any?> = emptyMap(),
    val missing: Map<String, Any?>? = null,
    val weekday: Map<String, String> = emptyMap(),
    val summary: String? = null,
    val above: Pair<String, String>? = null,
    val counts: Map<String, Count> = emptyMap(),
    val totals: Map<String, Count> = emptyMap(),
    val own: Own? = null,
    val one: Boolean = false,
    val month: Map<String, String> = emptyMap(),
    val set: Map<String, Any?> = emptyMap(),
    val asks: Map<String, Count> = emptyMap(),
    val history: String? = null,
    val reports: String? = null,
    val list: String? = null,
    val order: String? = null,
    val place: String? = null,
    val except: Map<String, String> = emptyMap(),
    val sort: Map<String, String> = emptyMap(),
    val phase: Map<String, Pair<String, String>> = emptyMap(),
    val read: Boolean = false,
    val figures: List<Pair<String, Formula>> = emptyList(),
    val weeks: String? = null,
    val board: Board? = null,
    val items: Map<String, List<Pair<String, Count>>> = emptyMap(),
    val gaps: Gaps? = null,
    val held: Held? = null,
)

/** A figure computed from the numbers that it names (see Rule.figures). */
typealias Formula = ((String) -> Double) -> Double

class Records(private val load: (String) -> String?) {
    companion object {
        /** The support desk's times (2024-03-01T02:30:00.000Z). */
        val DESK_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").withZone(ZoneOffset.UTC)
    }

    private val files = HashMap<String, JsonObject?>()
    /** The records of an answer's part that is one record (its data, or path#a.b): that one, then those added. */
    private val ones = HashMap<String, JsonArray>()

    /** The in-memory answer of POST [path] (its envelope), read from the data the first time. */
    @Synchronized
    fun file(path: String): JsonObject? = files.getOrPut(path) {
        load(path)?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }
    }

    /**
     * The records of POST [path]: the list of its answer, or its one record; path#a.b names the
     * list (or the one record) at field a.b of its data, and path# its data as one record.
     */
    @Synchronized
    fun records(path: String): MutableList<JsonElement>? {
        val data = dataOf(file(path.substringBefore('#'))) ?: return null
        val part = path.substringAfter('#', "").split('.').filter { it.isNotEmpty() }
            .fold(data as JsonElement?, ::fieldOf) ?: return null
        val list = if ('#' in path) part.takeIf { it.isJsonArray }?.let { JsonArrayList(it.asJsonArray) } else listIn(part)
        return list ?: if (part.isJsonObject) JsonArrayList(ones.getOrPut(path) { JsonArray().apply { add(part) } }) else null
    }

    /** The envelope that [path] answers to [request] under [rule], or null when it has neither file nor rule. */
    @Synchronized
    fun answer(path: String, asked: JsonObject, rule: Rule?): JsonObject? {
        val own = file(path)
        if (rule == null) return own
        rule.board?.let(::board)
        val request = asked.deepCopy().apply { rule.defaults.forEach { (k, v) -> if (!has(k)) add(k, json(v, this)) } }
        rule.weekday.forEach { (name, date) -> request.at(date)?.let { request.addProperty(name, LocalDate.parse(it.asString.take(10)).dayOfWeek.value - 1) } }
        rule.month.forEach { (name, date) -> request.at(date)?.let { request.addProperty(name, yearMonth(it.asString)) } }
        // fields computed from the records; a list that holds none keeps none
        rule.asks.forEach { (name, count) ->
            count(count, null, request)?.let { request.add(name, if (it.isJsonArray && it.asJsonArray.isEmpty) JsonArray().apply { add(JsonNull.INSTANCE) } else it) }
        }
        rule.summary?.let { return summary(own, it, request) }
        rule.history?.let { return history(own, it, request) }
        rule.reports?.let { return reports(own, it, request, rule) }
        // with writes, the figures are the request's, for them (a rule that reads after its writes: its answer's, below)
        if (rule.figures.isNotEmpty() && rule.find.isEmpty() && !rule.read) figured(own.takeIf { rule.writes.isEmpty() }, rule.figures, request).let {
            if (rule.writes.isEmpty()) return it else dataOf(it)!!.asJsonObject.entrySet().forEach { (k, v) -> request.add(k, v) }
        }
        var written: JsonObject? = null
        var first: JsonObject? = null
        for (write in rule.writes.takeIf { rule.find.isEmpty() }.orEmpty()) {
            write.asks.forEach { (name, count) -> count(count, null, request)?.let { request.add(name, it) } }
            written = run(write, path, merged(request, written)) ?: written
            first = first ?: written
        }
        if (rule.writes.isNotEmpty() && rule.find.isEmpty() && first == null && !rule.read) return notFound()
        // a rule that reads after its writes reads its board as they left it
        if (rule.read) rule.board?.let(::board)
        if (rule.writes.isNotEmpty() && rule.find.isEmpty() && !rule.read) return envelope(own, if (rule.written) first else dataOf(own) ?: JsonObject().apply { addProperty("success", true) })
        val source = rule.from ?: path
        if (rule.find.isNotEmpty()) {
            // the first key that the request names, else the default's
            val (field, value) = rule.find.entries.firstNotNullOfOrNull { (field, asked) -> request.at(asked)?.takeUnless { it.isJsonNull }?.let { field to it } }
                ?: rule.default?.let { callers(it, request)?.let { value -> rule.find.keys.first() to value } }
                ?: return if (rule.into != null) own else envelope(own, records(source)?.firstOrNull())
            val real = records(source)?.firstOrNull { same(it.asJsonObject.at(field), value) }?.asJsonObject
                ?.takeIf { rule.above == null || above(it.at(rule.above.first), request.at(rule.above.second)) }?.deepCopy()
            // a record found takes the rule's writes
            real?.let { rule.writes.forEach { write -> run(write, path, merged(request, it)) } }
            val found = real ?: rule.missing?.let { values -> records(source)?.firstOrNull()?.deepCopy()?.asJsonObject?.also { blank(it); put(it, field, value); values.forEach { (k, v) -> put(it, k, json(v, request)) } } }
                ?: return if (rule.find.values.any { request.at(it) != null }) notFound() else own
            count(rule, found, request)
            if (rule.figures.isNotEmpty()) figured(null, rule.figures, request, found)
            rule.weeks?.let { weeks(found, it) }
            items(rule, found, request)
            return envelope(own, rule.into?.let { into -> dataOf(own)!!.deepCopy().asJsonObject.apply { add(into, found) } } ?: found)
        }
        // a request without the first match's field asks for the caller's (the default's)
        rule.default?.let { default -> rule.match.values.firstOrNull()?.takeIf { request.at(it) == null }?.let { key -> callers(default, request)?.let { put(request, key, it) } } }
        val data = dataOf(file(source))?.deepCopy() ?: return own
        val list = rule.list?.let { data.takeIf { it.isJsonObject }?.asJsonObject?.at(it)?.takeIf { it.isJsonArray }?.let { JsonArrayList(it.asJsonArray) } } ?: listIn(data)
        fun keeps(record: JsonElement) = rule.match.all { (field, asked) ->
            if (".." in field) within(record.asJsonObject, field, request.asked(asked)) else matches(record.asJsonObject.at(field), request.asked(asked), asked, rule.any)
        } && rule.except.none { (field, asked) -> same(record.asJsonObject.at(field), request.at(asked)) }
        // the records held on the caller's days, before the gaps (a rest day holds none)
        val daysDone = rule.held?.let { it.field to held(it, list.orEmpty().filter { record -> record.isJsonObject && keeps(record) }, request) }
        rule.gaps?.let { missing -> list?.let { gaps(missing, it) } }
        list.orEmpty().filter { it.isJsonObject }.forEach { count(rule, it.asJsonObject, request) }
        items(rule, data, request)
        val kept = list.orEmpty().filter(::keeps).let { sorted(it, rule.sort, request) }.let { kept -> rule.order?.let { order -> kept.sortedByDescending { it.asJsonObject.at(order)?.asDouble ?: 0.0 } } ?: kept }
        rule.place?.let { place -> kept.forEachIndexed { i, record -> put(record.asJsonObject, place, JsonPrimitive(i + 1)) } }
        if (rule.one) {
            val found = kept.firstOrNull()?.asJsonObject
                ?: rule.missing?.let { values -> list?.firstOrNull()?.deepCopy()?.asJsonObject?.also { blank(it); values.forEach { (k, v) -> put(it, k, json(v, request)) } } }
                    ?.also { count(rule, it, request) }
                ?: return notFound()
            return envelope(own, found)
        }
        if (data.isJsonObject) {
            rule.own?.let { mine(it, kept, data.asJsonObject, request) }
            rule.totals.forEach { (field, count) -> count(count, null, request)?.let { put(data.asJsonObject, field, it) } }
            // a one-record answer takes the rule's set fields (and, read after the rule's writes, its figures)
            if (list == null) rule.set.forEach { (k, v) -> put(data.asJsonObject, k, json(v, request)) }
            if (list == null && rule.read) figured(null, rule.figures, request, data.asJsonObject)
        }
        if (list == null) return envelope(own, data)
        val size = (request.get("num") ?: request.get("page_num"))?.asInt?.takeIf { it > 0 }
        val page = if (rule.page == null || size == null) kept
        else kept.drop((((request.get("page")?.asInt ?: rule.page) - rule.page).coerceAtLeast(0)) * size).take(size)
        list.clear()
        page.forEach { list.add(it); rule.set.forEach { (k, v) -> put(it.asJsonObject, k, json(v, request)) } }
        return envelope(own, (rule.into?.let { own?.get("data")!!.deepCopy().asJsonObject.apply { add(it, JsonArray().apply { page.forEach(::add) }) } } ?: data)
            .also { answer -> daysDone?.let { (field, done) -> answer.asJsonObject.add(field, done) } })
    }

    /** The [held] copies of [records] (a plan's templates): each for each of the caller's days in the month asked that it holds. */
    private fun held(held: Held, records: List<JsonElement>, request: JsonObject) = JsonArray().apply {
        val month = request.at(held.month)?.takeIf { it.isJsonPrimitive }?.asString ?: return@apply
        val days = count(held.days, null, request)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty().filter { it.startsWith(month) }
        for (day in days) records.map { it.asJsonObject }.filter { record ->
            same(record.at(held.weekday), JsonPrimitive(LocalDate.parse(day).dayOfWeek.value - 1)) && within(record, held.range, JsonPrimitive(day))
        }.forEach { record ->
            add(record.deepCopy().also { done -> put(done, held.date, JsonPrimitive(day)); held.set.forEach { (k, v) -> record.at(v)?.let { put(done, k, it) } } })
        }
    }

    /**
     * The summary rule's answer: [own]'s record with the sums of the caller's records of [from] in
     * the week (Monday first) or month that holds the asked day.
     */
    private fun summary(own: JsonObject?, from: String, request: JsonObject): JsonObject {
        val day = LocalDate.parse(request.get("month_day").asString.let { if (it.length == 7) "$it-01" else it.take(10) })
        val month = request.get("summary")?.asInt == 1
        val first = if (month) day.withDayOfMonth(1) else day.with(DayOfWeek.MONDAY)
        val days = if (month) day.lengthOfMonth() else 7
        val mine = workouts(from, request).filter { record ->
            LocalDate.parse(record.get("start_time").asString.take(10)).let { !it.isBefore(first) && it.isBefore(first.plusDays(days.toLong())) }
        }
        val data = own?.get("data")?.deepCopy()?.asJsonObject ?: JsonObject()
        for (field in listOf("distance", "duration", "calorie")) data.addProperty(field, sum(mine, field))
        for (field in listOf("distance", "duration")) data.addProperty("day_$field", Math.round(sum(mine, field) / days * 10) / 10.0)
        // max_speed: the longest workout, in seconds (the reports show it in minutes)
        for ((field, of) in listOf("distance" to "distance", "speed" to "duration", "calorie" to "calorie")) {
            val most = mine.maxByOrNull { it.get(of)?.asDouble ?: 0.0 }
            data.addProperty("max_$field", most?.get(of)?.asDouble?.toInt() ?: 0)
            data.addProperty("max_${field}_date", most?.get("start_time")?.asString?.take(10) ?: "")
        }
        data.add("record_list", JsonArray().apply {
            mine.groupBy { it.get("start_time").asString.take(10) }.toSortedMap().forEach { (date, records) ->
                add(JsonObject().apply {
                    addProperty("date_day", date)
                    for (field in listOf("distance", "duration", "calorie")) addProperty(field, Math.round(sum(records, field)))
                })
            }
        })
        data.addProperty("title", if (month) "${first.year}年${first.monthValue}月" else "第${day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}周")
        return envelope(own, data)
    }

    /** Adds to [list] a blank record for each of the [gaps]' values that a group of its records leaves out. */
    private fun gaps(gaps: Gaps, list: MutableList<JsonElement>) {
        list.filter { it.isJsonObject }.map { it.asJsonObject }.groupBy { record -> gaps.by.map { record.get(it)?.toString() } }.values.forEach { group ->
            (gaps.values - group.mapNotNull { it.get(gaps.field)?.asInt }.toSet()).forEach { value ->
                list.add(group.first().deepCopy().also { gap ->
                    blank(gap)
                    gaps.by.forEach { field -> group.first().get(field)?.let { put(gap, field, it) } }
                    group.mapNotNull { it.get(gaps.earliest)?.takeIf { time -> time.isJsonPrimitive }?.asString }.minOrNull()?.let { put(gap, gaps.earliest, JsonPrimitive(it)) }
                    put(gap, gaps.field, JsonPrimitive(value))
                    gaps.fixed.forEach { (field, fixed) -> put(gap, field, json(fixed)) }
                })
            }
        }
    }

    /** Sets the [board]'s rows of each user with records to their sums, adding the rows that they lack. */
    private fun board(board: Board) {
        val rows = records(board.rows) ?: return
        val users = records(board.users).orEmpty().map { it.asJsonObject }
        records(board.of).orEmpty().map { it.asJsonObject }.groupBy { it.get("mobi_id")?.asString }.forEach { (id, mine) ->
            val user = users.firstOrNull { same(it.get("mobi_id"), JsonPrimitive(id)) } ?: return@forEach
            board.types.forEach { (type, figure) ->
                val row = rows.map { it.asJsonObject }.firstOrNull { same(it.get("mobi_id"), user.get("mobi_id")) && same(it.get("type"), JsonPrimitive(type)) }
                    ?: rows.first().deepCopy().asJsonObject.also { row ->
                        blank(row)
                        put(row, "mobi_id", user.get("mobi_id"))
                        put(row, "type", JsonPrimitive(type))
                        board.names.forEach { (field, name) -> user.get(name)?.let { put(row, field, it) } }
                        rows.add(row)
                    }
                val counted = figure.second?.let { period -> mine.filter { now(it.get("start_time").asString.take(10), period) } } ?: mine
                put(row, figure.first, JsonPrimitive(sum(counted, figure.first)))
            }
        }
    }

    /**
     * The figures rule's answer: [own]'s record with each figure computed in turn from the numbers
     * that it names: the figures before it, else the request's, else the record's ([found]: a record
     * found, its figures set in place).
     */
    private fun figured(own: JsonObject?, figures: List<Pair<String, Formula>>, request: JsonObject, found: JsonObject? = null): JsonObject {
        val data = found ?: dataOf(own)?.deepCopy()?.asJsonObject ?: JsonObject()
        val done = JsonObject()
        fun number(name: String) = listOfNotNull(done.get(name), request.at(name), data.at(name))
            .firstNotNullOfOrNull { it.takeIf { v -> v.isJsonPrimitive }?.asString?.toDoubleOrNull() } ?: 0.0
        figures.forEach { (field, formula) -> JsonPrimitive(formula(::number)).let { done.add(field, it); put(data, field, it) } }
        return envelope(own, data)
    }

    /**
     * The weeks rule: a plan's stage ([step]) gets its weeks (week_details), Monday first from its first
     * week's start, as many as its weeks: each day's share of the plan's daily target (plan_calorie)
     * in the plan's records of [from] (their date and calorie), the days that reach it, and the state:
     * a week before this one done (0: its days_per_week reached) or not (1), this one 1, later ones 2.
     */
    private fun weeks(step: JsonObject, from: String) {
        val first = step.getAsJsonArray("week_details")?.firstOrNull()?.asJsonObject?.get("start_time")?.asString ?: return
        val target = step.get("plan_calorie")?.takeIf { it.isJsonPrimitive }?.asDouble?.takeIf { it > 0 } ?: return
        val burnt = records(from).orEmpty().map { it.asJsonObject }.filter { same(it.get("plan_id"), step.get("plan_id")) }
            .groupBy { LocalDate.parse(it.get("date").asString.take(10)) }.mapValues { (_, day) -> sum(day, "calorie") }
        val start = LocalDate.parse(first.take(10)).with(DayOfWeek.MONDAY)
        val now = LocalDate.now().with(DayOfWeek.MONDAY)
        step.add("week_details", JsonArray().apply {
            for (n in 0 until step.get("week").asInt) add(JsonObject().apply {
                val monday = start.plusWeeks(n.toLong())
                val shares = (0..6).map { (burnt[monday.plusDays(it.toLong())] ?: 0.0) / target }
                val days = shares.count { it >= 1 }
                addProperty("start_time", DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(monday.atStartOfDay(ZoneId.systemDefault())))
                addProperty("days", days)
                addProperty("state", if (monday < now) (if (days >= step.get("days_per_week").asInt) 0 else 1) else if (monday == now) 1 else 2)
                addProperty("realIndex", n + 1)
                add("day_details", JsonArray().apply { shares.forEach { add(Math.round(it * 1000) / 1000.0) } })
            })
        })
    }

    /** The records of [from] of the caller (its mobi_id, or the one asked, and machine type). */
    private fun workouts(from: String, request: JsonObject) = records(from).orEmpty().map { it.asJsonObject }.filter { record ->
        same(record.get("mobi_id"), request.get("mobi_id") ?: request.at("caller.mobi_id")) &&
            (record.get("machine_type") == null || request.get("device_type") == null || same(record.get("machine_type"), request.get("device_type")))
    }

    private fun sum(records: List<JsonObject>, field: String) = records.sumOf { it.get(field)?.asDouble ?: 0.0 }

    /** The sums of calorie, distance and duration of each group of [records] (by the key of its day), oldest first. */
    private fun sums(records: List<JsonObject>, label: String, key: (LocalDate) -> String) = JsonArray().apply {
        records.groupBy { key(LocalDate.parse(it.get("start_time").asString.take(10))) }.toSortedMap().forEach { (period, group) ->
            add(JsonObject().apply {
                for (field in listOf("calorie", "distance", "duration")) addProperty(field, Math.round(sum(group, field)))
                addProperty(label, period)
            })
        }
    }

    /** The history rule's answer: the caller's sums of [from]'s records by day, week (Monday to Sunday), month and year. */
    private fun history(own: JsonObject?, from: String, request: JsonObject): JsonObject {
        val mine = workouts(from, request)
        return envelope(own, JsonObject().apply {
            add("day", sums(mine, "upload_time") { it.toString() })
            add("week", sums(mine, "weeks") { "${it.with(DayOfWeek.MONDAY)}~${it.with(DayOfWeek.SUNDAY)}" })
            add("month", sums(mine, "upload_time") { it.toString().take(7) })
            add("year", sums(mine, "upload_time") { it.toString().take(4) })
        })
    }

    /**
     * The reports rule's answer: the caller's weeks (summary 0) and months (1) that hold [from]'s records, with their distance, newest first;
     * with "one", the newest in the form of the endpoint's own record (none: blank), with the rule's counts.
     */
    private fun reports(own: JsonObject?, from: String, request: JsonObject, rule: Rule): JsonObject {
        val mine = workouts(from, request)
        val weeks = sums(mine, "month_day") { it.with(DayOfWeek.MONDAY).toString() }.map { it.asJsonObject.apply { addProperty("summary", 0) } }
        val months = sums(mine, "month_day") { it.withDayOfMonth(1).toString() }.map { it.asJsonObject.apply { addProperty("summary", 1) } }
        val list = JsonArray().apply {
            (weeks + months).sortedByDescending { it.get("month_day").asString }.forEach { report ->
                val day = LocalDate.parse(report.get("month_day").asString)
                add(JsonObject().apply {
                    addProperty("distance", report.get("distance").asLong.toString())
                    addProperty("month_day", day.toString())
                    addProperty("summary", report.get("summary").asInt)
                    addProperty("title", if (report.get("summary").asInt == 1) "${day.year}年${day.monthValue}月" else "第${day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)}周")
                })
            }
        }
        if (!rule.one) return envelope(own, JsonObject().apply { add("list", list) })
        val newest = list.firstOrNull()?.asJsonObject ?: JsonObject()
        count(rule, newest, request)
        return envelope(own, dataOf(own)!!.deepCopy().asJsonObject.also { blank(it); merge(it, request); merge(it, newest) })
    }

    /**
     * Does a rule's write: none where the request's fields differ from its "only" values (the
     * request then stands as written), with "each" once for each item of that list of the request
     * (its fields over the request's); the last record written, or null when there is no such record.
     */
    private fun run(write: Write, path: String, request: JsonObject): JsonObject? {
        if (!write.only.all { (field, value) -> same(request.at(field), json(value, request)) }) return JsonObject()
        val items = write.each?.let { request.at(it)?.takeIf { list -> list.isJsonArray }?.asJsonArray ?: JsonArray() } ?: return write(write, path, request)
        // added from the last, as each new record stands first, so that they keep the request's order
        val order = if (write.op == Write.Op.ADD) items.reversed() else items.toList()
        return order.fold(JsonObject()) { _, item -> write(write, path, request.deepCopy().apply { item.asJsonObject.entrySet().forEach { (k, v) -> add(k, v) } }) ?: return null }
    }

    /**
     * Does one write; the record written (or removed), or null when there is no such record; a
     * change with "all" changes every record with the key (none or more: an empty record).
     */
    @Synchronized
    fun write(write: Write, path: String, request: JsonObject): JsonObject? {
        val target = write.target ?: path
        val records = records(target) ?: return null
        val asked = request.deepCopy().apply { write.fixed.forEach { (k, v) -> add(k, json(v, request)) } }
        write.joins.forEach { (name, other) -> records(other.first)?.firstOrNull { same(it.asJsonObject.get(other.second.first), asked.at(other.second.second)) }?.let { asked.add(name, it) } }
        val joined = write.join?.let { (other, on) -> other.split('|').firstNotNullOfOrNull { records(it)?.firstOrNull { r -> same(r.asJsonObject.get(on.first), asked.at(on.second)) } }?.asJsonObject }
        joined?.let { asked.add("joined", it) }
        val keyed = { record: JsonElement -> write.key.isNotEmpty() && write.key.all { (field, name) -> same(record.asJsonObject.get(field), asked.at(name)) } }
        if (write.all) {
            val all = records.filter(keyed)
            all.forEach { take(it.asJsonObject, asked, write) }
            return JsonObject()
        }
        val found = records.firstOrNull(keyed) ?: records.firstOrNull()?.takeIf { write.key.isEmpty() }
        return when {
            write.op == Write.Op.REMOVE || write.op == Write.Op.TOGGLE && found != null -> found?.also { records.remove(it) }?.asJsonObject
            write.op == Write.Op.CHANGE || found != null && write.op == Write.Op.PUT -> found?.asJsonObject?.also { take(it, asked, write) }
            write.op == Write.Op.CHANGE -> null
            else -> {
                val template = if (write.template) dataOf(file(path)) else records.firstOrNull()
                val record = template?.deepCopy()?.asJsonObject?.also { if (!write.template) blank(it) } ?: JsonObject()
                joined?.let { merge(record, it) }
                // the new key, which the fixed values may name
                val key = write.key.keys.firstOrNull()?.takeIf { write.op == Write.Op.ADD }
                val scope = asked.deepCopy().apply { key?.let { add(it, next(records, it)) } }
                take(record, asked, write, scope)
                if (write.op == Write.Op.PUT || write.op == Write.Op.TOGGLE) write.key.forEach { (field, name) -> asked.at(name)?.let { put(record, field, it) } }
                else key?.let { put(record, it, scope.get(it)) }
                // the newest first in a list; after the one record of an answer that holds one
                if (ones[target]?.let { it === (records as JsonArrayList).array } == true) records.add(record) else records.add(0, record)
                record
            }
        }
    }

    /** The record takes the request's fields that it holds (unless the write says not), then the renamed, fixed, filled and later ones. */
    private fun take(record: JsonObject, request: JsonObject, write: Write, scope: JsonObject = request) {
        // the fixed fields are set below, in the record's types
        if (write.take) merge(record, request.deepCopy().apply { write.fixed.keys.forEach { remove(it) } })
        write.rename.forEach { (field, asked) -> request.at(asked)?.let { put(record, field, it) } }
        write.fixed.forEach { (field, value) -> put(record, field, json(value, scope)) }
        write.fill.forEach { (field, value) ->
            if (record.at(field)?.takeUnless { it.isJsonNull || it.isJsonPrimitive && it.asString.isEmpty() } == null) put(record, field, json(value, scope))
        }
        write.months.forEach { (field, from) -> later(record.at(from.first), request.at(from.second))?.let { put(record, field, it) } }
        write.most.forEach { (name, asked) ->
            // -field: a smaller value is the better (a time; none or 0 is no value yet)
            val field = name.removePrefix("-")
            request.at(asked)?.takeIf { value -> record.at(field)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()
                ?.let { if (name.startsWith("-")) it != 0.0 && it <= value.asDouble else it >= value.asDouble } != true }?.let { put(record, field, it) }
        }
        write.plus.forEach { (field, n) -> put(record, field, JsonPrimitive((record.at(field)?.asDouble ?: 0.0) + n)) }
        write.sums.forEach { (field, names) ->
            put(record, field, JsonPrimitive((record.at(field)?.asDouble ?: 0.0) + names.sumOf { if (it.startsWith("-")) -(request.at(it.drop(1))?.asDouble ?: 0.0) else request.at(it)?.asDouble ?: 0.0 }))
        }
    }

    /**
     * The records in the rule's order: by each field in turn (those whose request's field is 1
     * first), ascending where the request's field is 1, else descending; by a field of name=value
     * only where the request's name is that value, largest first (-field: smallest first, none or 0 last).
     */
    private fun sorted(records: List<JsonElement>, sort: Map<String, String>, request: JsonObject): List<JsonElement> {
        val asked = sort.filterValues { '=' !in it || request.at(it.substringBefore('='))?.asString == it.substringAfter('=') }
        val up = asked.mapValues { (_, asked) -> '=' !in asked && request.at(asked)?.asNumberOrNull() == 1L }
        val order = asked.keys.sortedBy { up[it] != true }.map { field ->
            if (field.startsWith("-")) best(field)
            else compareBy<JsonElement> { it.asJsonObject.at(field)?.asDouble ?: 0.0 }.let { if (up[field] == true) it else it.reversed() }
        }
        return if (order.isEmpty()) records else records.sortedWith(order.reduce { a, b -> a.then(b) })
    }

    private fun merge(record: JsonObject, request: JsonObject) {
        for ((name, value) in request.entrySet()) {
            val old = record.get(name) ?: continue
            if (old.isJsonObject && value.isJsonObject) merge(old.asJsonObject, value.asJsonObject) else put(record, name, value)
        }
    }

    /**
     * Sets the rule's counts into a record that it answers (the records that a count lists take
     * the others), and its phases: 0, 1 or 2 as today is before, within or after its two dates.
     */
    private fun count(rule: Rule, record: JsonObject, request: JsonObject) {
        rule.counts.forEach { (field, count) ->
            val value = count(count, record, request) ?: return@forEach
            if (count.list) value.asJsonArray.filter { it.isJsonObject }.forEach { item ->
                rule.counts.filterValues { !it.list }.forEach { (f, c) -> count(c, item.asJsonObject, request)?.let { put(item.asJsonObject, f, it) } }
            }
            put(record, field, value)
        }
        rule.phase.forEach { (field, dates) ->
            val (start, end) = dates.toList().map { record.at(it)?.takeIf { d -> d.isJsonPrimitive }?.asString?.let { d -> LocalDate.parse(d.take(10)) } ?: return@forEach }
            put(record, field, JsonPrimitive(if (LocalDate.now().isBefore(start)) 0 else if (LocalDate.now().isAfter(end)) 2 else 1))
        }
    }

    /** The items at each of the rule's item paths (through lists) take that path's counts, in turn (a later one, where set, over an earlier). */
    private fun items(rule: Rule, data: JsonElement, request: JsonObject) = rule.items.forEach { (path, counts) ->
        path.split('.').fold(data as JsonElement?, ::fieldOf)?.takeIf { it.isJsonArray }?.asJsonArray?.filter { it.isJsonObject }?.forEach { item ->
            counts.forEach { (field, count) -> count(count, item.asJsonObject, request)?.let { put(item.asJsonObject, field, it) } }
        }
    }

    /** A Count's figure for a record (null: a total's) that the request asks; null where its "only" fields differ (but for [Count.otherwise]). */
    private fun count(count: Count, record: JsonObject?, request: JsonObject): JsonElement? {
        fun named(name: String) = record?.at(name) ?: request.at(name)
        if (!count.only.all { (field, value) -> json(value, request).let { v -> if (v.isJsonArray) v.asJsonArray.any { same(named(field), it) } else same(named(field), v) } })
            return count.otherwise?.let { count(it, record, request) }
        val kept = records(count.of).orEmpty().map { it.asJsonObject }.filter { other ->
            count.where.all { (field, name) -> named(name)?.let { v -> if (v.isJsonArray) v.asJsonArray.any { holds(other.at(field), it) } else holds(other.at(field), v) } == true } &&
                count.equal.all { (field, value) -> same(other.at(field), json(value, request)) } &&
                count.during?.let { (time, period) -> other.at(time)?.takeIf { it.isJsonPrimitive }?.let {
                    if (".." in period) within(request, period, it) else now(it.asString.take(10), period) } ?: false } != false &&
                count.upTo?.let { (field, name) -> (other.at(field)?.asDouble ?: 0.0) <= (named(name)?.asDouble ?: 0.0) } != false
        }
        fun figure(of: JsonObject?) = count.field?.let { of?.at(it)?.deepCopy() ?: JsonNull.INSTANCE } ?: of?.deepCopy() ?: JsonNull.INSTANCE
        // the distinct days of their time field (with [Count.per], only those whose sum reaches it)
        val days = count.days?.let { field -> kept.groupBy { it.at(field)?.asString?.take(10) }.filter { (day, records) ->
            day != null && (count.per == null || records.sumOf { it.at(count.sum!!)?.asDouble ?: 0.0 } >= (named(count.per)?.asDouble ?: 0.0)) }.keys.filterNotNull().sorted() }
        val value = when {
            days != null && count.list -> JsonArray().apply { days.forEach(::add) }
            days != null && count.run -> run(days.map(LocalDate::parse), count.first)
            count.list -> JsonArray().apply {
                kept.take(count.limit?.let { request.at(it)?.asInt }?.takeIf { it > 0 } ?: kept.size).forEach { add(if (count.field == null) it.deepCopy() else it.at(count.field) ?: JsonNull.INSTANCE) }
                count.self?.let { request.at(it) }?.let(::add)
            }
            count.first -> figure(kept.firstOrNull())
            count.most != null -> figure(bestFirst(kept, count.most).firstOrNull() ?: return null)
            count.place != null -> {
                val (field, key) = count.place
                JsonPrimitive(bestFirst(kept, field).indexOfFirst { same(it.at(key.first), request.at(key.second)) } + 1)
            }
            days != null -> JsonPrimitive(days.size)
            count.sum != null -> JsonPrimitive(kept.sumOf { it.at(count.sum)?.asDouble ?: 0.0 }.let { if (count.mean) it / kept.size.coerceAtLeast(1) else it })
            else -> JsonPrimitive(kept.size)
        }
        count.reach?.let { return JsonPrimitive(value.isJsonPrimitive && value.asDouble >= (named(it)?.asDouble ?: 0.0)) }
        if (count.steps.isEmpty()) return value
        return json(count.steps.lastOrNull { value.isJsonPrimitive && value.asDouble >= it.first }?.second ?: count.steps.first().second, request)
    }

    /** The most of the [days] (in order) in a row, or with [last] the last day of the latest such run ("" for none). */
    private fun run(days: List<LocalDate>, last: Boolean): JsonPrimitive {
        var best = 0 to ""
        days.foldIndexed(0) { i, length, day ->
            (if (i > 0 && days[i - 1].plusDays(1) == day) length + 1 else 1).also { if (it >= best.first) best = it to day.toString() }
        }
        return if (last) JsonPrimitive(best.second) else JsonPrimitive(best.first)
    }

    /** Is [day] (yyyy-MM-dd) in this day, week (Monday first), last week or month? */
    private fun now(day: String, period: String): Boolean {
        val date = runCatching { LocalDate.parse(day) }.getOrNull() ?: return false
        val today = LocalDate.now()
        return when (period) {
            "week" -> !date.isBefore(today.with(DayOfWeek.MONDAY)) && !date.isAfter(today.with(DayOfWeek.SUNDAY))
            "last week" -> now(date.plusWeeks(1).toString(), "week")
            "month" -> date.year == today.year && date.month == today.month
            else -> date == today
        }
    }

    /** The yyyy-MM of a date or of a year and month (2026-1). */
    private fun yearMonth(text: String): String =
        Regex("(\\d{4})-(\\d{1,2})").find(text)?.let { "%s-%02d".format(it.groupValues[1], it.groupValues[2].toInt()) } ?: text

    /**
     * Does the asked value lie within the record's range (field a..b: from a, below b)? Numbers
     * compare as numbers, texts (times) over their common length (a day holds its times).
     */
    private fun within(record: JsonObject, range: String, asked: JsonElement?): Boolean {
        if (asked == null || !asked.isJsonPrimitive) return true
        val (low, high) = range.split("..").map { record.at(it)?.takeIf { v -> v.isJsonPrimitive }?.asString ?: return false }
        val value = asked.asString
        fun compare(a: String, b: String) = a.toDoubleOrNull()?.let { x -> b.toDoubleOrNull()?.let { x.compareTo(it) } }
            ?: minOf(a.length, b.length).let { a.take(it).compareTo(b.take(it)) }
        return compare(low, value) <= 0 && compare(value, high) < 0
    }

    /** Sets what the answer's [data] shows of the record that [own] names among [kept]. */
    private fun mine(own: Own, kept: List<JsonElement>, data: JsonObject, request: JsonObject) {
        val place = kept.indexOfFirst { same(it.asJsonObject.at(own.key.first), request.at(own.key.second)) }
        val record = kept.getOrNull(place)?.asJsonObject
        own.fields.forEach { (field, shown) ->
            put(data, field, when (shown) {
                "#" -> JsonPrimitive(place + 1)
                "*" -> record?.deepCopy() ?: JsonNull.INSTANCE
                else -> JsonPrimitive(shown.split('|').map { record?.at(it)?.asDouble ?: 0.0 }.firstOrNull { it != 0.0 } ?: 0.0)
            })
        }
    }

    /** The [default]'s field of the caller's record among another endpoint's (by user_id, else the first). */
    private fun callers(default: Pair<String, String>, request: JsonObject): JsonElement? = records(default.first)?.map { it.asJsonObject }
        ?.let { all -> all.firstOrNull { same(it.get("user_id"), request.at("caller.user_id")) } ?: all.firstOrNull() }?.get(default.second)

    /** A new key: one above the largest number that ends the records' keys, in their form (a text keeps its prefix). */
    private fun next(records: List<JsonElement>, field: String): JsonElement {
        val keys = records.mapNotNull { it.asJsonObject.get(field)?.takeIf { key -> key.isJsonPrimitive } }
        val n = (keys.mapNotNull { it.asNumberOrNull() ?: Regex("\\d+$").find(it.asString)?.value?.toLongOrNull() }.maxOrNull() ?: 0L) + 1
        val prefix = keys.firstOrNull()?.takeIf { it.asNumberOrNull() == null }?.asString?.replace(Regex("\\d+$"), "").orEmpty()
        return if (prefix.isEmpty()) JsonPrimitive(n) else JsonPrimitive(prefix + n)
    }

    /** Is version [a] above [b], compared number by number (above none)? */
    private fun above(a: JsonElement?, b: JsonElement?): Boolean {
        fun numbers(v: JsonElement?) = v?.takeIf { it.isJsonPrimitive }?.let { Regex("\\d+").findAll(it.asString).map { n -> n.value.toInt() }.toList() }
        val x = numbers(a) ?: return false
        val y = numbers(b) ?: return true
        return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 } - y.getOrElse(it) { 0 } }.firstOrNull { it != 0 }?.let { it > 0 } ?: false
    }

    /** The time [months] months after [time], in its format. */
    private fun later(time: JsonElement?, months: JsonElement?): JsonElement? {
        val text = time?.takeIf { it.isJsonPrimitive }?.asString ?: return null
        val n = months?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()?.toLong() ?: return null
        val format = TIMES.entries.firstOrNull { it.key.matches(text) }?.value ?: return null
        val parsed = format.parseBest(text, ZonedDateTime::from, LocalDateTime::from, LocalDate::from).let {
            when (it) {
                is ZonedDateTime -> it
                is LocalDateTime -> it.atZone(ZoneId.systemDefault())
                else -> (it as LocalDate).atStartOfDay(ZoneId.systemDefault())
            }
        }
        return JsonPrimitive(format.format(parsed.plusMonths(n)))
    }

    /**
     * Sets a field (a.b: field b of a) in the type that the record holds it in (a flag for a number
     * is 1 or 0, a number for a flag is whether it is not 0, a text true or false for a flag that flag, a number for a
     * whole number rounds).
     */
    private fun put(into: JsonObject, field: String, value: JsonElement) {
        var record = into
        field.split('.').dropLast(1).forEach { record = record.get(it)?.takeIf { o -> o.isJsonObject }?.asJsonObject ?: JsonObject().also { o -> record.add(it, o) } }
        val name = field.substringAfterLast('.')
        val old = record.get(name)
        record.add(name, when {
            old == null || !old.isJsonPrimitive || !value.isJsonPrimitive -> value.deepCopy()
            old.asJsonPrimitive.isNumber && value.asJsonPrimitive.isBoolean -> JsonPrimitive(if (value.asBoolean) 1 else 0)
            old.asJsonPrimitive.isBoolean && value.asJsonPrimitive.isNumber -> JsonPrimitive(value.asDouble != 0.0)
            old.asJsonPrimitive.isBoolean && value.asString in listOf("true", "false") -> JsonPrimitive(value.asString == "true")
            old.asJsonPrimitive.isNumber && '.' !in old.asString -> value.asString.toDoubleOrNull()?.let { JsonPrimitive(Math.round(it)) } ?: value
            old.asJsonPrimitive.isNumber -> value.asNumberOrNull()?.let { JsonPrimitive(value.asDouble) } ?: value
            old.asJsonPrimitive.isString -> JsonPrimitive(value.asString)
            else -> value.deepCopy()
        })
    }

    private fun blank(record: JsonObject) {
        for ((name, value) in record.entrySet().toList()) record.add(name, when {
            value.isJsonObject -> value.asJsonObject.also(::blank)
            value.isJsonArray -> JsonArray()
            value.isJsonNull -> value
            value.asJsonPrimitive.isNumber -> JsonPrimitive(if ('.' in value.asString) 0.0 else 0)
            value.asJsonPrimitive.isBoolean -> JsonPrimitive(false)
            else -> JsonPrimitive(TIMES.entries.firstOrNull { it.key.matches(value.asString) }?.value?.format(ZonedDateTime.now()) ?: "")
        })
    }

    /** The formats of the times in records (a new record's are the time it is written). */
    private val TIMES = mapOf(
        Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d\\.\\d{3}Z") to DESK_TIME,
        Regex("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d.*") to DateTimeFormatter.ISO_OFFSET_DATE_TIME,
        Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d") to DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
        Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d") to DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"),
        Regex("\\d{4}-\\d\\d-\\d\\d") to DateTimeFormatter.ISO_LOCAL_DATE,
    )

    /**
     * A request's field; a.b is field b of its object a, or the item of its list a that holds the
     * value b, else the fields b of its list a's items.
     */
    private fun JsonObject.at(name: String): JsonElement? = name.split('.').fold(this as JsonElement?) { o, part ->
        if (o != null && o.isJsonArray) o.asJsonArray.firstOrNull { it.isJsonObject && it.asJsonObject.entrySet().any { (_, v) -> v.isJsonPrimitive && v.asString == part } }
            ?: o.asJsonArray.mapNotNull { it.takeIf { it.isJsonObject }?.asJsonObject?.get(part) }.takeIf { it.isNotEmpty() }?.let { JsonArray().apply { it.forEach(::add) } }
        else o?.takeIf { it.isJsonObject }?.asJsonObject?.get(part)
    }

    /** A field of a record; of a list, its items' fields, a list's items taken one by one (to read and change them). */
    private fun fieldOf(o: JsonElement?, field: String): JsonElement? = when {
        o != null && o.isJsonArray -> JsonArray().apply {
            o.asJsonArray.forEach { item -> fieldOf(item, field)?.let { if (it.isJsonArray) addAll(it.asJsonArray) else add(it) } }
        }
        else -> o?.takeIf { it.isJsonObject }?.asJsonObject?.get(field)
    }

    /**
     * The request's field that a match names; name=value stands for true when the request's name is
     * the value, and name=value:field for the request's field then (else either is left out).
     */
    private fun JsonObject.asked(name: String): JsonElement? = when {
        ':' in name -> at(name.substringAfter(':')).takeIf { asked(name.substringBefore(':')) != null }
        '=' in name -> JsonPrimitive(true).takeIf { same(at(name.substringBefore('=')), JsonPrimitive(name.substringAfter('='))) }
        else -> at(name)
    }

    private fun merged(request: JsonObject, written: JsonObject?): JsonObject =
        if (written == null) request else request.deepCopy().apply { written.entrySet().forEach { (k, v) -> if (!has(k)) add(k, v) } }

    private fun matches(field: JsonElement?, asked: JsonElement?, name: String, any: Set<String>): Boolean = when {
        asked == null || asked.isJsonNull || asked.isJsonPrimitive && (asked.asString in any || "$name=${asked.asString}" in any) -> true
        asked.isJsonArray -> asked.asJsonArray.isEmpty || asked.asJsonArray.any { holds(field, it) }
        field == null || field.isJsonNull -> false
        field.isJsonArray -> field.asJsonArray.any { same(it, asked) }
        field.isJsonPrimitive && field.asJsonPrimitive.isString && asked.isJsonPrimitive -> field.asString.contains(asked.asString, ignoreCase = true)
        else -> holds(field, asked)
    }

    /** [records] the best first by [field]: the largest (-field: the smallest, none or 0 last), ties in their order. */
    private fun bestFirst(records: List<JsonObject>, field: String) = records.sortedWith(best(field))

    /** The order of records the best first by [field] (see bestFirst). */
    private fun best(field: String): Comparator<JsonElement> {
        fun value(record: JsonElement) = record.asJsonObject.at(field.removePrefix("-"))?.asDouble ?: 0.0
        return if (field.startsWith("-")) compareBy { value(it).takeIf { v -> v != 0.0 } ?: Double.MAX_VALUE } else compareByDescending(::value)
    }

    /** Does a record's field hold the value: equal it, or, a list or an object, hold it among its items or values? */
    private fun holds(field: JsonElement?, value: JsonElement): Boolean = when {
        field == null || field.isJsonNull -> false
        field.isJsonArray -> field.asJsonArray.any { holds(it, value) }
        field.isJsonObject -> field.asJsonObject.entrySet().any { (_, v) -> v.isJsonPrimitive && same(v, value) }
        else -> same(field, value)
    }

    private fun same(a: JsonElement?, b: JsonElement?): Boolean = a != null && b != null && a.isJsonPrimitive && b.isJsonPrimitive &&
        (a.asNumberOrNull()?.let { x -> b.asNumberOrNull()?.let { it == x } } ?: (a.asString == b.asString))

    private fun JsonElement.asNumberOrNull(): Long? = when {
        isJsonPrimitive && asJsonPrimitive.isBoolean -> if (asBoolean) 1L else 0L
        isJsonPrimitive -> asString.toDoubleOrNull()?.takeIf { it == Math.floor(it) }?.toLong()
        else -> null
    }

    /** The list that an answer's data holds: the data itself, or the first list among its fields. */
    private fun listIn(data: JsonElement?): MutableList<JsonElement>? = when {
        data == null -> null
        data.isJsonArray -> JsonArrayList(data.asJsonArray)
        data.isJsonObject -> data.asJsonObject.entrySet().firstOrNull { it.value.isJsonArray }?.let { JsonArrayList(it.value.asJsonArray) }
        else -> null
    }

    private class JsonArrayList(val array: JsonArray) : AbstractMutableList<JsonElement>() {
        override val size get() = array.size()
        override fun get(index: Int): JsonElement = array[index]
        override fun set(index: Int, element: JsonElement): JsonElement = array.set(index, element)
        override fun removeAt(index: Int): JsonElement = array.remove(index)
        override fun add(index: Int, element: JsonElement) {
            val tail = (index until array.size()).map { array.remove(index) }
            array.add(element)
            tail.forEach(array::add)
        }
    }

    /** A rule's value (lists and maps: JSON's); in a text, {name} stands for the request's field, {now} for the time now, {today} for today's date. */
    private fun json(value: Any?, request: JsonObject? = null): JsonElement = when (value) {
        null -> JsonNull.INSTANCE
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        is List<*> -> JsonArray().apply { value.forEach { add(json(it, request)) } }
        is Map<*, *> -> JsonObject().apply { value.forEach { (k, v) -> add(k.toString(), json(v, request)) } }
        else -> JsonPrimitive(Regex("\\{([^}]*)}").replace(value.toString()) {
            if (it.groupValues[1] == "now") DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(ZonedDateTime.now())
            else if (it.groupValues[1] == "today") LocalDate.now().toString()
            else request?.at(it.groupValues[1])?.takeIf { v -> v.isJsonPrimitive }?.asString.orEmpty()
        })
    }

    /** An answer's records: its "data", or the "entity" of the support desk's answers. */
    private fun dataOf(answer: JsonObject?): JsonElement? = answer?.get("data") ?: answer?.get("entity")

    private fun envelope(own: JsonObject?, data: JsonElement?): JsonObject =
        (own?.deepCopy() ?: JsonObject().apply { addProperty("message", "success"); addProperty("statusCode", 200) })
            .apply { add(if (own?.has("data") == false && own.has("entity")) "entity" else "data", data ?: JsonNull.INSTANCE) }

    private fun notFound() = JsonObject().apply {
        add("data", JsonNull.INSTANCE)
        addProperty("message", "记录不存在")
        addProperty("statusCode", 404)
    }
}

private fun add(target: String, key: String? = "id", vararg rename: Pair<String, String>, fixed: Map<String, Any?> = emptyMap(), template: Boolean = false) =
    Write(Write.Op.ADD, target, key?.let { mapOf(it to it) }.orEmpty(), rename.toMap(), fixed, template = template)

private fun change(target: String?, vararg key: Pair<String, String>, rename: Map<String, String> = emptyMap(), fixed: Map<String, Any?> = emptyMap(),
    take: Boolean = true) = Write(Write.Op.CHANGE, target, key.toMap(), rename, fixed, take = take)

private fun remove(target: String, vararg key: Pair<String, String>, fixed: Map<String, Any?> = emptyMap()) = Write(Write.Op.REMOVE, target, key.toMap(), fixed = fixed)

/** The feeds' records, which the feed lists and details read. */
private const val FEEDS = "lapetus/feed_list/v2"

/** The users' profiles. */
private const val PROFILES = "nyx/user/profile"

/** Who follows whom: each follow is an owner's following (concern_type 0) and the other's fan (1). */
private const val FOLLOWS = "themis/user/concern_list"

/** The likes of the feeds, each a user's (liked or not). */
private const val LIKES = "lapetus/like_list"

/**
 * The message centre's @ records: a post that names users (its at_user_list, their mobi_ids) is one, with the
 * poster's avatar, nickname and user_id, the post's content, date and id (feed_id), the newest first.
 */
private const val AT_RECORDS = "lapetus/at_record/list"
private val AT_POST = Write(Write.Op.ADD, AT_RECORDS, rename = mapOf("feed_id" to "id"), only = mapOf("named" to true),
    asks = mapOf("named" to Count(PROFILES, mapOf("mobi_id" to "at_user_list.id"), steps = listOf(0 to false, 1 to true))))

/** Does the caller follow the record's user? */
private val FOLLOWED = Count(FOLLOWS, mapOf("owner" to "caller.user_id", "user_id" to "user_id"), mapOf("concern_type" to 0))

/** The posts that each user (user_id) collected (feed_id). */
private const val FEED_MARKS = "lapetus/feed_marked"

/** A feed's comments, likes and the caller's like and mark. */
private val FEED_COUNTS = mapOf(
    "marked" to Count(FEED_MARKS, mapOf("feed_id" to "id", "user_id" to "caller.user_id")),
    "comment_count" to Count("hyperion/feed_comment", mapOf("feed_id" to "id")),
    "like_count" to Count(LIKES, mapOf("feed_id" to "id"), mapOf("liked" to true)),
    "followed" to FOLLOWED,
    "liked" to Count(LIKES, mapOf("feed_id" to "id", "user_id" to "caller.user_id"), mapOf("liked" to true)),
)

/** A game's levels, whose best scores make its total. */
private val GAME_SCORE = Count("nyx/game/game_type_info", mapOf("game_id" to "game_id"), sum = "max_score")

/** A level's user_rank: the caller's place on its board, as game_rank answers it. */
private val GAME_RANK = mapOf("user_rank" to Count("nyx/game/game_rank", mapOf("game_id" to "game_id", "level" to "level"), place = "score" to ("user_id" to "caller.user_id")))

/** A rating of a class: the caller's, which live_episode_view answers. */
private val RATE = Rule(writes = listOf(Write(Write.Op.PUT, "api/3.2/live_episode_view", mapOf("episode_id" to "episode_id", "mobi_id" to "caller.mobi_id"))))

/** The caller's figures in a class (pushed as it goes and at its end): the caller's record among its riders (live_episode_rank). */
private val RIDDEN = Write(Write.Op.PUT, "api/3.2/live_episode_rank", mapOf("episode_id" to "episode_id", "mobi_id" to "caller.mobi_id"),
    rename = mapOf("head_img_path" to "joined.avatar", "nickname" to "joined.nickname"), join = PROFILES to ("user_id" to "caller.user_id"))

/** A class's rate: the stars of the caller's rating (0: none). */
private val RATED = mapOf("rate" to Count("api/3.2/live_episode_view", mapOf("episode_id" to "id", "mobi_id" to "caller.mobi_id"), sum = "level"))

/** The caller's unlock level, their profile's, which hermes/quest/unlock writes (a quest rule's asks: the request's unlock_level). */
private val MY_UNLOCK_LEVEL = Count(PROFILES, mapOf("user_id" to "caller.user_id"), sum = "unlock_level")
private val UNLOCK_LEVEL = mapOf("unlock_level" to MY_UNLOCK_LEVEL)

/** Is a quest of [list] locked: its lock_level above the caller's unlock level? */
private fun locked(list: String) = "is_locked" to Count(list, mapOf("id" to "id"), upTo = "lock_level" to "unlock_level", steps = listOf(0 to true, 1 to false))

/** A quest series' tasks, the number done, the user's unlock level and whether the series is open (a task of it unlocked). */
private val SERIES = mapOf(
    "data_list" to Count("hermes/quest/get_list#quests.special_quests.sub_series_list.list", mapOf("series" to "info.series"), list = true),
    "info.finished" to Count(QUEST_DONE, mapOf("mobi_id" to "caller.mobi_id", "series" to "info.series")),
    "user_unlock_level" to MY_UNLOCK_LEVEL,
    "info.series_is_unlocked" to Count(SPECIAL_QUESTS, mapOf("series" to "info.series"), upTo = "lock_level" to "unlock_level", steps = listOf(0 to false, 1 to true)),
)
/** The community's records: articles' comments, praises (type 1 an article, 2 a comment), the feeds' comments' likes, clubs, their members, join requests and challenges. */
private const val ARTICLE_COMMENTS = "api/3.2/media/article_comment_record"
private const val PRAISES = "api/3.2/media/praise_status_change"
private const val COMMENT_LIKES = "hyperion/comment_like"
private const val CLUBS = "rhea/club_recommend_list"
private const val MEMBERS = "rhea/club_member"
private const val APPLIES = "rhea/club_apply_list"
private const val CHALLENGES = "rhea/challenge_list"
private const val CREDITS = "rhea/club_credit_record"

/** Has the caller praised the record (of the praises' [type])? */
private fun praised(type: Int) = Count(PRAISES, mapOf("id" to "id", "user_id" to "caller.user_id"), mapOf("type" to type))

/** An article's comments and praises. */
private val ARTICLE_COUNTS = mapOf("comment_amount" to Count(ARTICLE_COMMENTS, mapOf("article" to "id")), "praise_amount" to Count(PRAISES, mapOf("id" to "id"), mapOf("type" to 1)))

/** The feeds' comments; the articles (of their columnists, user_id, and columns, topic_id). */
private const val FEED_COMMENTS = "hyperion/feed_comment"
private const val ARTICLES = "api/3.2/media/home_article"

/** The figures of the articles whose [field] is the record's id: their number, views and praises. */
private fun articleFigures(field: String) = mapOf(
    "articles" to Count(ARTICLES, mapOf(field to "id"), list = true, field = "id"),
    "article_amount" to Count(ARTICLES, mapOf(field to "id")),
    "article_view_amount" to Count(ARTICLES, mapOf(field to "id"), sum = "view_amount"),
    "article_praise_amount" to Count(PRAISES, mapOf("id" to "articles"), mapOf("type" to 1)),
)

/** The post that a request names (its id). */
private val POST = mapOf("post" to (FEEDS to ("id" to "id")))

/** A topic's posts. */
private val TOPIC_COUNTS = mapOf("feed_count" to Count(FEEDS, mapOf("topic_list.id" to "id")))

/** A club's members. */
private val CLUB_COUNTS = mapOf("current_member" to Count(MEMBERS, mapOf("club_id" to "id")))

/** A challenge's progress (the caller's), those who completed it and its club's members; its status by its dates. */
private val CHALLENGE_COUNTS = mapOf(
    "progress" to Count("rhea/challenge_member_list", mapOf("challenge_id" to "id", "user_id" to "caller.user_id"), sum = "progress"),
    "complete_count" to Count("rhea/challenge_member_list", mapOf("challenge_id" to "id"), mapOf("is_finished" to true)),
    "members_count" to Count(MEMBERS, mapOf("club_id" to "club_id")),
)
private val CHALLENGE_PHASE = mapOf("status" to ("start_time" to "end_time"))

/**
 * A club's credit record of what a challenge cost it or gave back ([credit]: the request's fields,
 * "-name" less), with the challenge's name, under the picture of the club (the write before's record).
 */
private fun creditRecord(subtitle: String, club: String, vararg credit: String, joined: Boolean = false) = Write(Write.Op.ADD, CREDITS, mapOf("id" to "id"),
    rename = mapOf("club_id" to club, "image_url" to "image_url"), fixed = mapOf("subtitle" to subtitle), take = false, sums = mapOf("credit" to credit.toList()),
    join = if (joined) CHALLENGES to ("id" to "id") else null)

/** A club's calories: its members' (their mobi_ids) workouts' of all time. */
private val CLUB_CALORIES = mapOf("members" to Count(MEMBERS, mapOf("club_id" to "id"), list = true, field = "mobi_id"),
    "total_calorie" to Count(RECORDS, mapOf("mobi_id" to "members"), sum = "calorie"))

/** The calories that a club of each level reaches its next level at (above the last: the last's). */
private val CLUB_LEVELS = listOf(1 to 2000.0, 2 to 5000.0, 3 to 10000.0, 4 to 20000.0, 5 to 50000.0)

/** A club's way to its next level: that level's calories, those still to go and the share (%) reached. */
private val CLUB_PROGRESS = listOf<Pair<String, Formula>>(
    "level_calorie" to { n -> (CLUB_LEVELS.lastOrNull { n("level") >= it.first } ?: CLUB_LEVELS.first()).second },
    "rest_calorie" to { n -> max(0.0, n("level_calorie") - n("total_calorie")) },
    "progress" to { n -> minOf(100.0, n("total_calorie") * 100 / n("level_calorie")) },
)

/** The users of a list whom the caller follows, the caller left out (a page at a time from [page]). */
private fun followedUsers(page: Int? = null) = Rule(page = page, counts = mapOf("followed" to Count(FOLLOWS, mapOf("owner" to "caller.user_id", "mobi_id" to "mobi_id"),
    mapOf("concern_type" to 0))), match = mapOf("followed" to "followed"), defaults = mapOf("followed" to 1), except = mapOf("mobi_id" to "caller.mobi_id"))

/** The [field]s (user_id or mobi_id) of those whom the caller follows and the caller's own: a board's of user_type 1 (关注). */
private fun followedAndSelf(field: String) = Count(FOLLOWS, mapOf("owner" to "caller.user_id"), mapOf("concern_type" to 0), list = true, field = field,
    self = "caller.$field", only = mapOf("user_type" to 1))

// the plans, devices and per-user figures: the records they read
/** The workouts (sessions to row: shared, and each user's own, data_type 2), which their lists and details read. */
private const val WORKOUTS = "api/3.2/workout_list"

/** The users' workouts (uploads), the caller's by mobi_id. */
private const val RECORDS = "api/3.2/record_list"

/** The leaderboards' rows: each user's figure of each board (type: total 0, weekly 1 distance; 2, 3 time; 4, 5 calorie). */
private const val RANKS = "api/3.2/rank"

/** The caller's plan of the week: its days' templates (week 0: Monday), a new plan's replacing the one before. */
private const val TEMPLATES = "api/3.2/training_plan_template_list"

/** A plan of the week's days (0: Monday) without training are its rest days (type 0), from its start to its end. */
private val REST_DAYS = Gaps("week", 0..6, listOf("mobi_id", "deleted_time", "is_deleted"), "add_time", mapOf("type" to 0))

/**
 * A plan's days done in a month: each of the caller's templates on each day of it on which they uploaded a workout and it
 * held (its week that day's, from its add_time, before its deleted_time), with its id as its template_id.
 */
private val DAYS_DONE = Held("training_plan_record", Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), days = "start_time", list = true),
    "month", "week", "add_time..deleted_time", "plan_time", mapOf("template_id" to "id"))

/** The fat-loss plans, each its owner's (mobi_id), with their stages, the records done in them and the caller's plan of today. */
private const val PLANS = "tartarus/plan/plan_history"
private const val STAGES = "tartarus/plan/plan_detail"
private const val STEPS = "tartarus/plan/plan_step_detail"
private const val PLAN_RECORDS = "tartarus/plan/plan_record_list"
private const val DAILY = "tartarus/plan/plan_daily"

/** The completions today of the old list's quest (record_id) by the user whose mobi_id is sent: their credit records (type 50). */
private fun questDone(steps: List<Pair<Int, Any?>> = emptyList()) = Count("api/3.2/credit_record",
    mapOf("mobi_id" to "mobi_id", "quest_record_id" to "record_id"), mapOf("type" to 50), during = "transaction_time" to "day", steps = steps)

/** Today's tasks (their is_finished, credit and water). */
private const val QUESTS = "hermes/quest/get_list#quests.daily_quests"

/** The caller's daily tasks done today (their records, credit_type 54: a daily task's points): for the home's task card (its list type 1). */
private fun tasksDone(sum: String? = null, list: Boolean = false, field: String? = null, steps: List<Pair<Int, Any?>> = emptyList()) =
    Count(QUEST_DONE, mapOf("mobi_id" to "caller.mobi_id"), mapOf("credit_type" to 54), sum = sum, list = list, field = field,
        during = "done_time" to "day", steps = steps, only = if (list) emptyMap() else mapOf("type" to 1))

/** The caller's (with [user]: the user asked) province and its rowers (their mobi_ids), where [only] holds. */
private fun rowers(only: Map<String, Any?> = emptyMap(), user: Pair<String, String> = "user_id" to "caller.user_id") = mapOf(
    "province" to Count(PROFILES, mapOf(user), first = true, field = "province", only = only),
    "rowers" to Count(PROFILES, mapOf("province" to "province"), list = true, field = "mobi_id", only = only),
)

/** The caller's (the [user] asked) place on the weekly distance board (or last week's, [type] 6), among all (with [among]: among its rowers). */
private fun place(among: Map<String, String> = emptyMap(), only: Map<String, Any?> = emptyMap(), user: String = "caller.mobi_id", type: Int = 1) =
    Count(RANKS, among, mapOf("type" to type), place = "distance" to ("mobi_id" to user), only = only)

/** The boards' rows of the users who rowed: all their workouts' distance (type 0), time (2) and calorie (4), this week's (1, 3, 5), and last week's distance (6). */
private val BOARD = Board(RANKS, RECORDS, PROFILES, mapOf(0 to ("distance" to null), 1 to ("distance" to "week"), 2 to ("duration" to null),
    3 to ("duration" to "week"), 4 to ("calorie" to null), 5 to ("calorie" to "week"), 6 to ("distance" to "last week")), mapOf("user_id" to "user_id", "nickname" to "nickname", "head_img_path" to "avatar"))

/** A workouts' figure of the caller (the one asked) in this [period] (all: null). */
private fun workouts(sum: String?, mobiId: String = "caller.mobi_id", period: String? = null, only: Map<String, Any?> = emptyMap()) =
    Count(RECORDS, mapOf("mobi_id" to mobiId), sum = sum, during = period?.let { "start_time" to it }, only = only)

/** A user's totals (the user's mobi_id), from their workouts. */
private val SPORT_TOTALS = mapOf("total_calorie" to workouts("calorie", "mobi_id"), "total_distance" to workouts("distance", "mobi_id"),
    "total_duration" to workouts("duration", "mobi_id"), "sport_times" to workouts(null, "mobi_id"),
    "sport_day" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), days = "start_time"))

/** A plan's figures, from its records (success_days: the days whose burn reached its daily target). */
private val PLAN_FIGURES = mapOf(
    "success_days" to Count(PLAN_RECORDS, mapOf("plan_id" to "plan_id"), sum = "calorie", days = "date", per = "plan_calorie"),
    "calorie" to Count(PLAN_RECORDS, mapOf("plan_id" to "plan_id"), sum = "calorie"),
    "duration" to Count(PLAN_RECORDS, mapOf("plan_id" to "plan_id"), sum = "duration"),
    "times" to Count(PLAN_RECORDS, mapOf("plan_id" to "plan_id")),
)

/**
 * An upload that names the caller's running plan (plan_id, state 1) is a record of that plan, of its mode's type (1 自由训练 … 8 课程,
 * as the plan's records name them; 1000 is a calorie added by hand), written now.
 */
private val PLAN_WORKOUT = Write(Write.Op.ADD, PLAN_RECORDS, rename = mapOf("type" to "mode"), only = mapOf("planned" to 1),
    asks = mapOf("planned" to Count(PLANS, mapOf("plan_id" to "plan_id", "mobi_id" to "caller.mobi_id"), mapOf("state" to 1))))

/** The caller's burn of today: their plan's records of today, or without a plan (plan_id 0) their workouts of today. */
private val BURNT_TODAY = Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), sum = "calorie", during = "start_time" to "day", only = mapOf("plan_id" to 0),
    otherwise = Count(PLAN_RECORDS, mapOf("plan_id" to "plan_id"), sum = "calorie", during = "date" to "day"))

/** A new plan of the week replaces the caller's plan (its templates end now, at the one time of the request: one plan ended), day by day. */
private val NEW_TEMPLATES = listOf(
    Write(Write.Op.CHANGE, TEMPLATES, mapOf("mobi_id" to "caller.mobi_id", "deleted_time" to "open"), all = true, take = false,
        fixed = mapOf("is_deleted" to 1, "deleted_time" to "{ended}")),
    Write(Write.Op.ADD, TEMPLATES, mapOf("id" to "id"), each = "list", rename = mapOf("mobi_id" to "caller.mobi_id"),
        fixed = mapOf("template_id" to "{id}", "is_deleted" to 0, "deleted_time" to "{open}")),
)

/** A plan of the week's templates run until one replaces them ("open"), and those replaced end together, at the time of the request ("ended"). */
private val PLAN_TIMES = mapOf("open" to "2099-12-31 00:00:00", "ended" to "{now}")

// the plans' records and figures
/** The caller's plan of the week's type (1: an ability plan, whose templates are not edited; 0: a free one), kept when its templates are made. */
private const val SETTINGS = "api/3.2/training_plan_setting"
private val PLAN_SETTING = Write(Write.Op.PUT, SETTINGS, mapOf("mobi_id" to "caller.mobi_id"), rename = mapOf("training_type" to "training_type"), take = false)

/** A fat-loss plan's arithmetic: a kilogram of fat is 7700 kcal, a month 30.5 days (as the app's ArithUtil counts). */
private const val KCAL_PER_KG = 7700.0
private const val DAYS_PER_MONTH = 30.5

/**
 * The months of a plan previewed: those that the asked daily burn takes (preview_type 3), the
 * months asked (1, 2: the target or the months changed), else 2 kg a month; within 1 to 3 kg a
 * month and 2 months at least, as the adjust page's months range.
 */
private val PLAN_MONTHS: Formula = { n ->
    val loss = n("weight_loss")
    when (n("preview_type").toInt()) {
        3 -> ceil(loss * KCAL_PER_KG * 7 / (n("calorie_per_day") * DAYS_PER_MONTH * n("days")))
        1, 2 -> n("month")
        else -> ceil(loss / 2)
    }.coerceIn(max(2.0, ceil(loss / 3)), max(2.0, ceil(loss)))
}

/** The daily burn of a plan previewed: the one asked (preview_type 3), else the weight's over its months' exercise days. */
private val PLAN_CALORIE: Formula = { n ->
    if (n("preview_type").toInt() == 3) n("calorie_per_day")
    else Math.round(n("weight_loss") * KCAL_PER_KG * 7 / (n("month") * DAYS_PER_MONTH * n("days")) * 10) / 10.0
}

/**
 * A plan's weeks (its months' of 30.5 days; none: 20) and its stages': adapting 4, building up and
 * improving up to 8 each, keeping fit the rest (a fourth stage where weeks remain).
 */
private val PLAN_STAGES: List<Pair<String, Formula>> = listOf(
    "weeks" to { n -> if (n("month") > 0) Math.round(n("month") * DAYS_PER_MONTH / 7).toDouble() else 20.0 },
    "building" to { n -> ceil((n("weeks") - 4) / 2).coerceIn(1.0, 8.0) },
    "improving" to { n -> (n("weeks") - 4 - n("building")).coerceIn(1.0, 8.0) },
    "keeping" to { n -> n("weeks") - 4 - n("building") - n("improving") },
    "stages" to { n -> if (n("keeping") > 0) 4.0 else 3.0 },
)

/** A plan's stage of the caller's newest plan: its weeks, days a week and state (0 done, 1 in progress, 2 locked), where [only] holds. */
private fun stage(weeks: Any, days: Int, state: Int, only: Map<String, Any?> = emptyMap()) = Write(Write.Op.ADD, STAGES, mapOf("step_id" to "step_id"),
    fixed = mapOf("week" to weeks, "days_per_week" to days, "state" to state), join = PLANS to ("mobi_id" to "caller.mobi_id"), take = false, only = only)

// races and seasons: their records
/** Each user's best time of each race (competition_type), with the ids of the followings' list (u-<mobi_id>). */
private const val RACE_TIMES = "nyx/competition/user_score"

/**
 * The caller's best of each race (the record's type: a time race's shortest time, a trick race's, 4 to 6,
 * highest score) and their place among everyone's best of it.
 */
private val RACE_BEST = mapOf(
    "achievement" to Count(RACE_TIMES, mapOf("mobi_id" to "caller.mobi_id", "competition_type" to "type"), first = true, field = "score",
        only = mapOf("type" to listOf(4, 5, 6)), otherwise = Count(RACE_TIMES, mapOf("mobi_id" to "caller.mobi_id", "competition_type" to "type"), first = true, field = "duration")),
    "rank" to Count(RACE_TIMES, mapOf("competition_type" to "type"), place = "score" to ("mobi_id" to "caller.mobi_id"), only = mapOf("type" to listOf(4, 5, 6)),
        otherwise = Count(RACE_TIMES, mapOf("competition_type" to "type"), place = "-duration" to ("mobi_id" to "caller.mobi_id"))),
)

/** The season matches, each a user's (mobi_id) in a room, with its place (rank) and time. */
private const val SEASON_MATCHES = "ares/competition/competition_record/list"

/** The season's board: each player's level and score. */
private const val SEASON_BOARD = "ares/competition/rank/list#rank_list"

/** The caller's level and level_score on the season's board. */
private val MY_SEASON_LEVEL = Count(SEASON_BOARD, mapOf("mobi_id" to "caller.mobi_id"), first = true, field = "competition_level_id")
private val MY_LEVEL_SCORE = Count(SEASON_BOARD, mapOf("mobi_id" to "caller.mobi_id"), first = true, field = "level_score")

/** The season's levels: each a season's (season), reached from its least level_score (min). */
private const val SEASON_LEVELS = "ares/competition/level/list"

/** The season's boards: of levels (rank_type 0, by score) and of speed (1, by the best time). */
private val SEASON_BOARDS = mapOf("level_score" to "rank_type=0", "-duration" to "rank_type=1")

/** A user's matches of the season (the record's, else the request's). */
private val SEASON_OWN = mapOf("mobi_id" to "mobi_id", "season_id" to "season_id")

/** Each caller's stamina (体力, competition_available_time): their copy of the shipped arena (its 3), among the arena's records. */
private const val ARENA = "ares/competition/arena"
private val CALLERS_ARENA = mapOf("mobi_id" to "caller.mobi_id")
private val MY_STAMINA = Count(ARENA, CALLERS_ARENA, first = true, field = "competition_available_time")

/** The adventure legs completed: each a user's (mobi_id) leg (id), with its distance, the best time (duration) and the first completion's time. */
private const val ADVENTURES = "api/3.2/adventure_complete_record"

/** The caller's completions of a river's legs (the record's sub_river_info). */
private val RIVER_LEGS = mapOf("id" to "sub_river_info.id", "mobi_id" to "caller.mobi_id")

/** The caller's completion of a leg (the record's adventure_id). */
private val CALLERS_LEG = mapOf("id" to "adventure_id", "mobi_id" to "caller.mobi_id")
// The caller's tasks, medals and collections
/** The tasks done: each a user's (mobi_id) completion of a quest (quest_id), with its series, points and time. */
private const val QUEST_DONE = "hermes/quest/done"

/** The quests, of each list, that a completion names. */
private const val SPECIAL_QUESTS = "hermes/quest/get_list#quests.special_quests.sub_series_list.list"
private const val QUEST_LISTS = "hermes/quest/get_list#quests.daily_quests|hermes/quest/get_list#quests.weekly_quests|$SPECIAL_QUESTS"

/** The medals that each user (mobi_id) achieved, the newest first. */
private const val MEDALS = "hermes/medal/achieved"

/** The workouts that each user (mobi_id) collected (workout_id). */
private const val STORES = "api/3.2/workout_stores"

/**
 * A quest's progress, the caller's: done (once) in this [period] (day, week; null: ever), and the
 * figures of those that the server checks.
 */
private fun progress(period: String?, vararg checked: Pair<String, Count>): List<Pair<String, Count>> {
    val done = Count(QUEST_DONE, mapOf("mobi_id" to "caller.mobi_id", "quest_id" to "id"), during = period?.let { "done_time" to it }, steps = listOf(0 to 0, 1 to 1))
    return listOf("finish_value" to done, "is_finished" to done) + checked
}

/** The quests of [key], checked from the caller's workouts of this [period]: their sum (or days), and whether it reaches the target. */
private fun checked(key: String, period: String, sum: String? = null, days: String? = null): Array<Pair<String, Count>> {
    fun figure(reach: String?) = Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), sum = sum, days = days, during = "start_time" to period,
        only = mapOf("key" to key), reach = reach)
    return arrayOf("finish_value" to figure(null), "is_finished" to figure("target_value"))
}

/**
 * The quest of [list] that [checked] reads from the caller's workouts ([key]: their sum or days in this
 * [period]) is done by the upload that reaches its target, once in the period, and pays its points.
 */
private fun reached(list: String, key: String, period: String, sum: String? = null, days: String? = null) = arrayOf(
    Write(Write.Op.ADD, QUEST_DONE, mapOf("id" to "id"), rename = mapOf("mobi_id" to "caller.mobi_id", "quest_id" to "joined.id"), fixed = mapOf("key" to key),
        join = list to ("key" to "key"), take = false, only = mapOf("reached" to true, "done" to 0), asks = mapOf(
            "target" to Count(list, equal = mapOf("key" to key), first = true, field = "target_value"),
            "reached" to Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), sum = sum, days = days, during = "start_time" to period, reach = "target"),
            "done" to Count(QUEST_DONE, mapOf("mobi_id" to "caller.mobi_id"), mapOf("key" to key), during = "done_time" to period))),
    taskCredit(mapOf("reached" to true, "done" to 0)),
)

/** A task done pays its points (the done record's, written before) as the caller's credit record of its kind, where [only] holds. */
private fun taskCredit(only: Map<String, Any?>) = Write(Write.Op.ADD, "api/3.2/credit_record", mapOf("id" to "id"),
    rename = mapOf("mobi_id" to "caller.mobi_id", "quest_record_id" to "id", "type" to "credit_type"), only = only)

/** Each medal's detail (its series, level and target_value: a distance in metres, or days), of all series. */
private const val MEDAL_LEVELS = "hermes/medal/details#medal_serie.medals"

/**
 * The medals of [series] whose target the caller's workouts now reach ([figure]: their distance, or their most days in a
 * row) are the caller's, achieved by the upload that reaches them, each once (a new record's dates are its day and time).
 */
private fun earned(series: Int, figure: Count) = Write(Write.Op.PUT, MEDALS, mapOf("medal_id" to "id", "mobi_id" to "caller.mobi_id"), take = false,
    rename = mapOf("medal_series" to "medal_series", "medal_level" to "medal_level"), each = "medals_reached", asks = mapOf("medal_figure" to figure,
        "medals_reached" to Count(MEDAL_LEVELS, equal = mapOf("medal_series" to series), list = true, upTo = "target_value" to "medal_figure")))

/** The caller's points: the sum of their credit records. */
private val MY_CREDIT = Count("api/3.2/credit_record", mapOf("mobi_id" to "caller.mobi_id"), sum = "credit")

/**
 * An upload's answer, before its writes: the caller's best of [field] of their workouts ([name]), whether it stays the best
 * ([name]_kept: it reaches the upload's) and, where the upload passes it, its date.
 */
private fun bestBefore(name: String, field: String) = listOf(
    name to Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), most = field, field = field),
    "${name}_kept" to Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), most = field, field = field, reach = field),
    "${name}_date" to Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), most = field, field = "start_time", only = mapOf("${name}_kept" to false)),
)

/**
 * An upload's answer, before its writes: those bests, the caller's credit, province and, where they rowed last week, places
 * on last week's distance board.
 */
private val UPLOAD_BEFORE = (bestBefore("longest", "distance") + bestBefore("fastest", "max_speed")).toMap() + rowers() + mapOf(
    "credit_before" to MY_CREDIT,
    "last_week" to Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), during = "start_time" to "last week", steps = listOf(0 to 0, 1 to 1)),
    "local_before" to place(mapOf("mobi_id" to "rowers"), mapOf("last_week" to 1), type = 6), "country_before" to place(only = mapOf("last_week" to 1), type = 6))

/** After its writes: the caller's credit and places on this week's distance board, among the province's rowers and all. */
private val UPLOAD_AFTER = mapOf("credit" to MY_CREDIT,
    "local_rank" to place(mapOf("mobi_id" to "rowers")), "country_rank" to place())

/** The answer's figures: the points paid (the credit after less before), the bests passed by, the places gained (no row last week: 0). */
private val UPLOAD_FIGURES: List<Pair<String, Formula>> = listOf(
    "credit" to { n -> n("credit") - n("credit_before") },
    "distance_comparison" to { n -> if (n("longest") > 0 && n("distance") > n("longest")) n("distance") - n("longest") else 0.0 },
    "speed_comparison" to { n -> if (n("fastest") > 0 && n("max_speed") > n("fastest")) n("max_speed") - n("fastest") else 0.0 },
    "local_comparison" to { n -> if (n("local_before") > 0) n("local_before") - n("local_rank") else 0.0 },
    "country_comparison" to { n -> if (n("country_before") > 0) n("country_before") - n("country_rank") else 0.0 },
)

/** The caller's distance rowed, and their most days in a row, of all their workouts. */
private val ROWED = Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), sum = "distance")
private val IN_A_ROW = Count(RECORDS, mapOf("mobi_id" to "caller.mobi_id"), days = "start_time", run = true)

/** A medal group's medals that the caller achieved, and each series' best level (the levels achieved). */
private val ACHIEVED = listOf("info.achieved" to Count(MEDALS, mapOf("mobi_id" to "caller.mobi_id", "medal_series" to "data_list.id")))
private val BEST_LEVEL = listOf("best_medal_level" to Count(MEDALS, mapOf("mobi_id" to "caller.mobi_id", "medal_series" to "id")))
private val MEDAL_TOTALS = mapOf("total_medals" to Count(MEDALS, mapOf("mobi_id" to "caller.mobi_id")),
    "update_time" to Count(MEDALS, mapOf("mobi_id" to "caller.mobi_id"), first = true, field = "achieved_time"))

/** A serial number checked adds the caller's device, unless they list it already. */
private val DEVICE_LISTED = mapOf("listed" to Count("eros/device/list", mapOf("serial_number" to "serial_number", "mobi_id" to "caller.mobi_id")))
private val NEW_DEVICE = Write(Write.Op.ADD, "eros/device/list", mapOf("id" to "id"), rename = mapOf("device_name" to "name", "mobi_id" to "caller.mobi_id"),
    fixed = mapOf("check" to 1), only = mapOf("listed" to 0))

/** The classes and series that each user (mobi_id) collected (episode_id), and has the caller collected the record ([field])? */
private const val COLLECTED = "achilles/episode/collected"
private fun collected(field: String) = mapOf(field to Count(COLLECTED, mapOf("episode_id" to "id", "mobi_id" to "caller.mobi_id")))

/** A class's join count, which its detail keeps. */
private val JOINED = mapOf("join_num" to Count("achilles/episode/get_detail", mapOf("id" to "id"), first = true, field = "join_num"))

/** Has the caller collected the workout? */
private val STORED = mapOf("is_store" to Count(STORES, mapOf("workout_id" to "id", "mobi_id" to "caller.mobi_id")))
private val STORED_ASKED = mapOf("stored" to Count(STORES, mapOf("workout_id" to "workout_id", "mobi_id" to "caller.mobi_id")))

/** Which endpoint follows which rule (see the top of this file); paths as the app asks, without slashes at either end. */
val RULES: Map<String, Rule> = mapOf(
    // lists, a page at a time (the first page's number), and with the filters asked
    // the collections (context 2 of the classes, 1 of the series) keep those collected
    "achilles/episode/get_collection_list" to Rule(page = 0, match = mapOf("device_type" to "device_type", "is_collected" to "context=1"), any = setOf("device_type=99"),
        counts = collected("is_collected")),
    // sort_type 1 (最受欢迎): by the classes' join counts, which their details keep
    "achilles/episode/get_list" to Rule(page = 0, match = mapOf("device_type" to "device_type", "level_type" to "level", "tag_list" to "tag_list",
        "duration_list" to "duration_list", "coach_list" to "coach_list", "is_collected" to "context=2"), any = setOf("device_type=99", "level=0"),
        counts = collected("is_collected") + JOINED, sort = mapOf("join_num" to "sort_type=1")),
    "achilles/episode/get_history_by_date" to Rule(match = mapOf("start_time" to "date"), defaults = mapOf("date" to "{today}"), counts = collected("is_collected") + JOINED),
    // 关注 (feed_type 1): the posts of the users whom the caller follows
    "lapetus/feed_list/v2" to Rule(page = 0, match = mapOf("followed" to "feed_type=1"), counts = FEED_COUNTS),
    "lapetus/topic/recommend_list" to Rule(page = 0),
    "api/3.2/media/topic_list" to Rule(page = 1),
    "api/3.2/media/author_list" to Rule(page = 1),
    // a club's members ranked by their calories (their workouts') of today (calorie_filter 0) or of all time (1), the caller's place too
    "rhea/club_member" to Rule(page = 0, match = mapOf("club_id" to "id"), counts = mapOf("calorie" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"),
        sum = "calorie", during = "start_time" to "day", only = mapOf("calorie_filter" to 0), otherwise = workouts("calorie", "mobi_id"))),
        order = "calorie", place = "rank", own = Own("user_id" to "caller.user_id", mapOf("my_rank_info" to "*"))),
    "rhea/club_apply_list" to Rule(page = 0, match = mapOf("club_id" to "id")),
    "api/3.2/record_list" to Rule(page = 1, match = mapOf("mobi_id" to "mobi_id", "mode" to "mode"), any = setOf("99")),
    "lapetus/feed_list_by_user_id" to Rule(page = 0, from = FEEDS, match = mapOf("user_id" to "user_id"), counts = FEED_COUNTS),
    // (the posts that the user sent collected, their marks)
    "lapetus/stored_feed_list_by_user_id" to Rule(page = 0, from = FEEDS, match = mapOf("id" to "marks"), counts = FEED_COUNTS,
        asks = mapOf("marks" to Count(FEED_MARKS, mapOf("user_id" to "user_id"), list = true, field = "feed_id"))),
    LIKES to Rule(match = mapOf("feed_id" to "id", "liked" to "liked"), defaults = mapOf("liked" to true)),
    "api/3.2/get_user_by_mobile" to Rule(match = mapOf("mobile" to "mobile"),
        counts = mapOf("concern" to Count(FOLLOWS, mapOf("owner" to "caller.user_id", "mobi_id" to "mobi_id"), mapOf("concern_type" to 0)))),
    "api/3.2/live_episode_info" to Rule(match = mapOf("id" to "episode_id_list"), counts = RATED),
    // the message centre: others' comments on the caller's posts and replies to the caller; others' likes of the caller's posts
    // (a reply's comment_id is the top-level comment that it stands under)
    "hyperion/get_comment_list" to Rule(page = 0, from = FEED_COMMENTS, counts = mapOf("comment_id" to Count(FEED_COMMENTS, mapOf("id" to "id"), first = true, field = "id",
        only = mapOf("p_comment_id" to 0), otherwise = Count(FEED_COMMENTS, mapOf("id" to "p_comment_id"), first = true, field = "id")),
        "to.post" to Count(FEEDS, mapOf("id" to "feed_id"), first = true, field = "user_id", only = mapOf("p_comment_id" to 0)),
        "to.reply" to Count(FEED_COMMENTS, mapOf("id" to "id"), first = true, field = "reply_user_id")),
        match = mapOf("to" to "caller.user_id"), except = mapOf("user_id" to "caller.user_id"), into = "list"),
    "lapetus/get_like_list" to Rule(page = 0, from = LIKES, counts = mapOf("owner" to Count(FEEDS, mapOf("id" to "feed_id"), first = true, field = "user_id"),
        "content" to Count(FEEDS, mapOf("id" to "feed_id"), first = true, field = "content")),
        match = mapOf("owner" to "caller.user_id", "liked" to "liked"), defaults = mapOf("liked" to true), except = mapOf("user_id" to "caller.user_id"), into = "list"),
    // (the caller's, the posts whose at_user_list names them)
    AT_RECORDS to Rule(page = 0, match = mapOf("at_user_list.id" to "caller.mobi_id")),
    "nyx/message/inform_list" to Rule(page = 0),
    // data_type 1 asks for the workouts stored
    // (我的创建, data_type 2: the caller's own)
    "api/3.2/workout_list" to Rule(page = 1, match = mapOf("data_type" to "data_type", "is_store" to "data_type=1", "intensity" to "intensity",
        "mobi_id" to "data_type=2:caller.mobi_id"),
        any = setOf("intensity=0", "data_type=1"), counts = STORED),
    "api/3.2/video_chapter_list" to Rule(match = mapOf("course_id" to "course_id")),
    // (the plan's type, ability 1 or free 0, is the caller's plan setting)
    "api/3.2/training_plan_template_create" to Rule(match = mapOf("training_type" to "training_type",
        "intensive_training_type" to "intensive_training_type", "intensity" to "intensity", "week" to "days_in_week"), writes = listOf(PLAN_SETTING), read = true),
    "nyx/game/game_type_list" to Rule(counts = mapOf("total_score" to GAME_SCORE)),
    "nyx/game/game_type_info" to Rule(match = mapOf("game_id" to "game_id"), totals = mapOf("total_score" to GAME_SCORE), counts = GAME_RANK),
    "api/3.2/game_type_info" to Rule(match = mapOf("game_id" to "gameId")),
    "tartarus/plan/plan_weight_record" to Rule(match = mapOf("plan_id" to "plan_id")),
    // the caller's medals: their number, each group's and each series' level, and each medal's detail
    "hermes/medal/count" to Rule(from = "hermes/medal/get_list", totals = MEDAL_TOTALS),
    "hermes/medal/get_list" to Rule(totals = MEDAL_TOTALS, items = mapOf("splice_challenge_records" to ACHIEVED, "splice_play_records" to ACHIEVED,
        "splice_challenge_records.data_list" to BEST_LEVEL, "splice_play_records.data_list" to BEST_LEVEL)),
    // one record, by the key asked
    "achilles/episode/get_detail" to Rule(find = mapOf("id" to "episode_id"), counts = collected("is_store")),
    "api/3.2/workout_info" to Rule(from = "api/3.2/workout_list", find = mapOf("id" to "id"), counts = STORED),
    "api/3.2/video_course_info" to Rule(from = "api/3.2/video_course_list", find = mapOf("id" to "id")),
    // a river, with the distance of its legs that the caller completed; a leg, with the caller's first completion and best
    // time, and their place among those who completed it
    // (and the caller's speed on it, the distance of those legs a day of their completions)
    "api/3.2/adventure_type_info" to Rule(find = mapOf("adventure_type" to "type"), counts = mapOf(
        "total_info.distance" to Count(ADVENTURES, RIVER_LEGS, sum = "distance"), "total_info.days" to Count(ADVENTURES, RIVER_LEGS, days = "first_complete_time")),
        figures = listOf("total_info.speed" to { n -> if (n("total_info.days") > 0) n("total_info.distance") / n("total_info.days") else 0.0 })),
    "api/3.2/adventure_map_info" to Rule(find = mapOf("adventure_id" to "adventure_id"), counts = mapOf(
        "recent_record.first_complete_time" to Count(ADVENTURES, CALLERS_LEG, first = true, field = "first_complete_time"),
        "recent_record.best_achievement" to Count(ADVENTURES, CALLERS_LEG, most = "-duration", field = "duration"),
        "recent_record.rank" to Count(ADVENTURES, mapOf("id" to "adventure_id"), place = "-duration" to ("mobi_id" to "caller.mobi_id")),
        "recent_record.total" to Count(ADVENTURES, mapOf("id" to "adventure_id")))),
    // the caller's (or the user's asked), a new one's blank
    "api/3.2/easemodim/easemod_im_token" to Rule(find = mapOf("mobi_id" to "caller.mobi_id")),
    "api/3.2/radar_chart_info" to Rule(find = mapOf("mobi_id" to "mobi_id"), missing = mapOf("success" to true)),
    // (a user without a record of their own, a new one's, is summed from the workouts of the user_id sent, its profile's mobi_id)
    "nyx/user/sport_data" to Rule(find = mapOf("user_id" to "user_id"), default = PROFILES to "user_id", asks = mapOf("mobi_id" to Count(PROFILES,
        mapOf("user_id" to "user_id"), first = true, field = "mobi_id")), missing = mapOf("mobi_id" to "{mobi_id}"), counts = SPORT_TOTALS),
    "api/3.2/calorie_data" to Rule(from = "api/3.2/calorie_data#", find = mapOf("mobi_id" to "mobi_id"), missing = emptyMap()),
    // (the user's newest report of the reports list, new while it is of this week or month; none: a blank one)
    "api/3.2/sports_summary_select" to Rule(reports = RECORDS, one = true, counts = mapOf("is_new" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"),
        during = "start_time" to "week", steps = listOf(0 to 0, 1 to 1), only = mapOf("summary" to 0),
        otherwise = Count(RECORDS, mapOf("mobi_id" to "mobi_id"), during = "start_time" to "month", steps = listOf(0 to 0, 1 to 1))))),
    "api/3.2/sport_days_list" to Rule(from = "api/3.2/sport_days_list#", find = mapOf("mobi_id" to "mobi_id"), missing = mapOf("success" to true)),
    "lapetus/feed_detail" to Rule(from = FEEDS, find = mapOf("id" to "id"), counts = FEED_COUNTS),
    "achilles/episode/get_collection_detail" to Rule(find = mapOf("id" to "id"), counts = collected("is_store")),
    "hermes/medal/details" to Rule(find = mapOf("medal_serie.id" to "medal_series_id"), items = mapOf("medal_serie.medals" to listOf(
        "is_achieved" to Count(MEDALS, mapOf("mobi_id" to "caller.mobi_id", "medal_id" to "id")),
        "achieved_date" to Count(MEDALS, mapOf("mobi_id" to "caller.mobi_id", "medal_id" to "id"), first = true, field = "achieved_date")))),
    // a firmware above the version asked
    "api/3.2/firmware_upgrade" to Rule(find = mapOf("device_type" to "device_type"), above = "version" to "version",
        missing = mapOf("has_upgrade" to 0, "version" to "", "url" to "", "size" to "")),
    // a columnist's or a column's figures, from the articles that its page lists
    "api/3.2/media/author_detail" to Rule(find = mapOf("id" to "id"), counts = articleFigures("user_id")),
    "api/3.2/media/topic_detail" to Rule(find = mapOf("id" to "id"), counts = articleFigures("topic_id")),
    "nyx/user/profile" to Rule(find = mapOf("user_id" to "user_id"), default = PROFILES to "user_id", counts = mapOf(
        "concern" to Count(FOLLOWS, mapOf("owner" to "user_id"), mapOf("concern_type" to 0)),
        "fans" to Count(FOLLOWS, mapOf("owner" to "user_id"), mapOf("concern_type" to 1)), "is_follow" to FOLLOWED,
        "club_level" to Count(CLUBS, mapOf("id" to "club_id"), sum = "level"))),
    "themis/user/info" to Rule(find = mapOf("id" to "caller.user_id")),
    "themis/common/mobi_user" to Rule(find = mapOf("user_id" to "user_id", "mobi_id" to "mobi_id")),
    FOLLOWS to Rule(match = mapOf("owner" to "user_id", "concern_type" to "concern_type", "nickname" to "keyword"),
        defaults = mapOf("user_id" to "{caller.user_id}"), counts = mapOf("is_follow" to FOLLOWED)),
    // lists and records read from other endpoints' records, and answers computed from the records
    "lapetus/topic_category/list" to Rule(page = 0),
    // (最精华, query_type 1, lists the topic's posts that have likes, the most liked first)
    "lapetus/feed_list_by_topic_id" to Rule(page = 0, from = FEEDS, match = mapOf("topic_list.id" to "topic_id", "essence" to "query_type=1"),
        counts = FEED_COUNTS + ("essence" to Count(LIKES, mapOf("feed_id" to "id"), mapOf("liked" to true), steps = listOf(0 to false, 1 to true))),
        sort = mapOf("like_count" to "query_type=1")),
    "themis/user/following/filter" to Rule(from = FOLLOWS, match = mapOf("owner" to "user_id", "concern_type" to "concern_type", "nickname" to "keyword"),
        defaults = mapOf("concern_type" to 0, "user_id" to "{caller.user_id}"), into = "list"),
    "club_list" to Rule(page = 0, from = "rhea/club_recommend_list"),
    "rhea/club_credit_record" to Rule(page = 0, match = mapOf("club_id" to "id")),
    "rhea/challenge_member_list" to Rule(page = 0, match = mapOf("challenge_id" to "id")),
    "api/3.2/live_episode_view" to Rule(match = mapOf("episode_id" to "id", "mobi_id" to "caller.mobi_id")),
    "api/3.2/live_episode_info_full" to Rule(from = "api/3.2/live_episode_info", match = mapOf("id" to "episode_id_list"), counts = RATED),
    "api/3.2/get_ins_video_url" to Rule(match = mapOf("device_type" to "device_type")),
    "api/3.2/tian_mao" to Rule(match = mapOf("type" to "type")),
    "nyx/game/game_map_info" to Rule(from = "nyx/game/game_type_info", match = mapOf("game_chapter_id" to "game_chapter_list"), counts = GAME_RANK),
    "api/3.2/sports_summary" to Rule(summary = "api/3.2/record_list"),
    "tools/qiniu/token" to Rule(writes = listOf(change(null, rename = mapOf("path" to "file_name"))), written = true),
    "ares/competition/quit" to Rule(writes = listOf(change(null)), written = true),
    // writes
    "themis/user/add_following" to Rule(writes = listOf(
        Write(Write.Op.PUT, FOLLOWS, mapOf("owner" to "caller.user_id", "user_id" to "id", "concern_type" to "concern_type"),
            fixed = mapOf("concern_type" to 0, "follow_state" to 1), join = PROFILES to ("user_id" to "id"), take = false),
        Write(Write.Op.PUT, FOLLOWS, mapOf("owner" to "id", "user_id" to "caller.user_id", "concern_type" to "concern_type"),
            fixed = mapOf("concern_type" to 1, "follow_state" to 2), join = PROFILES to ("user_id" to "caller.user_id"), take = false),
    )),
    "themis/user/remove_following" to Rule(writes = listOf(
        remove(FOLLOWS, "owner" to "caller.user_id", "user_id" to "id", "concern_type" to "concern_type", fixed = mapOf("concern_type" to 0)),
        remove(FOLLOWS, "owner" to "id", "user_id" to "caller.user_id", "concern_type" to "concern_type", fixed = mapOf("concern_type" to 1)),
    )),
    // the user of the mobi_id asked (to_id), or without one (""), of the number asked, as add_following does
    "api/3.2/concern" to Rule(defaults = mapOf("to_id" to ""), asks = mapOf("to_id" to Count("api/3.2/get_user_by_mobile", mapOf("mobile" to "mobile"),
        first = true, field = "mobi_id", only = mapOf("to_id" to ""))), writes = listOf(
        Write(Write.Op.PUT, FOLLOWS, mapOf("owner" to "caller.user_id", "mobi_id" to "to_id", "concern_type" to "concern_type"),
            fixed = mapOf("concern_type" to 0, "follow_state" to 1), join = PROFILES to ("mobi_id" to "to_id"), take = false),
        Write(Write.Op.PUT, FOLLOWS, mapOf("owner" to "user_id", "user_id" to "caller.user_id", "concern_type" to "concern_type"),
            fixed = mapOf("concern_type" to 1, "follow_state" to 2), join = PROFILES to ("user_id" to "caller.user_id"), take = false),
    )),
    // the follow of the mobi_id asked (to_id) and its fan record, as remove_following does
    "api/3.2/unconcern" to Rule(writes = listOf(
        remove(FOLLOWS, "owner" to "caller.user_id", "mobi_id" to "to_id", "concern_type" to "concern_type", fixed = mapOf("concern_type" to 0)),
        remove(FOLLOWS, "owner" to "user_id", "user_id" to "caller.user_id", "concern_type" to "concern_type", fixed = mapOf("concern_type" to 1)),
    )),
    // (the daily quests are the user's whose mobi_id is sent, each done, progress 1, once they complete it today)
    "api/3.2/quest_list" to Rule(counts = mapOf("progress" to questDone(listOf(0 to 0.0, 1 to 1.0)))),
    // a quest done (once a day) pays its points as the caller's credit record (50: a daily task)
    // (the caller's, which their quest list reads)
    "api/3.2/quest_complete" to Rule(asks = mapOf("done" to questDone()), writes = listOf(
        Write(Write.Op.ADD, "api/3.2/credit_record", mapOf("id" to "id"), rename = mapOf("mobi_id" to "caller.mobi_id", "credit" to "joined.credit",
            "quest_record_id" to "record_id"), fixed = mapOf("type" to 50), join = "api/3.2/quest_list" to ("record_id" to "record_id"), only = mapOf("done" to 0)),
    )),
    // a workout uploaded is the caller's (and, with the caller's running plan's id, a record of that plan), and finishes the caller's
    // quest of a row (sport_finish), once, which pays its points
    // (and today's distance quest and this week's days quest, where it reaches their targets)
    // (and the distance medals, First 10 km and First marathon, and the streak's, Three days in a row, whose targets it reaches)
    // (it answers the points that it paid, how far it passes the caller's longest and fastest before it, with their dates,
    // and the caller's province and places on this week's boards after it, with the places gained since last week's)
    "api/3.2/upload" to Rule(defaults = mapOf("quest_key" to "sport_finish"), asks = mapOf("rowed" to Count(QUEST_DONE, mapOf("mobi_id" to "caller.mobi_id", "key" to "quest_key")))
        + UPLOAD_BEFORE, board = BOARD, read = true, totals = UPLOAD_AFTER, set = mapOf("local" to "{province}", "max_distance_date" to "{longest_date}",
        "max_speed_date" to "{fastest_date}"), figures = UPLOAD_FIGURES,
        writes = listOf(
            add("api/3.2/record_list", null, "mobi_id" to "caller.mobi_id"),
            PLAN_WORKOUT,
            Write(Write.Op.ADD, QUEST_DONE, mapOf("id" to "id"), rename = mapOf("mobi_id" to "caller.mobi_id", "quest_id" to "joined.id"),
                join = SPECIAL_QUESTS to ("key" to "quest_key"), only = mapOf("rowed" to 0)),
            taskCredit(mapOf("rowed" to 0)),
            *reached(QUESTS, "total_distance", "day", sum = "distance"),
            *reached("hermes/quest/get_list#quests.weekly_quests", "row_days", "week", days = "start_time"),
            earned(81, ROWED), earned(82, ROWED), earned(83, IN_A_ROW),
        )),
    "api/3.2/user/user_update" to Rule(writes = listOf(
        change(BackendServer.USERS, "mobi_id" to "mobi_id"),
        change("nyx/user/profile", "mobi_id" to "mobi_id",
            rename = mapOf("avatar" to "portrait", "province" to "geographic_data.province", "gender" to "physiological_data.gender")),
    ), written = true),
    "api/3.2/user/user_update_mobile" to Rule(writes = listOf(change(BackendServer.USERS, "mobi_id" to "mobi_id", rename = mapOf("mobile.mobile" to "mobile", "mobile.area_code" to "area_code")))),
    "api/3.2/user/user_delete" to Rule(writes = listOf(remove(BackendServer.USERS, "mobi_id" to "mobi_id"))),
    "api/3.2/radar_chart" to Rule(writes = listOf(Write(Write.Op.PUT, "api/3.2/radar_chart_info", mapOf("mobi_id" to "mobi_id")))),
    "api/3.2/set_pref" to Rule(writes = listOf(Write(Write.Op.PUT, "api/3.2/get_pref", mapOf("type" to "type", "mobi_id" to "caller.mobi_id")))),
    "tartarus/plan/plan_edit" to Rule(writes = listOf(Write(Write.Op.CHANGE, "tartarus/plan/plan_history", mapOf("plan_id" to "plan_id"),
        rename = mapOf("plan_calorie" to "calorie_per_day"), months = mapOf("end_date" to ("start_date" to "month"))))),
    "tartarus/plan/plan_add_weight" to Rule(writes = listOf(
        add("tartarus/plan/plan_weight_record", null),
        change("tartarus/plan/plan_history", "plan_id" to "plan_id", rename = mapOf("current_weight" to "weight")),
    )),
    "rhea/create_club" to Rule(writes = listOf(
        add("rhea/club_recommend_list", "id", "owner_id" to "caller.user_id", fixed = mapOf("level" to 1, "current_member" to 1, "total_member" to 30, "group_id" to "g-{id}")),
        change(PROFILES, "user_id" to "caller.user_id", rename = mapOf("club_id" to "id")),
        // its first member, its owner
        Write(Write.Op.ADD, "rhea/club_member", rename = mapOf("club_id" to "club_id"), fixed = mapOf("is_owner" to true, "rank" to 1),
            join = PROFILES to ("user_id" to "caller.user_id")),
    )),
    "rhea/club_setting" to Rule(writes = listOf(change("rhea/club_recommend_list", "id" to "id"))),
    "rhea/transfer_club" to Rule(writes = listOf(change("rhea/club_recommend_list", "id" to "id", rename = mapOf("owner_id" to "user_id")))),
    "lapetus/feed_upload" to Rule(writes = listOf(Write(Write.Op.ADD, FEEDS, mapOf("id" to "id"), fixed = mapOf("success" to true),
        join = "nyx/user/profile" to ("user_id" to "caller.user_id")), AT_POST)),
    // (a post collected, marked true, or no more, false, is the caller's mark)
    "lapetus/feed_mark" to Rule(writes = listOf(
        Write(Write.Op.PUT, FEED_MARKS, mapOf("feed_id" to "id", "user_id" to "caller.user_id"), take = false, only = mapOf("marked" to true)),
        Write(Write.Op.REMOVE, FEED_MARKS, mapOf("feed_id" to "id", "user_id" to "caller.user_id"), only = mapOf("marked" to false)),
    )),
    "lapetus/feed_like" to Rule(writes = listOf(Write(Write.Op.PUT, LIKES, mapOf("feed_id" to "id", "user_id" to "caller.user_id"),
        join = PROFILES to ("user_id" to "caller.user_id")))),
    "lapetus/feed_delete" to Rule(writes = listOf(remove(FEEDS, "id" to "id"))),
    "api/3.2/thirdservice/qiniu_token" to Rule(writes = listOf(change(null, rename = mapOf("filename" to "filename"))), written = true),
    "api/platform/tenants/YOUR_TENANT_ID/integration-ticket/visitors/ticket" to Rule(writes = listOf(
        add("api/3.2/easemodim/ticket_list", "id", "subject" to "title", fixed = mapOf("status" to "处理中")),
        // its detail, by the same id, with what was sent (the form's fields by their ids in the forms'
        // data), numbered as the ticket's answer numbers it
        Write(Write.Op.PUT, "api/3.2/easemodim/ticket_detail", mapOf("id" to "id"), take = false, rename = mapOf(
            "body.subject" to "title", "body.detail_info.content" to "content", "body.detail_info.attachments" to "attachments",
            "body.detail_info.visitor.phone" to "visitor_phone", "body.detail_info.form_value.品类" to "form_values.fd2.field_value",
            "body.detail_info.form_value.品牌" to "form_values.fd3.field_value", "body.detail_info.form_value.型号" to "form_values.fd4.field_value",
            "body.detail_info.form_value.问题描述" to "form_values.fd5.field_value", "body.detail_info.form_value.真实姓名" to "form_values.fd7.field_value"),
            fixed = mapOf("type" to "ticket", "body.ticket_id" to "t{id}", "body.ticket_no" to "T{id}", "body.detail_info.status.name" to "处理中")),
        // the desk's answer: the ticket made
        change("api/platform/tenants/YOUR_TENANT_ID/integration-ticket/visitors/ticket#", fixed = mapOf("id" to "{id}", "code" to "T{id}", "title" to "{title}")),
    )),
    "api/platform/tenants/YOUR_TENANT_ID/integration-ticket/mediaFiles" to Rule(writes = listOf(Write(Write.Op.ADD, key = mapOf("uuid" to "uuid"), template = true,
        rename = mapOf("fileName" to "file.name", "contentLength" to "file.size", "contentType" to "file.type"), fixed = mapOf("url" to "/v1/Tenant/1/MediaFiles/{uuid}"))), written = true),
    "api/3.2/easemodim/ticket_detail" to Rule(find = mapOf("id" to "id")),
    "achilles/episode/reserve" to Rule(writes = listOf(change("achilles/episode/get_detail", "id" to "episode_id", rename = mapOf("is_reserve" to "action")))),
    // (a class or series collected, action 1, or no more, 0, is the caller's collection record)
    "achilles/episode/add_to_favorite" to Rule(writes = listOf(
        Write(Write.Op.PUT, COLLECTED, mapOf("episode_id" to "episode_id", "mobi_id" to "caller.mobi_id"), take = false, only = mapOf("action" to 1)),
        Write(Write.Op.REMOVE, COLLECTED, mapOf("episode_id" to "episode_id", "mobi_id" to "caller.mobi_id"), only = mapOf("action" to 0)),
    )),
    "api/3.2/workout_add" to Rule(writes = listOf(Write(Write.Op.ADD, "api/3.2/workout_list", mapOf("id" to "id"), rename = mapOf("head_img_path" to "joined.avatar"), fixed = mapOf("data_type" to 2),
        join = PROFILES to ("user_id" to "caller.user_id")))),
    // a leg completed (its id; the time sent as duration) is the caller's completion of it, with its distance, keeping the best time
    "api/3.2/adventure_complete" to Rule(writes = listOf(Write(Write.Op.PUT, ADVENTURES, mapOf("id" to "id", "mobi_id" to "caller.mobi_id"), take = false,
        join = "api/3.2/adventure_type_info#sub_river_info" to ("id" to "id"), most = mapOf("-duration" to "duration")))),
    "hermes/quest/unlock" to Rule(writes = listOf(change(PROFILES, "user_id" to "caller.user_id", rename = mapOf("unlock_level" to "unlock_level"), take = false))),
    "api/3.2/user/wechat_unbind" to Rule(writes = listOf(Write(Write.Op.CHANGE, BackendServer.USERS, mapOf("mobi_id" to "caller.mobi_id"),
        fixed = mapOf("wechat" to null, "wechat_info" to null), take = false))),
    // the user's part: quests, collections, games, ratings
    // a quest done, daily, weekly or of a series (each series' tasks in its sub-series)
    // (the caller's, a record of each task done, once a day, which pays its points)
    "hermes/quest/update_record" to Rule(asks = mapOf("done" to Count(QUEST_DONE, mapOf("mobi_id" to "caller.mobi_id", "quest_id" to "quest_id"), during = "done_time" to "day")),
        writes = listOf(Write(Write.Op.ADD, QUEST_DONE, mapOf("id" to "id"), rename = mapOf("mobi_id" to "caller.mobi_id"), join = QUEST_LISTS to ("id" to "quest_id"),
            only = mapOf("done" to 0)), taskCredit(mapOf("done" to 0)))),
    // the caller's progress: of today's and this week's quests, of the series' and their banners
    // (each quest locked while its lock_level is above the caller's unlock level)
    "hermes/quest/get_list" to Rule(list = "quests.special_quests", asks = UNLOCK_LEVEL, totals = mapOf("quests.user_unlock_level" to MY_UNLOCK_LEVEL), counts = SERIES, items = mapOf(
        "quests.daily_quests" to progress("day", *checked("total_distance", "day", sum = "distance")) + locked(QUESTS),
        "quests.weekly_quests" to progress("week", *checked("row_days", "week", days = "start_time")) + locked("hermes/quest/get_list#quests.weekly_quests"),
        "quests.special_quests.sub_series_list.list" to progress(null) + locked(SPECIAL_QUESTS),
        "quests.special_quests.data_list" to progress(null) + locked(SPECIAL_QUESTS),
        "banner" to listOf("finished" to Count(QUEST_DONE, mapOf("mobi_id" to "caller.mobi_id", "series" to "status"))))),
    "hermes/quest/get_special_list" to Rule(from = "hermes/quest/get_list#quests.special_quests", find = mapOf("info.series" to "series"), asks = UNLOCK_LEVEL,
        counts = SERIES, items = mapOf("sub_series_list.list" to progress(null) + locked(SPECIAL_QUESTS), "data_list" to progress(null) + locked(SPECIAL_QUESTS))),
    // a workout collected (or no more) is the caller's collection record, and counted among its collections
    "api/3.2/workout_store" to Rule(asks = STORED_ASKED, writes = listOf(
        Write(Write.Op.PUT, STORES, mapOf("workout_id" to "workout_id", "mobi_id" to "caller.mobi_id"), take = false, only = mapOf("stored" to 0)),
        Write(Write.Op.CHANGE, WORKOUTS, mapOf("id" to "workout_id"), take = false, plus = mapOf("store_num" to 1), only = mapOf("stored" to 0)))),
    "api/3.2/workout_unstore" to Rule(asks = STORED_ASKED, writes = listOf(
        Write(Write.Op.REMOVE, STORES, mapOf("workout_id" to "workout_id", "mobi_id" to "caller.mobi_id"), only = mapOf("stored" to 1)),
        Write(Write.Op.CHANGE, WORKOUTS, mapOf("id" to "workout_id"), take = false, plus = mapOf("store_num" to -1), only = mapOf("stored" to 1)))),
    // the caller's collections' counts
    "nyx/user/store" to Rule(totals = mapOf("workout" to Count(STORES, mapOf("mobi_id" to "caller.mobi_id")),
        "episode" to Count(COLLECTED, mapOf("mobi_id" to "caller.mobi_id")), "feedmark" to Count(FEED_MARKS, mapOf("user_id" to "caller.user_id")))),
    // a game's score (its total_score, which the result page shows; score is the round's) raises its level's best and the player's
    // in its rank, which lists the best first (user_type 1: the caller and those followed)
    "nyx/game/game_upload" to Rule(writes = listOf(
        Write(Write.Op.CHANGE, "nyx/game/game_type_info", mapOf("game_id" to "game_id", "level" to "level"), take = false, most = mapOf("max_score" to "total_score")),
        Write(Write.Op.PUT, "nyx/game/game_rank", mapOf("user_id" to "caller.user_id", "game_id" to "game_id", "level" to "level"), take = false,
            join = PROFILES to ("user_id" to "caller.user_id"), most = mapOf("score" to "total_score")),
    )),
    // a level played (its record's id), as the game's levels hold it
    "api/3.2/game_upload" to Rule(writes = listOf(
        Write(Write.Op.CHANGE, "api/3.2/game_type_info", mapOf("id" to "game_id"), take = false, most = mapOf("score" to "score", "highestScore" to "score")),
        Write(Write.Op.CHANGE, "nyx/game/game_type_info", mapOf("game_id" to "joined.game_id", "level" to "joined.level"), take = false,
            join = "api/3.2/game_type_info" to ("id" to "game_id"), most = mapOf("max_score" to "score")),
    )),
    "nyx/game/game_rank" to Rule(page = 0, match = mapOf("game_id" to "game_id", "level" to "level", "user_id" to "followed"), order = "score", place = "rank",
        own = Own("user_id" to "caller.user_id", mapOf("rank" to "#", "score" to "score")), asks = mapOf("followed" to followedAndSelf("user_id"))),
    "api/3.2/game_rank" to Rule(page = 1, match = mapOf("game_id" to "game_id", "game_type" to "game_type", "mobi_id" to "followed"), order = "score",
        own = Own("mobi_id" to "caller.mobi_id", mapOf("rank" to "#", "user_info" to "score")), asks = mapOf("followed" to followedAndSelf("mobi_id"))),
    // the best score of the level asked (its record's id), which game_upload raises
    "api/3.2/game_highest_score" to Rule(from = "api/3.2/game_type_info", match = mapOf("id" to "game_id"), one = true, missing = mapOf("success" to true, "result" to 0),
        counts = mapOf("result" to Count("api/3.2/game_type_info", mapOf("id" to "id"), most = "score", field = "score"))),
    // a class rated is the caller's rating of it
    "achilles/episode/rate" to RATE,
    "api/3.2/live_episode_rate" to RATE,
    // a class's room and videos
    "api/3.2/live_episode_play_info" to Rule(find = mapOf("episode_id" to "episode_id")),
    // the caller's settings
    // (each type's default, the records of no user (0), with the caller's own where set)
    "api/3.2/get_pref" to Rule(match = mapOf("mobi_id" to "none"), defaults = mapOf("none" to 0), set = mapOf("mobi_id" to "{caller.mobi_id}"),
        counts = listOf("content", "device_type", "content_list").associateWith {
            Count("api/3.2/get_pref", mapOf("mobi_id" to "caller.mobi_id", "type" to "type"), most = "type", field = it)
        }),
    // a game's level unlocked, as the game's levels hold it
    "api/3.2/unlock_game" to Rule(writes = listOf(
        Write(Write.Op.CHANGE, "api/3.2/game_type_info", mapOf("id" to "game_id"), take = false, fixed = mapOf("is_lock" to 0)),
        Write(Write.Op.CHANGE, "nyx/game/game_type_info", mapOf("game_id" to "joined.game_id", "level" to "joined.level"), take = false,
            join = "api/3.2/game_type_info" to ("id" to "game_id"), fixed = mapOf("is_lock" to false)),
    )),
    // a class's join count rises with its first figures from each caller (who is not yet among its riders)
    "achilles/episode/add_participate_record" to Rule(asks = mapOf("ridden" to Count("api/3.2/live_episode_rank", mapOf("episode_id" to "episode_id", "mobi_id" to "caller.mobi_id"))),
        writes = listOf(Write(Write.Op.CHANGE, "achilles/episode/get_detail", mapOf("id" to "episode_id"), take = false,
        fixed = mapOf("is_participate" to true)), Write(Write.Op.CHANGE, "achilles/episode/get_detail", mapOf("id" to "episode_id"), take = false,
        plus = mapOf("join_num" to 1), only = mapOf("ridden" to 0)), RIDDEN)),
    "api/3.2/video_chapter_detail" to Rule(find = mapOf("chapter_id" to "chapter_id")),
    "api/3.2/huawei_unbind" to Rule(writes = listOf(Write(Write.Op.CHANGE, BackendServer.USERS, mapOf("mobi_id" to "caller.mobi_id"), take = false,
        fixed = mapOf("huawei_state" to false)))),
    // a race: the player invited, the caller's messages, the season medal's address
    "api/3.2/easemodim/competition_invite_player" to Rule(find = mapOf("mobi_id" to "mobi_id")),
    "api/3.2/easemodim/message_list" to Rule(match = mapOf("to_id" to "caller.mobi_id")),
    "ares/competition/medal_confirm" to Rule(writes = listOf(change("ares/competition/medal_confirm_info#", fixed = mapOf("is_confirmed" to true)))),
    // races and seasons: a season match uploaded (raced to the end or left), then settled (its
    // place), is the caller's record of that room, which the season's records, data and history count;
    // the season's board holds the caller from their first match (the first level), in the order of
    // their scores, and the arena shows the caller's level from it (none: the first match unlocks it)
    // (a match raced to its end, state 0, keeps the caller's best time on the board; the match is of the caller's level)
    "ares/competition/upload" to Rule(defaults = mapOf("first_level" to 1), writes = listOf(
        Write(Write.Op.PUT, SEASON_MATCHES, mapOf("mobi_id" to "caller.mobi_id", "room_id" to "room_id")),
        Write(Write.Op.PUT, SEASON_BOARD, mapOf("mobi_id" to "caller.mobi_id"), take = false, join = PROFILES to ("user_id" to "caller.user_id"),
            most = mapOf("competition_level_id" to "first_level")),
        Write(Write.Op.CHANGE, SEASON_BOARD, mapOf("mobi_id" to "caller.mobi_id"), take = false, most = mapOf("-duration" to "duration"), only = mapOf("state" to 0)),
        Write(Write.Op.CHANGE, SEASON_MATCHES, mapOf("mobi_id" to "caller.mobi_id", "room_id" to "room_id"), take = false,
            join = SEASON_BOARD to ("mobi_id" to "caller.mobi_id"), rename = mapOf("competition_level_id" to "joined.competition_level_id")),
    )),
    // (a match raced to its end scores as its place did in the matches settled before, which adds it to the caller's
    // level_score on the board, and their level rises to the season's level whose min that reaches)
    // (it answers the caller's level and level_score on the board before this match's writes and after them)
    "ares/competition/end_game_data" to Rule(asks = mapOf("former_level" to MY_SEASON_LEVEL, "former_score" to MY_LEVEL_SCORE), read = true,
        totals = mapOf("new_rank.competition_level_id" to MY_SEASON_LEVEL, "new_rank.level_score" to MY_LEVEL_SCORE),
        set = mapOf("former_rank.competition_level_id" to "{former_level}", "former_rank.level_score" to "{former_score}"), writes = listOf(
        Write(Write.Op.CHANGE, SEASON_MATCHES, mapOf("mobi_id" to "caller.mobi_id", "room_id" to "room_id"), take = false,
            join = SEASON_MATCHES to ("rank" to "rank"), rename = mapOf("score" to "joined.score"), only = mapOf("state" to 0)),
        Write(Write.Op.PUT, SEASON_MATCHES, mapOf("mobi_id" to "caller.mobi_id", "room_id" to "room_id"), take = false,
            rename = mapOf("rank" to "rank", "season_id" to "season_id")),
        Write(Write.Op.CHANGE, SEASON_BOARD, mapOf("mobi_id" to "caller.mobi_id"), take = false, sums = mapOf("level_score" to listOf("score"))),
        Write(Write.Op.CHANGE, SEASON_BOARD, mapOf("mobi_id" to "caller.mobi_id"), take = false, most = mapOf("competition_level_id" to "level"), asks = mapOf(
            "level_score" to MY_LEVEL_SCORE,
            "level" to Count(SEASON_LEVELS, mapOf("season" to "season_id"), upTo = "min" to "level_score", most = "min", field = "id"))),
    )),
    // (the level board, rank_type 0, by score; the speed board, 1, by best time)
    "ares/competition/rank/list" to Rule(page = 0, list = "rank_list", defaults = mapOf("rank_type" to 0), sort = SEASON_BOARDS, place = "rank",
        own = Own("mobi_id" to "caller.mobi_id", mapOf("my_info" to "*"))),
    // a race room raced to its end keeps the caller's best time of that race (each user's, by the ids of
    // the followings' list), which the friends' times and the caller's best and place in each race read
    "nyx/competition/competition_upload" to Rule(writes = listOf(Write(Write.Op.PUT, RACE_TIMES, mapOf("mobi_id" to "caller.mobi_id",
        "competition_type" to "competition_type"), take = false, fixed = mapOf("user_id" to "u-{caller.mobi_id}"), most = mapOf("-duration" to "duration")))),
    // (a trick race's score, which the trick page sends, keeps the caller's best score of it)
    "api/3.2/competition_upload" to Rule(writes = listOf(Write(Write.Op.PUT, RACE_TIMES, mapOf("mobi_id" to "caller.mobi_id",
        "competition_type" to "type"), take = false, fixed = mapOf("user_id" to "u-{caller.mobi_id}"), most = mapOf("score" to "score")))),
    RACE_TIMES to Rule(match = mapOf("user_id" to "user_id_list", "competition_type" to "competition_type")),
    "nyx/competition/competition_info_list" to Rule(counts = RACE_BEST),
    // (the older contest's races, as the races to create read them)
    "api/3.2/competition_info" to Rule(counts = RACE_BEST),
    // the shadow players of the race asked (its type) on the caller's kind of machine
    "nyx/competition/competition_user_list" to Rule(match = mapOf("competition_type" to "competition_type", "device_type" to "device_type")),
    // the season match's room stays alive while it is the match the caller was put in
    "ares/competition/alive" to Rule(totals = mapOf("success" to Count("ares/competition/season/competition_season_create#data.room_info", mapOf("id" to "room_id")))),
    // a game's credit (its gold coins) is the caller's credit record (32: 游戏奖励), which the points read
    "api/3.2/game_credit_add" to Rule(writes = listOf(Write(Write.Op.ADD, "api/3.2/credit_record", mapOf("id" to "id"), rename = mapOf("mobi_id" to "caller.mobi_id"),
        fixed = mapOf("type" to 32)))),
    // the levels asked, with their best scores (which game_upload raises); the games a page at a time
    "api/3.2/game_map_info" to Rule(from = "api/3.2/game_type_info", match = mapOf("id" to "game_id_list")),
    "api/3.2/game_list" to Rule(page = 0),
    SEASON_MATCHES to Rule(page = 0, match = mapOf("mobi_id" to "caller.mobi_id", "season_id" to "season_id")),
    "ares/competition/season/user_data" to Rule(find = mapOf("mobi_id" to "caller.mobi_id"), missing = mapOf("season_id" to "{season_id}"), counts = mapOf(
        "count" to Count(SEASON_MATCHES, SEASON_OWN),
        "win_count" to Count(SEASON_MATCHES, SEASON_OWN, mapOf("rank" to 1)),
        "device_match_count" to Count(SEASON_MATCHES, SEASON_OWN + ("device_type" to "device_type")),
        // the best time of the matches raced to the end (state 0; 2: left)
        "device_best_duration" to Count(SEASON_MATCHES, SEASON_OWN + ("device_type" to "device_type"), mapOf("state" to 0), most = "-duration", field = "duration"),
        // (the caller's places on the level and the speed boards)
        "score_rank" to Count(SEASON_BOARD, place = "level_score" to ("mobi_id" to "caller.mobi_id")),
        "device_duration_rank" to Count(SEASON_BOARD, place = "-duration" to ("mobi_id" to "caller.mobi_id")),
        // (the caller's level and level_score on the board)
        "competition_level_id" to MY_SEASON_LEVEL,
        "competition_level_score" to MY_LEVEL_SCORE,
    )),
    "ares/competition/season/history" to Rule(counts = mapOf("match_count" to Count(SEASON_MATCHES, mapOf("season_id" to "id", "mobi_id" to "caller.mobi_id")))),
    // (and the caller's stamina, their copy of the shipped arena made at their first look)
    ARENA to Rule(read = true, writes = listOf(Write(Write.Op.PUT, key = CALLERS_ARENA, take = false, template = true)), totals = mapOf(
        "rank_initial_state" to Count(SEASON_BOARD, mapOf("mobi_id" to "caller.mobi_id"), steps = listOf(0 to 0, 1 to 2)),
        "competition_level_id" to MY_SEASON_LEVEL,
        "competition_level_score" to MY_LEVEL_SCORE,
        "competition_available_time" to MY_STAMINA,
    )),
    // (a season match made (CompetitionRooms makes it, and runs this rule's writes) takes one of the caller's stamina;
    // an exchange gives one back, up to 5, for 100 of their points (a credit record): it is made where their stamina is at most
    // up_to, 4 with 100 points or more, else -1; otherwise it answers success false and changes nothing)
    "ares/competition/season/competition_season_create" to Rule(writes = listOf(Write(Write.Op.CHANGE, ARENA, CALLERS_ARENA, take = false,
        plus = mapOf("competition_available_time" to -1)))),
    "ares/competition/available_time/add" to Rule(read = true, asks = mapOf(
        "up_to" to Count("api/3.2/credit_record", mapOf("mobi_id" to "caller.mobi_id"), sum = "credit", steps = listOf(0 to -1, 100 to 4)),
        "exchanged" to Count(ARENA, CALLERS_ARENA, upTo = "competition_available_time" to "up_to", steps = listOf(0 to false, 1 to true)),
    ), totals = mapOf("competition_available_time" to MY_STAMINA), set = mapOf("success" to "{exchanged}"), writes = listOf(
        Write(Write.Op.CHANGE, ARENA, CALLERS_ARENA, take = false, plus = mapOf("competition_available_time" to 1), only = mapOf("exchanged" to true)),
        Write(Write.Op.ADD, "api/3.2/credit_record", mapOf("id" to "id"), rename = mapOf("mobi_id" to "caller.mobi_id"), fixed = mapOf("credit" to -100),
            take = false, only = mapOf("exchanged" to true)),
    )),
    // the face kept for sign-in
    "medusa/bio_info/face_image_add_v2" to Rule(writes = listOf(change("medusa/bio_info/face_status#", fixed = mapOf("status" to 1)))),
    "medusa/bio_info/admin/face_image_del" to Rule(writes = listOf(change("medusa/bio_info/face_status#", fixed = mapOf("status" to 0)))),
    // the community: articles with their comments and praises, feeds' comments, follows and topics, clubs and challenges
    "api/3.2/media/home_article" to Rule(page = 1, match = mapOf("topic_id" to "topic_id", "user_id" to "user_id"), counts = ARTICLE_COUNTS),
    "api/3.2/media/relevance_article" to Rule(except = mapOf("id" to "article_id"), counts = ARTICLE_COUNTS + ("view_amount" to Count(ARTICLES, mapOf("id" to "id"), sum = "view_amount"))),
    // an article opened is read once more (its views, which the lists and its columns' figures show)
    "api/3.2/media/article_detail" to Rule(find = mapOf("id" to "id"), counts = ARTICLE_COUNTS + ("is_praise" to praised(1)),
        writes = listOf(Write(Write.Op.CHANGE, ARTICLES, mapOf("id" to "id"), take = false, plus = mapOf("view_amount" to 1)))),
    "api/3.2/media/article_comment_record" to Rule(page = 1, match = mapOf("article" to "id", "p_comment" to "p_comment"), defaults = mapOf("p_comment" to 0),
        counts = mapOf("sub_comment" to Count(ARTICLE_COMMENTS, mapOf("p_comment" to "id"), list = true),
            "article_comment_praise_count" to Count(PRAISES, mapOf("id" to "id"), mapOf("type" to 2)), "is_praise" to praised(2))),
    // a reply (p_comment) to the user relay_id, listed under its comment
    "api/3.2/media/article_comment_upload" to Rule(writes = listOf(Write(Write.Op.ADD, ARTICLE_COMMENTS, mapOf("id" to "id"),
        rename = mapOf("article" to "id", "user" to "joined.nickname", "user_img" to "joined.avatar", "user_id" to "joined.mobi_id", "relay_user" to "replied.nickname"),
        join = PROFILES to ("user_id" to "caller.user_id"), joins = mapOf("replied" to (PROFILES to ("mobi_id" to "relay_id")))))),
    // the caller's praise of an article (type 1) or a comment (2), or its praise taken back
    "api/3.2/media/praise_status_change" to Rule(writes = listOf(Write(Write.Op.TOGGLE, key = mapOf("type" to "type", "id" to "id", "user_id" to "caller.user_id")))),
    // a post's comments, each with its replies (a preview: sub_comment_num of them) and their number
    "hyperion/feed_comment" to Rule(page = 0, match = mapOf("feed_id" to "id", "p_comment_id" to "p_comment_id"), defaults = mapOf("p_comment_id" to 0),
        counts = mapOf("sub_comment" to Count("hyperion/feed_comment", mapOf("p_comment_id" to "id"), list = true, limit = "sub_comment_num"),
            "sub_comment_count" to Count("hyperion/feed_comment", mapOf("p_comment_id" to "id")),
            "like_count" to Count(COMMENT_LIKES, mapOf("comment_id" to "id"), mapOf("liked" to true)),
            "liked" to Count(COMMENT_LIKES, mapOf("comment_id" to "id", "user_id" to "caller.user_id"), mapOf("liked" to true))),
        totals = mapOf("comment_count" to Count("hyperion/feed_comment", mapOf("feed_id" to "id")), "like_count" to Count(LIKES, mapOf("feed_id" to "id"), mapOf("liked" to true)),
            "p_comment" to Count("hyperion/feed_comment", mapOf("id" to "p_comment_id"), first = true))),
    "hyperion/comment_like" to Rule(writes = listOf(Write(Write.Op.PUT, key = mapOf("comment_id" to "id", "user_id" to "caller.user_id"), rename = mapOf("liked" to "liked")))),
    // a reply names the user replied to (reply_user), else its comment's
    "hyperion/feed_comment_upload" to Rule(writes = listOf(Write(Write.Op.ADD, "hyperion/feed_comment", mapOf("id" to "id"),
        rename = mapOf("feed_id" to "id", "p_comment_id" to "comment_id", "reply_user_id" to "reply_user", "reply_nickname" to "replied.nickname"),
        fixed = mapOf("success" to true), fill = mapOf("reply_user_id" to "{comment.user_id}", "reply_nickname" to "{comment.nickname}"),
        join = PROFILES to ("user_id" to "caller.user_id"), joins = mapOf("replied" to (PROFILES to ("user_id" to "reply_user")), "comment" to ("hyperion/feed_comment" to ("id" to "comment_id"))))),
        written = true),
    "hyperion/comment_delete" to Rule(writes = listOf(remove("hyperion/feed_comment", "id" to "id"))),
    "lapetus/feed_list" to Rule(page = 0, from = FEEDS, match = mapOf("followed" to "followed"), counts = FEED_COUNTS),
    // following a post's user (or no more), as add_following and remove_following do
    "lapetus/feed_follow" to Rule(writes = listOf(
        Write(Write.Op.PUT, FOLLOWS, mapOf("owner" to "caller.user_id", "user_id" to "post.user_id", "concern_type" to "concern_type"), fixed = mapOf("concern_type" to 0, "follow_state" to 1),
            joins = POST, join = PROFILES to ("user_id" to "post.user_id"), take = false, only = mapOf("followed" to true)),
        Write(Write.Op.PUT, FOLLOWS, mapOf("owner" to "user_id", "user_id" to "caller.user_id", "concern_type" to "concern_type"), fixed = mapOf("concern_type" to 1, "follow_state" to 2),
            join = PROFILES to ("user_id" to "caller.user_id"), take = false, only = mapOf("followed" to true)),
        Write(Write.Op.REMOVE, FOLLOWS, mapOf("owner" to "caller.user_id", "user_id" to "post.user_id", "concern_type" to "concern_type"), fixed = mapOf("concern_type" to 0),
            joins = POST, only = mapOf("followed" to false)),
        Write(Write.Op.REMOVE, FOLLOWS, mapOf("owner" to "post.user_id", "user_id" to "caller.user_id", "concern_type" to "concern_type"), fixed = mapOf("concern_type" to 1),
            joins = POST, only = mapOf("followed" to false)),
    )),
    // the caller's fans, and whether the caller follows each back
    "themis/user/get_concern_list" to Rule(page = 0, from = FOLLOWS, match = mapOf("owner" to "user_id", "concern_type" to "concern_type"),
        defaults = mapOf("user_id" to "{caller.user_id}", "concern_type" to 1), counts = mapOf("isFollow" to FOLLOWED), into = "list"),
    "lapetus/topic/list" to Rule(page = 0, match = mapOf("topic_category_id" to "topic_category_id", "name" to "keyword"), any = setOf("0"), counts = TOPIC_COUNTS),
    "lapetus/topic" to Rule(from = "lapetus/topic/list", find = mapOf("id" to "id"), counts = TOPIC_COUNTS),
    // the users whom the caller follows, of the users as each list shows them
    "api/3.2/friends" to followedUsers(),
    "api/3.2/concern_user_info" to followedUsers(page = 1),
    "themis/user/followings_list" to followedUsers(page = 0),
    // a campaign's status by its dates, as a challenge's
    "helios/activity/campaign_list" to Rule(page = 0, phase = CHALLENGE_PHASE),
    // community, campaigns, sharing: the banners of the device asked, the caller's campaigns,
    // the number of users (which a profile's rank is a share of), the share pictures of the type or title (state) asked
    "helios/activity/campaign_banner" to Rule(match = mapOf("device_type" to "device_type")),
    "helios/activity/campaign_join_list" to Rule(page = 0, match = mapOf("mobi_id" to "caller.mobi_id"), phase = CHALLENGE_PHASE),
    "api/3.2/get_all_user" to Rule(totals = mapOf("user" to Count("themis/common/mobi_user"))),
    "api/3.2/share_config_info" to Rule(match = mapOf("type" to "type")),
    "api/3.2/share_more" to Rule(match = mapOf("state" to "state")),
    "rhea/club_recommend_list" to Rule(counts = CLUB_COUNTS),
    "rhea/club_list" to Rule(page = 0, from = CLUBS, counts = CLUB_COUNTS, sort = mapOf("current_member" to "member_sort_type", "level" to "level_sort_type")),
    "rhea/search_club" to Rule(from = CLUBS, match = mapOf("name" to "content"), counts = CLUB_COUNTS),
    // a club's calories (its members' workouts) and its way to the next level
    "rhea/club" to Rule(from = CLUBS, find = mapOf("id" to "id"), into = "club", default = PROFILES to "club_id",
        counts = CLUB_COUNTS + ("apply_status" to Count(APPLIES, mapOf("club_id" to "id", "user_id" to "caller.user_id"), first = true, field = "status")) + CLUB_CALORIES,
        figures = CLUB_PROGRESS),
    "rhea/challenge_list" to Rule(match = mapOf("club_id" to "id"), default = PROFILES to "club_id", counts = CHALLENGE_COUNTS, phase = CHALLENGE_PHASE),
    "rhea/challenge_detail" to Rule(from = CHALLENGES, find = mapOf("id" to "id"), counts = CHALLENGE_COUNTS, phase = CHALLENGE_PHASE),
    "rhea/apply_join_club" to Rule(writes = listOf(Write(Write.Op.ADD, APPLIES, mapOf("id" to "id"), rename = mapOf("club_id" to "id"), fixed = mapOf("status" to 2),
        join = PROFILES to ("user_id" to "caller.user_id")))),
    // a request let in (apply_status 0): the user is the club's member (and so its IM group's), and in the profile
    "rhea/club_apply_status" to Rule(writes = listOf(
        change(APPLIES, "id" to "id", rename = mapOf("status" to "apply_status")),
        Write(Write.Op.ADD, MEMBERS, fixed = mapOf("is_owner" to false), join = PROFILES to ("user_id" to "user_id"), only = mapOf("apply_status" to 0)),
        Write(Write.Op.CHANGE, PROFILES, mapOf("user_id" to "user_id"), rename = mapOf("club_id" to "club_id"), take = false, only = mapOf("apply_status" to 0)),
    )),
    "rhea/club_remove_user" to Rule(writes = listOf(remove(MEMBERS, "club_id" to "id", "user_id" to "user_id"),
        Write(Write.Op.CHANGE, PROFILES, mapOf("user_id" to "user_id"), fixed = mapOf("club_id" to 0), take = false))),
    "rhea/withdraw_club" to Rule(writes = listOf(remove(MEMBERS, "club_id" to "id", "user_id" to "caller.user_id"),
        Write(Write.Op.CHANGE, PROFILES, mapOf("user_id" to "caller.user_id"), fixed = mapOf("club_id" to 0), take = false))),
    // a challenge's credits come from its club's: paid when it is made, the difference when changed, back when deleted, each in its credit records
    "rhea/create_challenge" to Rule(writes = listOf(add(CHALLENGES, "id", "club_id" to "club"),
        Write(Write.Op.CHANGE, CLUBS, mapOf("id" to "club"), take = false, sums = mapOf("credit" to listOf("-total_credit"))),
        creditRecord("发布挑战：{challenge_rule_name}", "club", "-total_credit"))),
    "rhea/challenge_update_info" to Rule(writes = listOf(
        Write(Write.Op.CHANGE, CLUBS, mapOf("id" to "joined.club_id"), join = CHALLENGES to ("id" to "id"), take = false, sums = mapOf("credit" to listOf("joined.total_credit", "-total_credit"))),
        creditRecord("修改挑战：{challenge_rule_name}", "joined.club_id", "joined.total_credit", "-total_credit", joined = true),
        change(CHALLENGES, "id" to "id"))),
    "rhea/challenge_delete" to Rule(writes = listOf(
        Write(Write.Op.CHANGE, CLUBS, mapOf("id" to "joined.club_id"), join = CHALLENGES to ("id" to "id"), take = false, sums = mapOf("credit" to listOf("joined.total_credit"))),
        creditRecord("删除挑战：{joined.challenge_rule_name}", "joined.club_id", "joined.total_credit", joined = true),
        remove(CHALLENGES, "id" to "id"))),
    // the plans, devices and per-user figures: the caller's devices; a serial number checked is theirs
    "eros/device/list" to Rule(match = mapOf("mobi_id" to "caller.mobi_id")),
    "eros/serial_number_check" to Rule(find = mapOf("serial_number" to "serial_number"), missing = mapOf("success" to false),
        asks = DEVICE_LISTED, writes = listOf(NEW_DEVICE)),
    "api/3.2/serial_number_check" to Rule(from = "eros/serial_number_check", find = mapOf("serial_number" to "serial_number"), missing = mapOf("success" to false),
        asks = DEVICE_LISTED, writes = listOf(NEW_DEVICE)),
    "eros/device/upload" to Rule(writes = listOf(add("eros/device/list", "id", "device_name" to "description", "mobi_id" to "caller.mobi_id", fixed = mapOf("check" to 0)))),
    "eros/device/delete" to Rule(writes = listOf(remove("eros/device/list", "id" to "id"))),
    // the caller's plan of the week: its templates now, each month's (ended ones too), and a day's, of that day of the week, with its rest days
    TEMPLATES to Rule(match = mapOf("mobi_id" to "caller.mobi_id", "is_deleted" to "current"), defaults = mapOf("current" to 0)),
    "api/3.2/training_plan_template_add" to Rule(writes = NEW_TEMPLATES, defaults = PLAN_TIMES),
    "api/3.2/training_plan_template_edit" to Rule(writes = NEW_TEMPLATES, defaults = PLAN_TIMES),
    "api/3.2/training_plan_template_delete" to Rule(writes = NEW_TEMPLATES.take(1), defaults = PLAN_TIMES),
    "api/3.2/training_plan_month" to Rule(from = TEMPLATES, match = mapOf("mobi_id" to "caller.mobi_id"), into = "training_plan_template", gaps = REST_DAYS,
        month = mapOf("month" to "month"), held = DAYS_DONE),
    "api/3.2/training_plan_date" to Rule(from = TEMPLATES, weekday = mapOf("week" to "date"),
        match = mapOf("mobi_id" to "caller.mobi_id", "week" to "week", "add_time..deleted_time" to "date"), set = mapOf("plan_time" to "{date}"), into = "list",
        gaps = REST_DAYS),
    // the fat-loss plans: the caller's; a new one's stages, the first in progress; its records by month
    PLANS to Rule(match = mapOf("mobi_id" to "caller.mobi_id"), counts = PLAN_FIGURES),
    "tartarus/plan/plan_overview" to Rule(from = PLANS, find = mapOf("plan_id" to "plan_id"), counts = PLAN_FIGURES),
    // the caller's plan of today, its burn of today from the caller's records
    DAILY to Rule(find = mapOf("mobi_id" to "caller.mobi_id"), missing = emptyMap(), counts = mapOf("calorie" to BURNT_TODAY)),
    STAGES to Rule(match = mapOf("plan_id" to "plan_id"), own = Own("plan_id" to "plan_id", mapOf("plan_id" to "plan_id"))),
    // a stage's weeks, from its plan's records against its daily target
    STEPS to Rule(from = "$STEPS#", find = mapOf("step_id" to "step_id"), weeks = PLAN_RECORDS,
        counts = mapOf("plan_calorie" to Count(PLANS, mapOf("plan_id" to "plan_id"), first = true, field = "plan_calorie"))),
    PLAN_RECORDS to Rule(page = 0, month = mapOf("month" to "year_month"), match = mapOf("plan_id" to "plan_id", "date" to "month"),
        totals = mapOf("total_calorie" to Count(PLAN_RECORDS, mapOf("plan_id" to "plan_id"), sum = "calorie"))),
    "tartarus/plan/plan_create" to Rule(writes = listOf(
        Write(Write.Op.ADD, PLANS, mapOf("plan_id" to "plan_id"), rename = mapOf("init_weight" to "weight", "current_weight" to "weight",
            "init_height" to "height", "plan_calorie" to "calorie_per_day", "mobi_id" to "caller.mobi_id"), fixed = mapOf("state" to 1),
            months = mapOf("end_date" to ("start_date" to "month"))),
        Write(Write.Op.PUT, DAILY, mapOf("mobi_id" to "caller.mobi_id"), rename = mapOf("target_calorie" to "plan_calorie"), fixed = mapOf("calorie" to 0.0)),
        // its stages by its months, added from the last (each stands first), and the first's weeks: from this one, begun
        stage("{keeping}", 4, 2, mapOf("stages" to 4)), stage("{improving}", 4, 2), stage("{building}", 4, 2), stage(4, 3, 1),
        Write(Write.Op.ADD, "$STEPS#", fixed = mapOf("plan_id" to "{plan_id}", "duration" to 0, "calorie" to 0.0, "success" to true, "week_details" to listOf(
            mapOf("start_time" to "{now}", "days" to 0, "state" to 1, "realIndex" to 1, "day_details" to List(7) { 0.0 })))),
    ), figures = PLAN_STAGES, written = true),
    "tartarus/plan/plan_add_calorie" to Rule(writes = listOf(Write(Write.Op.ADD, PLAN_RECORDS, fixed = mapOf("type" to 1000)))),
    "tartarus/plan/plan_add_fat_rate" to Rule(writes = listOf(change(PLANS, "plan_id" to "plan_id"))),
    // a plan abandoned (2) or finished (0) leaves the caller without a plan of today; one continued (1) is it again
    "tartarus/plan/plan_abandon" to Rule(writes = listOf(change(PLANS, "plan_id" to "plan_id", fixed = mapOf("state" to 2)),
        Write(Write.Op.CHANGE, DAILY, mapOf("mobi_id" to "caller.mobi_id"), take = false, fixed = mapOf("plan_id" to 0, "target_calorie" to 0.0)))),
    "tartarus/plan/plan_finish" to Rule(writes = listOf(change(PLANS, "plan_id" to "plan_id", fixed = mapOf("state" to 0)),
        Write(Write.Op.CHANGE, DAILY, mapOf("mobi_id" to "caller.mobi_id"), take = false, fixed = mapOf("plan_id" to 0, "target_calorie" to 0.0)))),
    "tartarus/plan/plan_continue" to Rule(writes = listOf(change(PLANS, "plan_id" to "plan_id", fixed = mapOf("state" to 1)),
        Write(Write.Op.PUT, DAILY, mapOf("mobi_id" to "caller.mobi_id"), take = false, rename = mapOf("plan_id" to "plan_id", "target_calorie" to "plan_calorie")))),
    // the recommendation of the type asked (none: the type chosen last); the free one (1) is the list set
    "tartarus/plan/recommend_get" to Rule(from = "tartarus/plan/recommend_get#types", find = mapOf("recommend_type" to "type"),
        default = "tartarus/plan/recommend_get#" to "recommend_type"),
    "tartarus/plan/recommend_set" to Rule(writes = listOf(change("tartarus/plan/recommend_get#", rename = mapOf("recommend_type" to "type")),
        Write(Write.Op.CHANGE, "tartarus/plan/recommend_get#types", mapOf("recommend_type" to "type"), take = false, rename = mapOf("recommend_list" to "list"),
            only = mapOf("type" to 1)))),
    // the caller's figures, from their workouts, credits, tasks and places
    // (the tasks done today: the caller's daily tasks done today)
    "nyx/home/home_page" to Rule(board = BOARD, asks = rowers() + mapOf("done" to tasksDone(list = true, field = "quest_id")), counts = mapOf(
        "content.province" to Count(PROFILES, mapOf("user_id" to "caller.user_id"), first = true, field = "province", only = mapOf("type" to 3)),
        "content.calorie" to workouts("calorie", period = "week", only = mapOf("type" to 3)),
        "content.duration" to workouts("duration", period = "week", only = mapOf("type" to 3)),
        "content.distance" to workouts("distance", period = "week", only = mapOf("type" to 3)),
        "content.rank" to place(mapOf("mobi_id" to "rowers"), mapOf("type" to 3)),
        "content.days" to tasksDone(),
        "content.credit" to tasksDone(sum = "credit"),
        "content.water" to Count(QUESTS, mapOf("id" to "done"), sum = "water_weight", only = mapOf("type" to 1)),
        // none done: 1 (开始今天的任务); some: 3
        "content.status" to tasksDone(steps = listOf(0 to 1, 1 to 3)),
    )),
    "api/3.2/share_info_data" to Rule(totals = mapOf(
        "calorie" to workouts("calorie", "mobi_id"), "distance" to workouts("distance", "mobi_id"), "duration" to workouts("duration", "mobi_id"),
        "exercise_num" to workouts(null, "mobi_id"), "exercise_days" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), days = "start_time"),
        // the longest workout; the title by the distance rowed (none: the lowest)
        "exercise_time" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), most = "duration", field = "duration"),
        "title" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), sum = "distance", steps = listOf(0 to "黑铁", 5000 to "青铜", 20000 to "白银",
            50000 to "黄金", 100000 to "铂金")),
    )),
    // the peaks of the user asked (its mobi_id): its best workouts, most days in a row, places on its province's and all weekly boards
    "api/3.2/person_pinnacle" to Rule(board = BOARD, find = mapOf("mobi_id" to "mobi_id"), asks = rowers(user = "mobi_id" to "mobi_id"),
        missing = mapOf("max_distance" to "0", "max_speed" to "0", "continuous_day" to "0", "max_distance_date" to "", "max_speed_date" to "",
            "continuous_day_date" to "", "city_rank_date" to "", "country_rank_date" to ""), counts = mapOf(
            "province" to Count(PROFILES, mapOf("mobi_id" to "mobi_id"), first = true, field = "province"),
            "max_distance" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), most = "distance", field = "distance"),
            "max_distance_date" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), most = "distance", field = "start_time"),
            "max_speed" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), most = "max_speed", field = "max_speed"),
            "max_speed_date" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), most = "max_speed", field = "start_time"),
            "continuous_day" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), days = "start_time", run = true),
            "continuous_day_date" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), days = "start_time", run = true, first = true),
            "city_rank" to place(mapOf("mobi_id" to "rowers"), user = "mobi_id"), "country_rank" to place(user = "mobi_id"),
        )),
    // the days of the user's workouts (on the machine asked) in the months asked
    "api/3.2/sport_days_list" to Rule(totals = mapOf("list" to Count(RECORDS, mapOf("mobi_id" to "mobi_id", "machine_type" to "device_type"), list = true,
        days = "start_time", during = "start_time" to "start_time..end_time"))),
    "api/3.2/personal_history_data" to Rule(history = RECORDS),
    "api/3.2/sports_summary_list" to Rule(reports = RECORDS),
    "api/3.2/user_recent_sport_day" to Rule(totals = mapOf("num_of_days" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), days = "start_time", during = "start_time" to "week"))),
    "api/3.2/settlement_page_recommendation" to Rule(counts = mapOf("times" to workouts(null, period = "week", only = mapOf("type" to "count")))),
    "api/3.2/recent_profile" to Rule(totals = mapOf(
        "user_info.nickname" to Count(PROFILES, mapOf("mobi_id" to "mobi_id"), first = true, field = "nickname"),
        "user_info.head_img_path" to Count(PROFILES, mapOf("mobi_id" to "mobi_id"), first = true, field = "avatar"),
        "user_info.register_time_str" to Count(PROFILES, mapOf("mobi_id" to "mobi_id"), first = true, field = "register_time_str"),
        "user_info.mobi_id" to Count(PROFILES, mapOf("mobi_id" to "mobi_id"), first = true, field = "mobi_id"),
        "join_days" to Count(PROFILES, mapOf("mobi_id" to "mobi_id"), first = true, field = "join_days"),
        "concern_status" to Count(FOLLOWS, mapOf("owner" to "caller.user_id", "mobi_id" to "mobi_id"), mapOf("concern_type" to 0)),
        "sport_record.total_calorie" to workouts("calorie", "mobi_id"), "sport_record.total_duration" to workouts("duration", "mobi_id"),
        "sport_record.average_calorie" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), sum = "calorie", mean = true),
        "sport_record.average_duration" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), sum = "duration", mean = true),
        "recent_sport_log.distance" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), first = true, field = "distance"),
        "recent_sport_log.mode" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), first = true, field = "mode"),
        "recent_sport_log.upload_time" to Count(RECORDS, mapOf("mobi_id" to "mobi_id"), first = true, field = "end_time"),
    )),
    "api/3.2/credit_record" to Rule(page = 0, match = mapOf("mobi_id" to "caller.mobi_id")),
    "api/3.2/credit_info" to Rule(totals = mapOf(
        "credit_total" to MY_CREDIT,
        "credit_today" to Count("api/3.2/credit_record", mapOf("mobi_id" to "caller.mobi_id"), sum = "credit", during = "transaction_time" to "day"),
    )),
    // a board (weekly or all, of distance, time or calorie) of all users, of the caller and those they follow (1) or of their province (2)
    RANKS to Rule(board = BOARD, sort = mapOf("distance" to "distance", "duration" to "duration", "calorie" to "calorie"), page = 1,
        match = mapOf("type" to "type", "user_id" to "followed", "mobi_id" to "rowers"), asks = mapOf(
        "followed" to followedAndSelf("user_id")) + rowers(mapOf("user_type" to 2)), own = Own("mobi_id" to "mobi_id", mapOf("rank" to "#", "user_info" to "distance|calorie|duration|score"))),
    "api/3.2/phone_validate" to Rule(totals = mapOf("is_registed" to Count(BackendServer.USERS, mapOf("mobile.mobile" to "mobile")))),
    // the region (its box of longitude and latitude) that holds the location sent
    "api/3.2/province" to Rule(match = mapOf("lon_min..lon_max" to "location_x", "lat_min..lat_max" to "location_y"), one = true, missing = emptyMap()),
    // plans, the radar chart, banners
    // the caller's plan of the week's type (a new user's: none, 0), which its templates made keep
    SETTINGS to Rule(find = mapOf("mobi_id" to "caller.mobi_id"), missing = emptyMap()),
    // a fat-loss plan previewed from the weight to lose (and the months or daily burn chosen), on its days a week
    "tartarus/plan/plan_preview" to Rule(figures = listOf("month" to PLAN_MONTHS, "calorie_per_day" to PLAN_CALORIE)),
    // the users' mean of each ability, from their charts
    "api/3.2/radar_chart_average" to Rule(totals = listOf("speed", "skill", "explosive", "spurt", "endurance")
        .associateWith { Count("api/3.2/radar_chart_info", sum = it, mean = true) }),
    // the banners of the set asked (0: home, 2: the media page)
    "api/3.2/home_page_slide" to Rule(match = mapOf("type" to "type")),
    // workouts, classes, settings and the profile: a workout edited or deleted (the caller's own) as 我的创建 and its
    // detail read it; the caller's recent workouts (those rowed), read from the workouts themselves
    "api/3.2/workout_edit" to Rule(writes = listOf(change(WORKOUTS, "id" to "id", "mobi_id" to "caller.mobi_id"))),
    "api/3.2/workout_delete" to Rule(writes = listOf(remove(WORKOUTS, "id" to "id", "mobi_id" to "caller.mobi_id"))),
    // a workout rowed (its id) is among the caller's recent ones
    "api/3.2/workout_upload" to Rule(writes = listOf(Write(Write.Op.PUT, "api/3.2/workout_recent", mapOf("id" to "id", "mobi_id" to "caller.mobi_id")))),
    "api/3.2/workout_recent" to Rule(from = WORKOUTS, match = mapOf("id" to "recent"), counts = STORED,
        asks = mapOf("recent" to Count("api/3.2/workout_recent", mapOf("mobi_id" to "caller.mobi_id"), list = true, field = "id"))),
    // a class's riders (of a recording: those who rode it, with their figures, which add_participate_record keeps) and its
    // chat, of the class asked
    "api/3.2/live_episode_rank" to Rule(match = mapOf("episode_id" to "episode_id")),
    "api/3.2/live_episode_chat" to Rule(page = 1, match = mapOf("episode_id" to "episode_id")),
    // a sheet's songs (the sheet asked), which a ride on the bike plays
    "api/3.2/bike_song_list" to Rule(match = mapOf("sheet_id" to "sheet_id")),
    // the answers to the caller's advice (the support staff's), which home shows
    "api/3.2/answer_advise" to Rule(match = mapOf("mobi_id" to "caller.mobi_id")),
    // a head image uploaded is kept (file.url, where the server serves it): the answer's portrait, the user's and the profile's head
    "api/3.2/user/upload_headimg" to Rule(writes = listOf(
        change("api/3.2/user/upload_headimg#", rename = mapOf("portrait" to "file.url"), take = false),
        Write(Write.Op.CHANGE, BackendServer.USERS, mapOf("mobi_id" to "mobi_id"), rename = mapOf("portrait" to "file.url"), take = false),
        Write(Write.Op.CHANGE, PROFILES, mapOf("mobi_id" to "mobi_id"), rename = mapOf("avatar" to "file.url"), take = false),
    ), written = true),
)
