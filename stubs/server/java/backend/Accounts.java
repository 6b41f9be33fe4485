// Part of the web-service stand-in (see BackendServer): the account backend's accounts: registration,
// sign-in with a session cookie, e-mail change and resend, the e-mail verification state, and each signed-in user's own resources
// (user info, address, profile, picture, physical information, the daily activity goal (none), localization
// settings, account settings, consents, sensors, training computers, the firmware check). Sync entities go to SyncStore.
// Accounts made elsewhere come from the JSON file the system property beat.accounts names (README).
package backend;

import backend.BackendServer.Call;
import backend.BackendServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.velvotro.remote.representation.protobuf.BleDevice.PbBleDevice;
import fi.velvotro.remote.representation.protobuf.BleDevice.PbDeviceManufacturerType;
import fi.velvotro.remote.representation.protobuf.Device.PbDeviceInfo;
import fi.velvotro.remote.representation.protobuf.PhysData;
import fi.velvotro.remote.representation.protobuf.Preferences;
import fi.velvotro.remote.representation.protobuf.Types;
import fi.velvotro.remote.representation.protobuf.UserIds.PbUserIdentifier;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the accounts in three maps: byId by numeric id, byName by lower-cased username, and
 * sessions by cookie token. Both entry points (load and handle) are synchronized on the instance,
 * and every private helper is reached only through them, so the plain HashMaps are touched only
 * under that lock.
 */
class Accounts {

    /**
     * With matches(), group 1 is everything before "/users/", group 2 the numeric id and group 3
     * the optional remainder; "/api/users/7/address" gives "/api", "7" and "/address", and
     * "/api/users/7" leaves group 3 null. Because the first group is greedy, the last
     * "/users/<digits>" in a path is the one taken.
     */
    private static final Pattern USER = Pattern.compile("(.*)/users/(\\d+)(/.*)?");
    /**
     * Matched against the remainder after the user id; group 1 is a single path segment, the
     * device id, so "/training-computer-devices/1A2B/useridentifier" gives "1A2B".
     */
    private static final Pattern USER_IDENTIFIER = Pattern.compile("/training-computer-devices/([^/]+)/useridentifier");
    /**
     * The cookie name that withSession writes and cookie() looks for; the name comparison is
     * case-sensitive.
     */
    private static final String SESSION_COOKIE = "SESSION";

    /** One account and what its user has sent. */
    static final class Account {
        /**
         * Taken from SyncStore.nextId() at creation; it is the key in byId and the number in every
         * user URL.
         */
        final long id;
        /**
         * Not final because changeEmail replaces it, and byName's lower-cased key has to be moved
         * along with it.
         */
        String username;
        /**
         * Compared with equals in authenticate, so passwords are case-sensitive and must match
         * exactly.
         */
        final String password;
        String firstName;
        String lastName;
        final Instant created = SyncStore.now();
        /**
         * Starts equal to created; in this class only changeEmail moves it, and the user-info
         * reply reports it.
         */
        Instant modified = created;
        /**
         * Only counted by the resend endpoint; nothing in this class reads it.
         */
        int verificationMailsSent;
        // A new account's e-mail address is unverified; with usageDeniedAfter (a date) passed, sign-in is refused.
        boolean verified;
        /**
         * Parsed with LocalDate.parse at sign-in, so it must be an ISO date text; null means no
         * deadline.
         */
        String usageDeniedAfter;
        /**
         * Replaced as a whole by a POST to /address, with no check of its fields.
         */
        JsonObject address = new JsonObject();
        final JsonObject profile = new JsonObject();
        // A new account's physical information is an empty record stamped at creation (the app reads its last_modified).
        byte[] physicalInformation = PhysData.PbUserPhysData.newBuilder().setLastModified(SyncStore.systemDateTime(created)).build().toByteArray();
        // Likewise its localization settings (the service's defaults; the sensor's first-time use downloads them).
        byte[] localizationSettings = Preferences.PbGeneralPreferences.newBuilder().setLastModified(SyncStore.systemDateTime(created)).build().toByteArray();
        /**
         * Keyed by each setting's "name"; a setting sent again under the same name replaces the
         * object but keeps its first position in the LinkedHashMap.
         */
        final Map<String, JsonObject> settings = new LinkedHashMap<>();
        /**
         * One state per consent type; a later state replaces an earlier one whatever its version,
         * and consents() decides from the version whether it still counts.
         */
        final Map<String, JsonObject> consentStates = new LinkedHashMap<>();
        /**
         * Filled through SyncStore.add and SyncStore.load; findDevice and references scan its
         * values in insertion order.
         */
        final Map<String, SyncStore.Resource> resources = new LinkedHashMap<>();

        /**
         * The username is kept as given; only the byName keys are lower-cased, so replies show the
         * original spelling.
         */
        Account(long id, String username, String password) {
            this.id = id;
            this.username = username;
            this.password = password;
        }
    }

    /**
     * Supplies the consent definitions that consents() and load walk through, and the firmware
     * check.
     */
    private final ReferenceData reference;
    /**
     * One sync store per Accounts instance; it answers the user paths that user() returns null
     * for.
     */
    private final SyncStore sync = new SyncStore();
    private final Map<Long, Account> byId = new HashMap<>();
    private final Map<String, Account> byName = new HashMap<>();
    /**
     * Session token to account; a token stays valid for as long as the entry is in this map, and
     * nothing in this class removes entries.
     */
    private final Map<String, Account> sessions = new HashMap<>();

    Accounts(ReferenceData reference) {
        this.reference = reference;
    }

    // The accounts the backend holds from its start: e-mail, password, names, verified, physical (as the app sends it), consents (accepted types), sessions.
    synchronized void load(Path file) throws Exception {
        // The file must hold a JSON array of account objects; an element that fails to parse
        // throws out of the loop, and the accounts put before it stay loaded, since each is put
        // only at the end of its own pass.
        for (JsonElement element : JsonParser.parseString(Files.readString(file)).getAsJsonArray()) {
            JsonObject json = element.getAsJsonObject();
            // Ids are handed out in file order.
            Account account = new Account(SyncStore.nextId(), string(json, "email"), string(json, "password"));
            account.firstName = string(json, "firstName");
            account.lastName = string(json, "lastName");
            // The "verified" key is required: json.get returns null without it, and getAsBoolean
            // then throws.
            account.verified = json.get("verified").getAsBoolean();
            account.usageDeniedAfter = json.has("usageDeniedAfter") ? string(json, "usageDeniedAfter") : null;
            if (json.has("physical")) {
                // Merged into the fresh record through physicalInformation, so every field given
                // and the record's own last-modified time are stamped with the load time.
                account.physicalInformation = physicalInformation(account.physicalInformation, json.getAsJsonObject("physical"));
            }
            // The "consents" array names accepted types; a state is made only for types that are
            // also among the reference definitions, so a type the definitions lack is dropped.
            JsonArray accepted = json.getAsJsonArray("consents");
            for (JsonElement definition : reference.consentDefinitions) {
                JsonObject id = definition.getAsJsonObject().getAsJsonObject("consentId");
                // JsonArray.contains uses element equality, so the string primitive "AGE" in the
                // file matches the definition's "AGE" type.
                if (accepted.contains(id.get("type"))) {
                    // The state is built on the definition's own consentId, so its version equals
                    // the current one and consents() treats it as answered and accepted.
                    JsonObject state = unanswered(id);
                    state.addProperty("accepted", true);
                    JsonObject physical = json.getAsJsonObject("physical");
                    if (id.get("type").getAsString().equals("AGE") && physical != null && physical.has("birthday")) {
                        // accepted through the app, the age consent carries the birthday it was given with (ConsentV2.setAgeMetadata)
                        state.getAsJsonArray("metaData").add(JsonParser.parseString("{\"description\": \"BIRTHDAY\", \"content\": " + physical.get("birthday") + "}"));
                        state.getAsJsonArray("metaData").add(JsonParser.parseString("{\"description\": \"PARENTAL\", \"content\": \"false\"}"));
                    }
                    account.consentStates.put(id.get("type").getAsString(), state);
                }
            }
            if (json.has("sessions")) {
                SyncStore.load(account, json.getAsJsonArray("sessions"));
            }
            byId.put(account.id, account);
            // Lower-casing the key makes sign-in case-insensitive; if two accounts in the file
            // share an address, the later one takes the byName entry while byId keeps both.
            byName.put(account.username.toLowerCase(Locale.ROOT), account);
        }
    }

    /**
     * Null means the path is none of the account paths below and none that sync answers for a
     * user.
     */
    synchronized Reply handle(Call call) throws Exception {
        String path = call.path;
        Matcher m = USER.matcher(path);
        if (m.matches()) {
            Account account = byId.get(Long.parseLong(m.group(2)));
            // The session cookie must map to this very account object. With no cookie,
            // sessions.get(null) gives null and the account is not null, and signed in as another
            // user the objects differ, so both cases reply 401.
            if (account == null || account != sessions.get(cookie(call))) {
                return Reply.error(401, "Not signed in");
            }
            // For a request to "/api/users/7/address", base is the origin followed by
            // "/api/users/7", and rest is "/address".
            String base = call.origin() + m.group(1) + "/users/" + account.id;
            String rest = m.group(3) == null ? "" : m.group(3);
            // The last argument, the origin plus the prefix before /users/, is where the resend
            // link of emailVerification is built.
            Reply reply = user(call, account, base, rest, call.origin() + m.group(1));
            // The account's own resources are tried first; only when user() finds nothing does the
            // sync store see the request.
            return reply != null ? reply : sync.handle(call, account, base, rest);
        }
        if (call.is("POST") && path.endsWith("/login/v2/associate-to-app")) {
            // Cutting the fixed suffix leaves the service prefix, so
            // "/api/login/v2/associate-to-app" yields the origin plus "/api" for building the
            // user's base URL.
            return login(call, call.origin() + path.substring(0, path.length() - "/login/v2/associate-to-app".length()));
        }
        if (call.is("POST") && path.endsWith("/register/v3/user")) {
            return register(call, call.origin() + path.substring(0, path.length() - "/register/v3/user".length()));
        }
        // No session is needed here: changeEmail checks the username and password carried in the
        // body.
        if (call.is("POST") && path.endsWith("/accounts/email-address")) {
            return changeEmail(call.json());
        }
        // The resend path does not end with "/accounts/email-address", so the earlier check cannot
        // take it.
        if (call.is("POST") && path.endsWith("/accounts/email-address/resend-verification-email")) {
            Account account = authenticate(call.json());
            if (account == null) {
                return Reply.error(401, "Wrong username or password");
            }
            // Only the counter changes; the reply is 204 with no body.
            account.verificationMailsSent++;
            return Reply.status(204);
        }
        if (call.is("GET") && (path.endsWith("/consents/v2") || path.endsWith("/consents/view-current-consents"))) {
            // Before an account exists (registration): the definitions alone.
            return Reply.json(200, consents(null, false));
        }
        return null;
    }

    /**
     * Pairs are split on ";" and then on the first "=" only, so a value containing "=" survives
     * whole; the first SESSION pair wins.
     */
    private static String cookie(Call call) {
        String header = call.header("Cookie");
        if (header != null) {
            for (String part : header.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(SESSION_COOKIE)) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    /**
     * Each successful sign-in or registration adds a new random token; earlier tokens of the same
     * account keep working.
     */
    private Reply withSession(Reply reply, Account account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        return reply.header("Set-Cookie", SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly");
    }

    /**
     * The username is lower-cased for the lookup and the password compared exactly; either
     * mismatch gives null.
     */
    private Account authenticate(JsonObject credentials) {
        Account account = byName.get(string(credentials, "username").toLowerCase(Locale.ROOT));
        return account != null && account.password.equals(string(credentials, "password")) ? account : null;
    }

    /**
     * A missing key or a JSON null gives "", which is why callers test with isEmpty or contains
     * rather than for null.
     */
    private static String string(JsonObject json, String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // RemoteService.loginV2: userId, the user's base URL, and the consent definitions still to be answered.
    private Reply login(Call call, String service) {
        Account account = authenticate(call.json());
        if (account == null) {
            return Reply.error(401, "Wrong username or password");
        }
        // Refused only when all three hold: unverified, a deadline set, and today's date (the
        // server's default time zone) strictly after it, so on the deadline day itself sign-in
        // still succeeds.
        if (!account.verified && account.usageDeniedAfter != null && LocalDate.now().isAfter(LocalDate.parse(account.usageDeniedAfter))) {
            JsonObject json = new JsonObject();
            json.add("emailVerification", emailVerification(account, service));
            // The 403 body carries only the emailVerification object, and no session cookie is
            // set.
            return Reply.json(403, json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("userId", account.id);
        json.addProperty("baseUrl", service + "/users/" + account.id);
        // Only pending definitions are asked for; the "consents" key is left out when none remain.
        JsonObject pending = consents(account, true);
        if (pending.getAsJsonArray("consentDefinitions").size() > 0) {
            json.add("consents", pending);
        }
        // The session cookie is set only on this successful path.
        return withSession(Reply.json(200, json), account);
    }

    // DataLibraryHelper.registerV3User: 201 with the new user's URL in Location; 409 for a taken username.
    private Reply register(Call call, String service) {
        JsonObject body = call.json();
        // The username is trimmed before the check and the store, and the only test of its form is
        // that it contains "@".
        String username = string(body, "username").trim();
        String password = string(body, "password");
        if (!username.contains("@") || password.isEmpty()) {
            return Reply.error(400, "A username (e-mail address) and a password are needed");
        }
        // The duplicate check is case-insensitive, matching the lower-cased byName keys.
        if (byName.containsKey(username.toLowerCase(Locale.ROOT))) {
            return Reply.error(409, "The username is already taken");
        }
        Account account = new Account(SyncStore.nextId(), username, password);
        account.firstName = string(body, "firstName");
        account.lastName = string(body, "lastName");
        // Both arrays are optional: saveConsentStates and saveSettings skip a null array.
        saveConsentStates(account, body.getAsJsonArray("consentStates"));
        saveSettings(account, body.getAsJsonArray("settings"));
        byId.put(account.id, account);
        byName.put(username.toLowerCase(Locale.ROOT), account);
        // Registration also signs the new user in: the reply carries a session cookie as well as
        // the Location of the user's URL.
        return withSession(Reply.status(201), account).header("Location", service + "/users/" + account.id);
    }

    // ChangeEmailFragment: 204 when changed.
    private Reply changeEmail(JsonObject body) {
        Account account = authenticate(body);
        if (account == null) {
            return Reply.error(401, "Wrong username or password");
        }
        String newAddress = string(body, "newEmailAddress").trim();
        if (!newAddress.contains("@")) {
            return Reply.error(400, "Not an e-mail address");
        }
        // The account may take its own address again (for example with different case) without a
        // 409, because the holder is then the account itself.
        Account holder = byName.get(newAddress.toLowerCase(Locale.ROOT));
        if (holder != null && holder != account) {
            return Reply.error(409, "The e-mail address is already taken");
        }
        // Removing the old key before putting the new one matters when both lower-case to the same
        // text; in the other order the entry would be removed again.
        byName.remove(account.username.toLowerCase(Locale.ROOT));
        account.username = newAddress;
        // The new address is unverified, so the user-info reply carries emailVerification again,
        // and once a deadline has passed sign-in is refused.
        account.verified = false;
        account.modified = SyncStore.now();
        byName.put(newAddress.toLowerCase(Locale.ROOT), account);
        return Reply.status(204);
    }

    // RemoteService reads the resend link and the date after which an unverified account can't be used.
    private static JsonObject emailVerification(Account account, String service) {
        JsonObject json = new JsonObject();
        // The link is built on the service prefix taken from the request path, so it points back
        // to the handle branch that counts resends.
        json.addProperty("accountVerificationResendLink", service + "/accounts/email-address/resend-verification-email");
        if (account.usageDeniedAfter != null) {
            json.addProperty("unverifiedAccountUsageDeniedAfter", account.usageDeniedAfter);
        }
        return json;
    }

    /**
     * Each state must hold consentId.type, else the lookup throws; within one array a later state
     * for the same type replaces an earlier one.
     */
    private static void saveConsentStates(Account account, JsonArray states) {
        if (states != null) {
            for (JsonElement state : states) {
                account.consentStates.put(state.getAsJsonObject().getAsJsonObject("consentId").get("type").getAsString(), state.getAsJsonObject());
            }
        }
    }

    /**
     * Each setting must hold a "name"; a later one with the same name replaces the earlier.
     */
    private static void saveSettings(Account account, JsonArray settings) {
        if (settings != null) {
            for (JsonElement setting : settings) {
                account.settings.put(setting.getAsJsonObject().get("name").getAsString(), setting.getAsJsonObject());
            }
        }
    }

    /**
     * ConsentsResponseV2: the definitions (only those still to be answered when onlyPending), the
     * state of each definition (the account's, or not accepted when unanswered) and whether every mandatory consent is accepted.
     */
    private JsonObject consents(Account account, boolean onlyPending) {
        JsonArray definitions = new JsonArray();
        JsonArray states = new JsonArray();
        // With no account the flag starts false and stays false, so the pre-registration reply
        // always says not approved; with an account it starts true and any unaccepted mandatory
        // consent clears it.
        boolean allMandatoryApproved = account != null;
        for (JsonElement element : reference.consentDefinitions) {
            JsonObject definition = element.getAsJsonObject();
            JsonObject id = definition.getAsJsonObject("consentId");
            JsonObject state = account == null ? null : account.consentStates.get(id.get("type").getAsString());
            // Answered means a state exists whose version element equals the definition's; an
            // accepted state of an older version counts as unanswered and therefore not accepted.
            boolean answered = state != null && state.getAsJsonObject("consentId").get("version").equals(id.get("version"));
            boolean accepted = answered && state.get("accepted").getAsBoolean();
            boolean mandatory = definition.get("mandatoryConsent").getAsBoolean();
            if (mandatory && !accepted) {
                allMandatoryApproved = false;
            }
            // To be answered: a mandatory consent not accepted, or any consent whose version changed.
            boolean pending = mandatory ? !accepted : state != null && !answered;
            if (!onlyPending || pending) {
                definitions.add(definition);
            }
            // Every definition comes with a state: an unanswered one (or one of an older version) as not accepted.
            states.add(answered ? state : unanswered(id));
        }
        JsonObject json = new JsonObject();
        json.add("consentDefinitions", definitions);
        json.add("consentStates", states);
        json.addProperty("allMandatoryApproved", allMandatoryApproved);
        return json;
    }

    /**
     * The state holds the given consentId object itself rather than a copy, so its version always
     * matches the definition it came from.
     */
    private static JsonObject unanswered(JsonObject consentId) {
        JsonObject state = new JsonObject();
        state.add("consentId", consentId);
        state.addProperty("accepted", false);
        state.add("metaData", new JsonArray());
        state.add("approvedDataTypes", new JsonArray());
        state.add("unapprovedDataTypes", new JsonArray());
        return state;
    }

    /** The signed-in user's own resources; null when the path is not one of them. */
    private Reply user(Call call, Account account, String base, String rest, String service) throws Exception {
        boolean get = call.is("GET"), post = call.is("POST");
        // A known path with another method falls to break and returns null, so, for example, a PUT
        // to /address reaches the sync store instead.
        switch (rest) {
            case "":
                if (get) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", account.id);
                    json.addProperty("username", account.username);
                    json.addProperty("firstName", account.firstName);
                    json.addProperty("lastName", account.lastName);
                    json.addProperty("modified", SyncStore.iso(account.modified));
                    // Only unverified accounts carry emailVerification; a verified one has no such
                    // key.
                    if (!account.verified) {
                        json.add("emailVerification", emailVerification(account, service));
                    }
                    return latin1(json);
                }
                break;
            case "/address":
                if (get) {
                    return latin1(account.address);
                }
                if (post) {
                    // Whatever JSON object the body holds becomes the address.
                    account.address = call.json();
                    return Reply.status(200);
                }
                break;
            case "/profile-information":
                if (get) {
                    return latin1(account.profile);
                }
                break;
            case "/profile-picture/medium":
                if (get) {
                    // No job uploads a picture: every account has the service's default picture.
                    JsonObject json = new JsonObject();
                    json.addProperty("imageUrl", call.origin() + "/files/profile/default-medium.png");
                    return Reply.json(200, json);
                }
                break;
            case "/settings/physical-information":
                if (get) {
                    return stored(account.physicalInformation);
                }
                if (post) {
                    // A JSON body is merged field by field into the stored record; any other body
                    // is stored as the raw PbUserPhysData bytes.
                    account.physicalInformation = call.isJson() ? physicalInformation(account.physicalInformation, call.json()) : call.body;
                    return Reply.status(200);
                }
                break;
            case "/activities/goal":
                if (get) {
                    // No job sends a daily activity goal: no account holds one (DailyActivityGoal reads 204 as none).
                    return Reply.status(204);
                }
                break;
            case "/localization-settings":
                if (get) {
                    return stored(account.localizationSettings);
                }
                if (post) {
                    // The body is stored as raw bytes unchecked; an empty body makes later GETs
                    // answer 404 through stored().
                    account.localizationSettings = call.body;
                    return Reply.status(200);
                }
                break;
            case "/settings/account":
                if (get) {
                    // Without a name query the lookup uses "", so the reply is 204 unless a
                    // setting was saved under an empty name.
                    JsonObject setting = account.settings.get(call.query.getOrDefault("name", ""));
                    return setting == null ? Reply.status(204) : Reply.json(200, setting);
                }
                if (post) {
                    saveSettings(account, call.json().getAsJsonArray("settings"));
                    return Reply.status(204);
                }
                break;
            case "/consents/v2":
            case "/consents/view-current-consents":
                if (get) {
                    return Reply.json(200, consents(account, false));
                }
                break;
            case "/consents/save":
                if (post) {
                    saveConsentStates(account, call.json().getAsJsonArray("consentStates"));
                    // The reply is the full consent view after saving, the same as a GET of
                    // /consents/v2.
                    return Reply.json(200, consents(account, false));
                }
                break;
            case "/sensor-devices/register":
                if (post) {
                    return registerSensor(account, base, call.json());
                }
                break;
            case "/sensor-devices":
            case "/sensor-devices/":
                if (get) {
                    return Reply.json(200, references(account, base, "sensor-devices", "sensorDevices"));
                }
                break;
            case "/training-computer-devices/register":
                if (post) {
                    // A body that is not a valid PbDeviceInfo makes parseFrom throw out of handle.
                    return registerTrainingComputer(account, base, PbDeviceInfo.parseFrom(call.body));
                }
                break;
            case "/training-computer-devices/list":
                if (get) {
                    JsonArray items = new JsonArray();
                    // references builds {"items": [...]}, and each reference is then wrapped in
                    // its own object under trainingComputerDeviceReference.
                    for (JsonElement reference : references(account, base, "training-computer-devices", "items").getAsJsonArray("items")) {
                        JsonObject item = new JsonObject();
                        item.add("trainingComputerDeviceReference", reference);
                        items.add(item);
                    }
                    JsonObject json = new JsonObject();
                    json.add("items", items);
                    return Reply.json(200, json);
                }
                break;
            case "/software/update/v2":
            case "/software/update/v2/":
                if (post) {
                    // The firmware check is answered from the reference data, given the parsed
                    // device info and this request's origin.
                    return reference.firmwareCheck(PbDeviceInfo.parseFrom(call.body), call.origin());
                }
                break;
            default:
                Matcher m = USER_IDENTIFIER.matcher(rest);
                // Answered only for a training computer registered to this same account; any other
                // device id falls through to null.
                if (get && m.matches() && findDevice(account, "training-computer-devices", m.group(1)) != null) {
                    // The owner's identifier with a password token: the sensor then counts as registered to this user.
                    return Reply.proto(PbUserIdentifier.newBuilder().setMasterIdentifier(account.id).setEmail(account.username)
                            .setFirstName(account.firstName).setLastName(account.lastName).setPasswordToken(UUID.randomUUID().toString()).build().toByteArray());
                }
        }
        return null;
    }

    /**
     * The address, profile and user info replies declare ISO-8859-1 over UTF-8 bytes: RemoteService
     * re-reads those texts from Latin-1 to UTF-8, as the real service's replies need.
     */
    private static Reply latin1(JsonObject json) {
        Reply reply = Reply.json(200, json);
        // The content type set by Reply.json is overwritten after the reply is built, while the
        // body bytes stay as Reply.json produced them.
        reply.type = "application/json; charset=ISO-8859-1";
        return reply;
    }

    // A setting the user has never sent is not there (the app then sends its own).
    private static Reply stored(byte[] proto) {
        // Only empty bytes give 404; the Account defaults are records with a last-modified time,
        // hence not empty, so this happens only after an empty body was posted.
        return proto.length == 0 ? Reply.error(404, "Not set") : Reply.proto(proto);
    }

    // RemoteService.sendUserPhysicalInformation's JSON merged into the stored PbUserPhysData.
    private static byte[] physicalInformation(byte[] stored, JsonObject json) throws Exception {
        // One timestamp is used for every field changed and for the record itself; keys not in the
        // JSON leave the stored values as they were.
        Types.PbSystemDateTime now = SyncStore.systemDateTime(SyncStore.now());
        PhysData.PbUserPhysData.Builder data = PhysData.PbUserPhysData.parseFrom(stored).toBuilder();
        if (json.has("weight")) {
            data.setWeight(PhysData.PbUserWeight.newBuilder().setValue(json.get("weight").getAsFloat()).setLastModified(now)
                    .setSettingSource(PhysData.PbUserWeight.WeightSettingSource.SOURCE_USER));
        }
        if (json.has("height")) {
            data.setHeight(PhysData.PbUserHeight.newBuilder().setValue(json.get("height").getAsFloat()).setLastModified(now));
        }
        if (json.has("sex")) {
            // "sex" must be the exact name of a Gender constant, otherwise valueOf throws
            // IllegalArgumentException.
            data.setGender(PhysData.PbUserGender.newBuilder().setValue(PhysData.PbUserGender.Gender.valueOf(json.get("sex").getAsString())).setLastModified(now));
        }
        if (json.has("trainingBackground")) {
            data.setTrainingBackground(PhysData.PbUserTrainingBackground.newBuilder().setLastModified(now)
                    .setValue(PhysData.PbUserTrainingBackground.TrainingBackground.valueOf(json.get("trainingBackground").getAsString())));
        }
        if (json.has("birthday")) {
            // The text must be yyyy-MM-dd; it is split into year, month (1 to 12) and day of month
            // for PbDate.
            LocalDate birthday = LocalDate.parse(json.get("birthday").getAsString());
            data.setBirthday(PhysData.PbUserBirthday.newBuilder().setLastModified(now).setValue(Types.PbDate.newBuilder()
                    .setYear(birthday.getYear()).setMonth(birthday.getMonthValue()).setDay(birthday.getDayOfMonth())));
        }
        return data.setLastModified(now).build().toByteArray();
    }

    /**
     * Returns the first resource of that kind in insertion order whose device id equals the given
     * one; a resource with a null device id cannot match.
     */
    private static SyncStore.Resource findDevice(Account account, String kind, String deviceId) {
        for (SyncStore.Resource resource : account.resources.values()) {
            if (resource.kind.equals(kind) && deviceId.equals(resource.deviceId)) {
                return resource;
            }
        }
        return null;
    }

    // {"<name>": [{id, deviceId, url, modified}]} of the account's sensors or training computers.
    private static JsonObject references(Account account, String base, String kind, String name) {
        JsonArray array = new JsonArray();
        for (SyncStore.Resource resource : account.resources.values()) {
            if (resource.kind.equals(kind)) {
                JsonObject reference = new JsonObject();
                reference.addProperty("id", resource.id);
                reference.addProperty("deviceId", resource.deviceId);
                // base already ends with "/users/<id>", so the URL is that plus the resource's own
                // path.
                reference.addProperty("url", base + resource.path);
                reference.addProperty("modified", SyncStore.iso(resource.modified));
                array.add(reference);
            }
        }
        JsonObject json = new JsonObject();
        json.add(name, array);
        return json;
    }

    // RemoteService.registerSensorDevice: 201, and the sensor's URL gives its PbBleDevice.
    private static Reply registerSensor(Account account, String base, JsonObject body) {
        // Missing or empty deviceId is refused with 400 before anything is stored.
        String deviceId = string(body, "deviceId");
        if (deviceId.isEmpty()) {
            return Reply.error(400, "deviceId is needed");
        }
        // An existing sensor with the same device id is reused, keeping its id, path and created
        // time, while modified and body are renewed.
        SyncStore.Resource sensor = findDevice(account, "sensor-devices", deviceId);
        if (sensor == null) {
            sensor = SyncStore.add(account, "sensor-devices", null);
            sensor.deviceId = deviceId;
        }
        sensor.modified = SyncStore.now();
        // paired, last_modified and manufacturer are required; the app registers the maker's own sensors (1).
        sensor.body = PbBleDevice.newBuilder().setDeviceId(deviceId).setModelName(string(body, "bluetoothDisModelNumber"))
                .setPaired(SyncStore.systemDateTime(sensor.created)).setLastModified(SyncStore.systemDateTime(sensor.modified))
                .setManufacturer(PbDeviceManufacturerType.forNumber(1)).build().toByteArray();
        // Registering a sensor again (the app does after a reinstall) answers 201 as well: it is registered.
        return Reply.status(201).header("Location", base + sensor.path);
    }

    // DeviceFtu's registration: the device's PbDeviceInfo in, its JSON description out (also at its URL).
    private static Reply registerTrainingComputer(Account account, String base, PbDeviceInfo info) {
        // As for sensors, a training computer already registered under the same device id is
        // reused, keeping its id and created time.
        SyncStore.Resource device = findDevice(account, "training-computer-devices", info.getDeviceID());
        if (device == null) {
            device = SyncStore.add(account, "training-computer-devices", null);
            device.deviceId = info.getDeviceID();
        }
        device.modified = SyncStore.now();
        JsonObject json = new JsonObject();
        json.addProperty("id", device.id);
        json.addProperty("deviceId", info.getDeviceID());
        json.addProperty("modelName", info.getModelName());
        json.addProperty("color", info.getProductColor());
        json.addProperty("url", base + device.path);
        json.addProperty("created", SyncStore.iso(device.created));
        json.addProperty("modified", SyncStore.iso(device.modified));
        // The JSON is also stored as the resource body with its content type, which is what the
        // device's URL serves afterwards.
        device.body = json.toString().getBytes(StandardCharsets.UTF_8);
        device.type = "application/json; charset=utf-8";
        // The 201 reply repeats the same JSON that was stored, with the device's URL in Location.
        return Reply.json(201, json).header("Location", base + device.path);
    }
}
