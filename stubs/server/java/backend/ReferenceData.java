// Part of the web-service stand-in (see BackendServer): the services that answer from the server's own
// reference data files: the sport list and sports, the app-update check, firmware packages, the blog
// site's posts API with its images, files (pictures), and the feedback API, which keeps what it is sent.
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.velvotro.remote.representation.protobuf.Device.PbDeviceInfo;
import fi.velvotro.remote.representation.protobuf.Sport.PbSport;
import fi.velvotro.remote.representation.protobuf.Sport.PbSportTranslation;
import fi.velvotro.remote.representation.protobuf.Structures;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ReferenceData {

    private static final Pattern SPORT = Pattern.compile("(.*)/sports(?:/(\\d+))?");
    private static final Pattern FIRMWARE = Pattern.compile("/firmware/([^/]+)-([0-9.]+)\\.zip");

    private final Path data;
    final JsonArray consentDefinitions;
    private final JsonArray sports;
    private final JsonObject application;
    private final JsonArray firmware;
    private final JsonArray blogPosts;
    private final List<JsonObject> feedback = new ArrayList<>();

    ReferenceData(Path data) throws IOException {
        this.data = data;
        consentDefinitions = read("consents.json").getAsJsonObject().getAsJsonArray("consentDefinitions");
        sports = read("sports.json").getAsJsonObject().getAsJsonArray("sports");
        application = read("application.json").getAsJsonObject();
        firmware = read("firmware.json").getAsJsonObject().getAsJsonArray("packages");
        blogPosts = read("blog-posts.json").getAsJsonArray();
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(data.resolve(name)));
    }

    Reply handle(Call call) throws IOException {
        String path = call.path;
        if (call.is("GET") && path.startsWith("/files/")) {
            Path file = data.resolve("files").resolve(path.substring("/files/".length())).normalize();
            return file.startsWith(data.resolve("files")) ? Reply.file(file, Files.probeContentType(file)) : null;
        }
        Matcher m = FIRMWARE.matcher(path);
        if (call.is("GET") && m.matches()) {
            return firmwarePackage(m.group(1), m.group(2));
        }
        m = SPORT.matcher(path);
        if (call.is("GET") && m.matches() && !path.contains("/users/")) {
            return m.group(2) == null ? sportList(call.origin() + m.group(1)) : sport(Integer.parseInt(m.group(2)));
        }
        if (call.is("GET") && path.endsWith("/application/check-for-updates")) {
            return appUpdate(call.query.getOrDefault("current-version", ""));
        }
        if (call.is("GET") && path.endsWith("/wp-json/wp/v2/posts")) {
            return blogPosts(call);
        }
        if (call.is("POST") && path.endsWith("/api/v1/feedback")) {
            return feedback(call);
        }
        return null;
    }

    // {"sportReferences": [{id, type, modified, url}]}, read by SportList and RemoteService.fetchSportProfiles.
    private Reply sportList(String base) {
        JsonArray references = new JsonArray();
        for (JsonElement element : sports) {
            JsonObject sport = element.getAsJsonObject();
            JsonObject reference = new JsonObject();
            reference.add("id", sport.get("id"));
            reference.add("type", sport.get("type"));
            reference.add("modified", sport.get("modified"));
            reference.addProperty("url", base + "/sports/" + sport.get("id").getAsInt());
            references.add(reference);
        }
        JsonObject json = new JsonObject();
        json.add("sportReferences", references);
        return Reply.json(200, json);
    }

    // The PbSport of one sport with all its translations (Sport's sync task asks for translationType=all).
    private Reply sport(int id) {
        for (JsonElement element : sports) {
            JsonObject sport = element.getAsJsonObject();
            if (sport.get("id").getAsInt() != id) {
                continue;
            }
            PbSport.Builder proto = PbSport.newBuilder()
                    .setIdentifier(Structures.PbSportIdentifier.newBuilder().setValue(id))
                    // A required field: the sports of the list are top-level ones, with no parent (0).
                    .setParentIdentifier(Structures.PbSportIdentifier.newBuilder().setValue(0))
                    .setFactor(sport.get("factor").getAsFloat());
            for (Map.Entry<String, JsonElement> translation : sport.getAsJsonObject("translations").entrySet()) {
                Structures.PbOneLineText text = Structures.PbOneLineText.newBuilder().setText(translation.getValue().getAsString()).build();
                proto.addTranslation(PbSportTranslation.newBuilder()
                        .setId(Structures.PbLanguageId.newBuilder().setLanguage(translation.getKey()))
                        .setShortText(text).setMediumText(text).setLongText(text).setLongTwoLineText(text));
            }
            return Reply.proto(proto.build().toByteArray());
        }
        return Reply.error(404, "No sport " + id);
    }

    private Reply appUpdate(String currentVersion) {
        JsonObject json = new JsonObject();
        json.add("latest", application.get("latest"));
        // An unknown current version ("-" when the app cannot read its own) is not forced to update.
        json.addProperty("forceUpdate", currentVersion.matches("\\d.*")
                && compareVersions(currentVersion, application.get("minimumSupported").getAsString()) < 0);
        return Reply.json(200, json);
    }

    /**
     * The firmware check of SensorUpdate: 200 with the newer version and its package URL when the data
     * holds a package for the device's model newer than the device's version, else 204.
     */
    Reply firmwareCheck(PbDeviceInfo device, String origin) {
        String deviceVersion = device.hasDeviceVersion() ? device.getDeviceVersion().getMajor() + "."
                + device.getDeviceVersion().getMinor() + "." + device.getDeviceVersion().getPatch() : "";
        for (JsonElement element : firmware) {
            JsonObject pkg = element.getAsJsonObject();
            String model = pkg.get("model").getAsString();
            String version = pkg.get("version").getAsString();
            if (device.getModelName().contains(model) && compareVersions(deviceVersion, version) < 0) {
                JsonObject json = new JsonObject();
                json.addProperty("version", version);
                json.addProperty("url", origin + "/firmware/" + model + "-" + version + ".zip");
                return Reply.json(200, json);
            }
        }
        return Reply.status(204);
    }

    // The package is the zip of the package's folder in the data.
    private Reply firmwarePackage(String model, String version) throws IOException {
        for (JsonElement element : firmware) {
            JsonObject pkg = element.getAsJsonObject();
            if (pkg.get("model").getAsString().equals(model) && pkg.get("version").getAsString().equals(version)) {
                Path folder = data.resolve(pkg.get("directory").getAsString());
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.list(folder)) {
                    for (Path file : (Iterable<Path>) files.sorted()::iterator) {
                        zip.putNextEntry(new ZipEntry(file.getFileName().toString()));
                        zip.write(Files.readAllBytes(file));
                        zip.closeEntry();
                    }
                }
                return new Reply(200, "application/zip", bytes.toByteArray());
            }
        }
        return null;
    }

    /** Negative when a is an older dotted version than b; an empty or unreadable a counts as oldest. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0, q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        String digits = s.replaceAll("\\D.*", "");
        return digits.isEmpty() ? -1 : Integer.parseInt(digits);
    }

    // The posts API's JSON: newest first, per_page of them, each with its featured image under _embedded.
    private Reply blogPosts(Call call) {
        // WordPress caps per_page at 100 and answers a larger value with a 400 error, while here
        // any count is accepted. A non-numeric value makes parseInt throw, which BackendServer's
        // handler turns into its own 400 reply.
        int perPage = Integer.parseInt(call.query.getOrDefault("per_page", "10"));
        List<JsonObject> posts = new ArrayList<>();
        blogPosts.forEach(post -> posts.add(post.getAsJsonObject()));
        posts.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        JsonArray out = new JsonArray();
        // This always serves the first page. The page and offset parameters and the filters that
        // WordPress honours are ignored, and none of the X-WP-Total or X-WP-TotalPages headers
        // that WordPress sends come with this reply.
        for (JsonObject post : posts.subList(0, Math.min(perPage, posts.size()))) {
            JsonObject copy = post.deepCopy();
            String image = copy.remove("image").getAsString();
            if (call.query.containsKey("_embed")) {
                // For _embed, WordPress embeds the author, terms and replies as well, and gives
                // each media item many fields. This embeds only wp:featuredmedia, holding one
                // object with source_url alone.
                JsonObject media = new JsonObject();
                media.addProperty("source_url", call.origin() + "/files/" + image);
                JsonArray featured = new JsonArray();
                featured.add(media);
                JsonObject embedded = new JsonObject();
                embedded.add("wp:featuredmedia", featured);
                copy.add("_embedded", embedded);
            }
            out.add(copy);
        }
        return Reply.json(200, out);
    }

    synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    // FeedbackRequest: a JSON object with a Bearer token; stored and echoed back with its id.
    private synchronized Reply feedback(Call call) {
        String authorization = call.header("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= "Bearer ".length()) {
            return Reply.error(401, "Missing bearer token");
        }
        JsonObject item = call.json();
        item.addProperty("id", feedback.size() + 1);
        item.addProperty("created", SyncStore.iso(SyncStore.now()));
        feedback.add(item);
        return Reply.json(201, item);
    }
}
