/*
 * Keeps one JSON array per record class in preferences, under "records_" plus the class's simple
 * name. all reads and parses the whole list, and saveAll replaces it. Query gathers field and
 * value pairs, and findFirst returns the first stored record whose named fields all match. An
 * update reads with all, edits the list and writes it back with saveAll.
 */
package com.dalvonor.kuaiqian.config;

import com.dalvonor.kuaiqian.storage.prefs.PreferenceManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part 001's records kept on the phone (the branch of a user's card, config.entity.BankCardQueryResponse): each
 * kind a list held as JSON in the app's preferences, found by the values of its fields.
 */
public final class ClientInfo {

    private static final ClientInfo INSTANCE = new ClientInfo();
    private final Gson gson = new Gson();

    private ClientInfo() {
    }

    public static ClientInfo getInstance() {
        return INSTANCE;
    }

    public <T> Query<T> query(Class<T> type) {
        return new Query<>(type);
    }

    <T> List<T> all(Class<T> type) {
        List<T> records = new ArrayList<>();
        // The key uses only the simple name, so two classes with the same simple name share one
        // list.
        String json = PreferenceManager.getInstance().getString("records_" + type.getSimpleName(), null);
        if (json != null) {
            for (JsonElement record : JsonParser.parseString(json).getAsJsonArray()) {
                records.add(gson.fromJson(record, type));
            }
        }
        return records;
    }

    <T> void saveAll(Class<T> type, List<T> records) {
        // The whole stored list is overwritten; an empty list is stored as "[]".
        PreferenceManager.getInstance().putString("records_" + type.getSimpleName(), gson.toJson(records));
    }

    /** The records of one kind whose named fields hold the given values. */
    public final class Query<T> {
        private final Class<T> type;
        /**
         * A second where on the same field replaces the earlier value, and with no where calls
         * every record matches.
         */
        private final Map<String, Object> values = new LinkedHashMap<>();

        Query(Class<T> type) {
            this.type = type;
        }

        public Query<T> where(String field, Object value) {
            values.put(field, value);
            return this;
        }

        public T findFirst() {
            // Each call reloads and parses every record; null is returned when none match or
            // nothing is stored.
            for (T record : all(type)) {
                if (matches(record)) {
                    return record;
                }
            }
            return null;
        }

        boolean matches(T record) {
            try {
                for (Map.Entry<String, Object> v : values.entrySet()) {
                    // getDeclaredField sees only fields declared on type itself. An unknown name
                    // throws, and the catch turns that into no match.
                    Field field = type.getDeclaredField(v.getKey());
                    field.setAccessible(true);
                    // String forms are compared, so value 5 matches a field holding "5", and a
                    // null value matches a null field.
                    if (!String.valueOf(v.getValue()).equals(String.valueOf(field.get(record)))) {
                        return false;
                    }
                }
                return true;
            } catch (ReflectiveOperationException e) {
                return false;
            }
        }
    }
}
