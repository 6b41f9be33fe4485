// Part of the web-service stand-in (see BackendServer): the account backend's sync entities of one user:
// training sessions with their exercises and parts (samples, route, statistics, laps, zones, ...),
// fitness tests, sport profiles, and the parts stored under sensors and training computers. Each lives at
// its own path with the protobuf bytes it was sent, an identifier (PbIdentifier) and, for the dated
// ones, a natural key (the start time in the proto's field 1), listed by date and in change logs.
package backend;

import backend.Accounts.Account;
import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.protobuf.CodedInputStream;

import fi.velvotro.remote.representation.protobuf.ExerciseSamples.PbExerciseSamples;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbExerciseStatistics;
import fi.velvotro.remote.representation.protobuf.ExerciseStatistics.PbHeartRateStatistics;
import fi.velvotro.remote.representation.protobuf.Identifier.PbIdentifier;
import fi.velvotro.remote.representation.protobuf.Structures;
import fi.velvotro.remote.representation.protobuf.Training.PbExerciseBase;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbSessionHeartRateStatistics;
import fi.velvotro.remote.representation.protobuf.TrainingSession.PbTrainingSession;
import fi.velvotro.remote.representation.protobuf.Types;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps one account's sync entities as Resource objects in the account's resources map, keyed by
 * their path, and answers the app's sync calls on them. handle() routes the path left after the
 * account's base: dated collections (create, list, change-logs) for training sessions and fitness
 * tests, sport-profile listing and update by device id, and calls on a single stored entity.
 * create and updateSportProfile look for a live entry with the same natural key and overwrite it
 * instead of adding a second one. DELETE only stamps a deleted time; list and the resource lookup
 * skip such entries, while changeLogs reports them. The id counter is static, so ids are shared by
 * every account in the process.
 */
class SyncStore {

    /**
     * incrementAndGet makes the first id 1001.
     */
    private static final AtomicLong IDS = new AtomicLong(1000);
    /**
     * Timestamps here are cut to whole seconds, so this text always ends in ".000Z".
     */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /**
     * Group 1 is the kind, which is also the path segment and a NAMES key, and group 2 the
     * operation, e.g. "/tests/fitness-tests/list" gives "tests/fitness-tests" and "list".
     */
    private static final Pattern COLLECTION = Pattern.compile("/(training-sessions|tests/fitness-tests)/(create|list|change-logs)");
    /**
     * Group 1 is a stored Resource path and group 2 the optional rest.
     * "/training-sessions/1001/exercises/1002/samples" gives
     * "/training-sessions/1001/exercises/1002" and "/samples".
     * "/training-sessions/1001/exercises/create" gives "/training-sessions/1001" and
     * "/exercises/create", because "create" is not digits.
     */
    private static final Pattern RESOURCE = Pattern.compile("(/training-sessions/\\d+(?:/exercises/\\d+)?|/tests/fitness-tests/\\d+"
            + "|/sport-profiles/\\d+|/sensor-devices/\\d+|/training-computer-devices/\\d+)(/.*)?");
    /** The names of the list and change-log arrays of each dated collection. */
    private static final Map<String, String[]> NAMES = Map.of(
            "training-sessions", new String[] {"trainingSessionReferences", "trainingSessionChangeLogs"},
            "tests/fitness-tests", new String[] {"fitnessTestReferences", "fitnessTestResultChangeLogs"});

    /** One stored entity. */
    static final class Resource {
        /**
         * Unique across all accounts, because it comes from the static counter.
         */
        final long id;
        final String kind;
        final String path;
        final Resource parent;
        final Instant created = now();
        Instant modified = created;
        Instant deleted;
        /**
         * For sessions, exercises and fitness tests this is the ISO UTC start from startKey. For
         * sport profiles it is the hex of field 1.
         */
        String naturalKey;
        /**
         * Set only on sport profiles, which sportProfiles and updateSportProfile filter on.
         */
        String deviceId;
        String type = "application/x-protobuf";
        byte[] body = new byte[0];
        /**
         * Sub-paths such as "/samples" or "/finalize", mapped to the bytes last posted there.
         */
        final Map<String, byte[]> parts = new HashMap<>();
        /**
         * Exercises under a session. DELETE and create on the parent act on these.
         */
        final List<Resource> children = new ArrayList<>();

        Resource(long id, String kind, Resource parent) {
            this.id = id;
            this.kind = kind;
            this.parent = parent;
            // A session with id 1001 gets "/training-sessions/1001", and exercise 1002 under it
            // gets "/training-sessions/1001/exercises/1002". These are the keys RESOURCE's group 1
            // looks up.
            this.path = (parent == null ? "" : parent.path) + "/" + kind + "/" + id;
        }
    }

    static long nextId() {
        return IDS.incrementAndGet();
    }

    static Instant now() {
        // Cut to seconds so that it compares evenly with client times, which parseInstant cuts the
        // same way. Otherwise a change at 12.4 s would count as newer than a sender's copy stamped
        // 12 s.
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    static String iso(Instant instant) {
        return ISO.format(instant);
    }

    private static Instant parseInstant(String iso) {
        // A space is read back as '+', so an offset that arrives as " 02:00" parses as "+02:00".
        return OffsetDateTime.parse(iso.replace(' ', '+')).toInstant().truncatedTo(ChronoUnit.SECONDS);
    }

    static Types.PbSystemDateTime systemDateTime(Instant instant) {
        // Fields are the UTC wall clock. Millis come from the nanos, so they are 0 for times from
        // now().
        LocalDateTime t = LocalDateTime.ofInstant(instant, ZoneOffset.UTC);
        return Types.PbSystemDateTime.newBuilder()
                .setDate(Types.PbDate.newBuilder().setYear(t.getYear()).setMonth(t.getMonthValue()).setDay(t.getDayOfMonth()))
                .setTime(Types.PbTime.newBuilder().setHour(t.getHour()).setMinute(t.getMinute()).setSeconds(t.getSecond()).setMillis(t.getNano() / 1000000))
                .setTrusted(true).build();
    }

    static Resource add(Account account, String kind, Resource parent) {
        Resource resource = new Resource(nextId(), kind, parent);
        // Any entry already at that path would be replaced, but every call gets a fresh id.
        account.resources.put(resource.path, resource);
        if (parent != null) {
            parent.children.add(resource);
        }
        return resource;
    }

    /** Field 1 of a message, the start time (PbLocalDateTime) of sessions, exercises and fitness tests. */
    private static byte[] field1(byte[] message) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(message);
        // readTag gives 0 at the end of the input, which ends the loop.
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            // Tag 10 is field 1 with wire type 2 (length-delimited). The first such occurrence
            // wins. If field 1 uses another wire type, it is skipped and null results.
            if (tag == (1 << 3 | 2)) {
                return in.readByteArray();
            }
            in.skipField(tag);
        }
        return null;
    }

    /** The start instant as the app's ISO UTC text (DateTimeUtils.localDateTimeToMillis), or null. */
    private static String startKey(byte[] message) throws IOException {
        byte[] start = field1(message);
        if (start == null) {
            return null;
        }
        // The proto's millis are ignored, so the key has whole seconds.
        Types.PbLocalDateTime t = Types.PbLocalDateTime.parseFrom(start);
        LocalDateTime local = LocalDateTime.of(t.getDate().getYear(), t.getDate().getMonth(), t.getDate().getDay(),
                t.getTime().getHour(), t.getTime().getMinute(), t.getTime().getSeconds());
        // The offset is in minutes. A local 10:30:00 with offset 120 gives "...T08:30:00.000Z".
        return iso(local.toInstant(ZoneOffset.ofTotalSeconds(t.getTimeZoneOffset() * 60)));
    }

    static Types.PbDuration duration(long millis) {
        // Hours are not capped at 24. 5,400,000 ms gives 1 h 30 min 0 s 0 ms.
        Duration d = Duration.ofMillis(millis);
        return Types.PbDuration.newBuilder().setHours((int) d.toHours()).setMinutes(d.toMinutesPart())
                .setSeconds(d.toSecondsPart()).setMillis(d.toMillisPart()).build();
    }

    /**
     * Sessions made elsewhere (beat.accounts: {"daysAgo", "time": "HH:MM", "sport", "minutes", "heartRates": [bpm, ...]
     * spread evenly over the minutes}), stored as the app uploads one: the session, one exercise's base, its samples and statistics.
     */
    static void load(Account account, JsonArray sessions) throws IOException {
        for (JsonElement element : sessions) {
            JsonObject json = element.getAsJsonObject();
            // The day is counted back from today's local date, but the proto below stores an
            // offset of 0. So the time is taken as UTC, and the natural key shows the given "time"
            // unchanged.
            LocalDateTime t = LocalDate.now().minusDays(json.get("daysAgo").getAsLong()).atTime(LocalTime.parse(json.get("time").getAsString()));
            Types.PbLocalDateTime start = Types.PbLocalDateTime.newBuilder()
                    .setDate(Types.PbDate.newBuilder().setYear(t.getYear()).setMonth(t.getMonthValue()).setDay(t.getDayOfMonth()))
                    .setTime(Types.PbTime.newBuilder().setHour(t.getHour()).setMinute(t.getMinute()).setSeconds(0).setMillis(0)).setTimeZoneOffset(0).build();
            // For example, "minutes": 30 gives 1,800,000 ms.
            long millis = json.get("minutes").getAsLong() * 60000;
            List<Integer> rates = new ArrayList<>();
            json.getAsJsonArray("heartRates").forEach(rate -> rates.add(rate.getAsInt()));
            // heartRates must not be empty. With no rates, getMin and getMax give the int
            // extremes, and millis / rates.size() below throws ArithmeticException.
            IntSummaryStatistics hr = rates.stream().mapToInt(Integer::intValue).summaryStatistics();
            // Rates 120, 125 and 131 average 125.33, which rounds to 125.
            int average = (int) Math.round(hr.getAverage());
            Resource session = add(account, "training-sessions", null);
            session.body = PbTrainingSession.newBuilder().setStart(start).setExerciseCount(1).setDuration(duration(millis))
                    .setHeartRate(PbSessionHeartRateStatistics.newBuilder().setAverage(average).setMaximum(hr.getMax())).build().toByteArray();
            // Derived from the stored bytes the same way create does. A later upload of the same
            // start from the app therefore replaces this session instead of doubling it.
            session.naturalKey = startKey(session.body);
            Resource exercise = add(account, "exercises", session);
            exercise.body = PbExerciseBase.newBuilder().setStart(start).setDuration(duration(millis))
                    .setSport(Structures.PbSportIdentifier.newBuilder().setValue(json.get("sport").getAsLong())).build().toByteArray();
            exercise.naturalKey = session.naturalKey;
            // The interval spreads the rates evenly. 30 minutes with 3 rates gives 600,000 ms, or
            // 10 minutes each.
            exercise.parts.put("/samples", PbExerciseSamples.newBuilder().setRecordingInterval(duration(millis / rates.size()))
                    .addAllHeartRateSamples(rates).build().toByteArray());
            exercise.parts.put("/statistics", PbExerciseStatistics.newBuilder().setHeartRate(PbHeartRateStatistics.newBuilder()
                    .setMinimum(hr.getMin()).setAverage(average).setMaximum(hr.getMax())).build().toByteArray());
        }
    }

    /**
     * base is prefixed to every returned url and Location. rest is the path after the account.
     * null means no route here, including a matching path with the wrong method, so the caller can
     * try others or answer 404.
     */
    Reply handle(Call call, Account account, String base, String rest) throws Exception {
        Matcher m = COLLECTION.matcher(rest);
        if (m.matches()) {
            String kind = m.group(1);
            switch (m.group(2)) {
                case "create":
                    return call.is("POST") ? create(call, account, base, kind, null) : null;
                case "list":
                    return call.is("GET") ? list(call, account, base, kind) : null;
                default:
                    // COLLECTION admits only three operations, so this is "change-logs".
                    return call.is("GET") ? changeLogs(call, account, base, kind) : null;
            }
        }
        if (rest.equals("/sport-profiles/list/uris") && call.is("GET")) {
            // Without a deviceid query, only profiles stored under "" are listed.
            return sportProfiles(account, base, call.query.getOrDefault("deviceid", ""));
        }
        if (rest.equals("/sport-profiles/update") && call.is("POST")) {
            return updateSportProfile(call, account, base, call.query.getOrDefault("deviceid", ""));
        }
        m = RESOURCE.matcher(rest);
        if (m.matches()) {
            Resource resource = account.resources.get(m.group(1));
            // A deleted entry answers 404 just like an unknown one, on every sub-path.
            if (resource == null || resource.deleted != null) {
                return Reply.error(404, "No such resource: " + m.group(1));
            }
            return resource(call, account, base, resource, m.group(2) == null ? "" : m.group(2));
        }
        return null;
    }

    // POST .../create: a new dated entity (a re-sent one with the same start replaces the old), 201 and Location.
    private Reply create(Call call, Account account, String base, String kind, Resource parent) throws IOException {
        String key = startKey(call.body);
        if (key == null) {
            return Reply.error(400, "The message has no start time");
        }
        // If several entries match, the last one in map order wins. Parent is compared by
        // identity, so exercises of different sessions never match each other.
        Resource resource = null;
        for (Resource r : account.resources.values()) {
            if (r.kind.equals(kind) && r.parent == parent && r.deleted == null && key.equals(r.naturalKey)) {
                resource = r;
            }
        }
        if (resource == null) {
            resource = add(account, kind, parent);
        } else {
            // The id, path and created time are kept, so the Location stays the same. Earlier
            // parts and child exercises are dropped. The children leave the map outright rather
            // than being marked deleted, so no change log reports them.
            resource.parts.clear();
            resource.children.forEach(child -> account.resources.remove(child.path));
            resource.children.clear();
            resource.modified = now();
        }
        resource.naturalKey = key;
        resource.body = call.body;
        // For example, base + "/training-sessions/1001".
        return Reply.status(201).header("Location", base + resource.path);
    }

    // {"<references>": [{id, naturalKey, created, modified, url}], "modified"} of the entities started within fromDate..toDate.
    private Reply list(Call call, Account account, String base, String kind) {
        String from = call.query.get("fromDate"), to = call.query.get("toDate");
        JsonArray references = new JsonArray();
        Instant latest = null;
        for (Resource r : account.resources.values()) {
            if (!r.kind.equals(kind) || r.deleted != null) {
                continue;
            }
            // The day is the UTC date of the key. A session that starts at 00:30 local time at
            // +02:00 is filed under the previous day.
            LocalDate day = LocalDate.parse(r.naturalKey.substring(0, 10));
            // Both bounds are inclusive yyyy-MM-dd dates, and either may be absent. Every entry of
            // these kinds has a natural key, because create refuses a body without a start.
            if ((from != null && day.isBefore(LocalDate.parse(from))) || (to != null && day.isAfter(LocalDate.parse(to)))) {
                continue;
            }
            JsonObject reference = new JsonObject();
            reference.addProperty("id", r.id);
            reference.addProperty("naturalKey", r.naturalKey);
            reference.addProperty("created", iso(r.created));
            reference.addProperty("modified", iso(r.modified));
            reference.addProperty("url", base + r.path);
            references.add(reference);
            // Becomes the newest modified time among the listed entries only.
            latest = latest == null || r.modified.isAfter(latest) ? r.modified : latest;
        }
        JsonObject json = new JsonObject();
        json.add(NAMES.get(kind)[0], references);
        // When nothing is listed, "modified" is left out.
        if (latest != null) {
            json.addProperty("modified", iso(latest));
        }
        return Reply.json(200, json);
    }

    // {"<changeLogs>": [{id, url, changes: [{changeTime, changeType: DELETED, oldStartTime}]}]} since the given time.
    private Reply changeLogs(Call call, Account account, String base, String kind) {
        String sinceText = call.query.get("since");
        // Without since, every deletion is reported.
        Instant since = sinceText == null ? Instant.EPOCH : parseInstant(sinceText);
        JsonArray logs = new JsonArray();
        for (Resource r : account.resources.values()) {
            // Only deletions are logged. A deletion at exactly since is included, because the
            // check is !isBefore. Creations and changes never appear here.
            if (r.kind.equals(kind) && r.deleted != null && !r.deleted.isBefore(since)) {
                JsonObject change = new JsonObject();
                change.addProperty("changeTime", iso(r.deleted));
                change.addProperty("changeType", "DELETED");
                change.addProperty("oldStartTime", r.naturalKey);
                JsonArray changes = new JsonArray();
                changes.add(change);
                JsonObject log = new JsonObject();
                log.addProperty("id", r.id);
                log.addProperty("url", base + r.path);
                log.add("changes", changes);
                logs.add(log);
            }
        }
        JsonObject json = new JsonObject();
        json.add(NAMES.get(kind)[1], logs);
        return Reply.json(200, json);
    }

    private Reply resource(Call call, Account account, String base, Resource r, String sub) throws Exception {
        boolean get = call.is("GET"), post = call.is("POST");
        if (sub.isEmpty() && get) {
            // An empty sub-path is the entity itself, sent back as stored.
            return new Reply(200, r.type, r.body);
        }
        if (sub.isEmpty() && call.is("DELETE")) {
            // Direct children get the same deleted time. Exercises are the only children, one
            // level deep.
            r.deleted = now();
            r.children.forEach(child -> child.deleted = r.deleted);
            return Reply.status(204);
        }
        if (sub.equals("/id") && get) {
            // The ecosystem id is the numeric id in the path.
            PbIdentifier.Builder id = PbIdentifier.newBuilder().setEcosystemId(r.id)
                    .setCreated(systemDateTime(r.created)).setLastModified(systemDateTime(r.modified));
            return Reply.proto(id.build().toByteArray());
        }
        if (r.kind.equals("training-sessions") && sub.equals("/exercises") && get) {
            JsonArray references = new JsonArray();
            // Exercises are given in the order they were added.
            for (Resource exercise : r.children) {
                JsonObject reference = new JsonObject();
                reference.addProperty("url", base + exercise.path);
                references.add(reference);
            }
            JsonObject json = new JsonObject();
            json.add("exerciseReferences", references);
            return Reply.json(200, json);
        }
        if (r.kind.equals("training-sessions") && sub.equals("/exercises/create") && post) {
            return create(call, account, base, "exercises", r);
        }
        if (r.kind.equals("training-sessions") && sub.equals("/noteAndFeeling") && post) {
            return noteAndFeeling(call, r);
        }
        if (r.kind.equals("training-sessions") && sub.equals("/finalize") && post) {
            // The success query value is stored as bytes; without one, the stored bytes are empty.
            // A later GET of "/finalize" returns them through the generic part path.
            r.parts.put(sub, call.query.getOrDefault("success", "").getBytes());
            return Reply.status(200);
        }
        if (r.kind.equals("exercises") && sub.equals("/base") && get) {
            // For exercises, the body is the base, so GET on the exercise itself and on "/base"
            // give the same bytes.
            return Reply.proto(r.body);
        }
        if (r.kind.equals("exercises") && sub.equals("/sport") && post) {
            // TrainingAnalysisNew's sport change: {"id": sportId} into the exercise base.
            r.body = PbExerciseBase.parseFrom(r.body).toBuilder()
                    .setSport(Structures.PbSportIdentifier.newBuilder().setValue(call.json().get("id").getAsLong())).build().toByteArray();
            r.modified = now();
            // The session's modified time moves too, so lists show the session as changed.
            // r.parent is set for every exercise, since exercises are made only under a session.
            r.parent.modified = r.modified;
            return Reply.status(200);
        }
        // The other parts (samples, route, statistics, laps, zones, physical information, settings ...) as sent.
        if (post) {
            // Any other sub-path of any kind is stored verbatim and overwrites the earlier upload.
            // The entity's own modified time stays the same.
            r.parts.put(sub, call.body);
            return Reply.status(200);
        }
        if (get) {
            // A part never sent is 204 No Content (Exercise's GetListener leaves that part empty).
            byte[] part = r.parts.get(sub);
            return part != null ? Reply.proto(part) : Reply.status(204);
        }
        // Other methods get null, which the caller answers with 404.
        return null;
    }

    // Note and feeling of the posted session into the stored one; 205 when the stored one is newer than the sender's copy.
    private Reply noteAndFeeling(Call call, Resource r) throws IOException {
        String lastModified = call.query.get("lastModified");
        // 205 only when the stored copy is strictly newer. A lastModified in the same second
        // passes, because both sides are cut to seconds.
        if (lastModified != null && !lastModified.isEmpty() && r.modified.isAfter(parseInstant(lastModified))) {
            return Reply.status(205);
        }
        PbTrainingSession posted = PbTrainingSession.parseFrom(call.body);
        PbTrainingSession.Builder stored = PbTrainingSession.parseFrom(r.body).toBuilder();
        // A field missing from the posted session clears it in the stored one, so the sender's
        // state replaces the stored state rather than merging with it.
        if (posted.hasNote()) {
            stored.setNote(posted.getNote());
        } else {
            stored.clearNote();
        }
        if (posted.hasFeeling()) {
            stored.setFeeling(posted.getFeeling());
        } else {
            stored.clearFeeling();
        }
        r.body = stored.build().toByteArray();
        // The new time makes a sender that still holds the older lastModified get 205 next time.
        r.modified = now();
        return Reply.status(200);
    }

    // {id, created, modified, sportProfileUriList} of one training computer's sport profiles.
    private Reply sportProfiles(Account account, String base, String deviceId) {
        JsonArray urls = new JsonArray();
        // Starts at the account's creation, so a device without profiles reports that time.
        Instant modified = account.created;
        for (Resource r : account.resources.values()) {
            if (r.kind.equals("sport-profiles") && r.deleted == null && deviceId.equals(r.deviceId)) {
                urls.add(base + r.path);
                modified = r.modified.isAfter(modified) ? r.modified : modified;
            }
        }
        JsonObject json = new JsonObject();
        // This is the account's id, not a profile's.
        json.addProperty("id", account.id);
        json.addProperty("created", iso(account.created));
        json.addProperty("modified", iso(modified));
        json.add("sportProfileUriList", urls);
        return Reply.json(200, json);
    }

    // A PbSportProfile of a training computer: replaces the one for the same sport, else adds one.
    private Reply updateSportProfile(Call call, Account account, String base, String deviceId) throws IOException {
        byte[] sport = field1(call.body);
        // HexFormat.of() writes lowercase, so bytes 0x0A 0x02 give "0a02". A profile without field
        // 1 gets the key "", so all such profiles of one device share one entry.
        String key = sport == null ? "" : java.util.HexFormat.of().formatHex(sport);
        Resource profile = null;
        for (Resource r : account.resources.values()) {
            if (r.kind.equals("sport-profiles") && r.deleted == null && deviceId.equals(r.deviceId) && key.equals(r.naturalKey)) {
                profile = r;
            }
        }
        boolean known = profile != null;
        if (!known) {
            profile = add(account, "sport-profiles", null);
            profile.deviceId = deviceId;
            profile.naturalKey = key;
        }
        profile.body = call.body;
        profile.modified = now();
        // 201 for a new profile, 200 for a replaced one. Either way the Location points at the
        // stored entry.
        return Reply.status(known ? 200 : 201).header("Location", base + profile.path);
    }
}
