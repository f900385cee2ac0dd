package com.fenvolix.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * The server's state: tables of JSON rows, seeded from seed.json at start and changed by the
 * requests; plus the sign-in tokens of each app.
 */
public class Data {
    private JsonObject tables;
    private static final Random RANDOM = new Random();
    private final Map<String, String> tokens = new HashMap<>();

    public Data() {
        reset();
    }

    /** Drops every change and loads the seed again. */
    public synchronized void reset() {
        try (InputStreamReader reader = new InputStreamReader(
                Data.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            tables = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
        tokens.clear();
    }

    public synchronized JsonArray table(String name) {
        if (!tables.has(name)) {
            tables.add(name, new JsonArray());
        }
        return tables.getAsJsonArray(name);
    }

    public synchronized List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement row : table(table)) {
            if (filter.test(row.getAsJsonObject())) {
                result.add(row.getAsJsonObject());
            }
        }
        return result;
    }

    public JsonObject find(String table, String key, String value) {
        List<JsonObject> found = rows(table, row -> value != null && value.equals(str(row, key)));
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void insert(String table, JsonObject row) {
        table(table).add(row);
    }

    public synchronized boolean remove(String table, String key, String value) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (value.equals(str(rows.get(i).getAsJsonObject(), key))) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    /** One more than the largest number standing under key in the table. */
    public synchronized String nextId(String table, String key) {
        long max = 0;
        for (JsonElement row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(str(row.getAsJsonObject(), key)));
            } catch (RuntimeException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** A new six-digit SMS code for the phone (one per phone in the table), printed on the console as the SMS would bring it. */
    public synchronized void sendCode(String table, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        remove(table, "phone", phone);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", code);
        insert(table, row);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
    }

    /** Refuses a code that isn't the one last sent to the phone; the code stays until the caller removes it. */
    public synchronized void checkCode(String table, String phone, String code) {
        JsonObject sent = find(table, "phone", phone);
        if (sent == null || !str(sent, "code").equals(code)) {
            throw new ApiError("验证码错误");
        }
    }

    /** A new token that stands for the user of one app ("dispatch" or "vegetableuser"). */
    public synchronized String signIn(String app, String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(app + ":" + token, userId);
        return token;
    }

    public synchronized String userOf(String app, String token) {
        return token == null ? null : tokens.get(app + ":" + token);
    }

    public static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The page (numbered from 1) of the rows. */
    public static <T> List<T> page(List<T> rows, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }
}
