package com.qualavo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The generic store behind the many xxxGet / xxxAdd / xxxPut / xxxDel paths: one table of JSON
 * objects per entity name, each with a generated id. A record that carries "member" belongs to
 * that account; records without it (the seeded catalogue) are seen by everyone.
 */
final class Store {

    /** Request keys that page or sort a query rather than filter it. */
    private static final Set<String> NOT_FILTERS = Set.of("page", "pageSize", "scond", "sorder", "sort", "order");

    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int nextId = 1000;

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Stores a copy of rec under a new id (a seeded id is kept) and returns the stored object. */
    synchronized JsonObject add(String name, JsonObject rec, Integer member) {
        JsonObject o = rec.deepCopy();
        if (!o.has("id")) o.addProperty("id", nextId++);
        else nextId = Math.max(nextId, o.get("id").getAsInt() + 1);
        if (member != null) o.addProperty("member", member);
        String t = now();
        if (!o.has("createTime")) o.addProperty("createTime", t);
        if (!o.has("updateTime")) o.addProperty("updateTime", t);
        table(name).add(o);
        return o;
    }

    /** Records of the table that the account may see and that match every filter field. */
    synchronized List<JsonObject> find(String name, JsonObject filter, Integer member) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) {
            if (visible(r, filter, member) && matches(r, filter)) out.add(r);
        }
        return out;
    }

    synchronized JsonObject first(String name, JsonObject filter, Integer member) {
        List<JsonObject> l = find(name, filter, member);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Merges the body's fields into the record it names by id; false when there is none. */
    synchronized boolean put(String name, JsonObject body, Integer member) {
        JsonObject r = byId(name, body, member);
        if (r == null) return false;
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("id") && !e.getKey().equals("member")) r.add(e.getKey(), e.getValue().deepCopy());
        }
        r.addProperty("updateTime", now());
        return true;
    }

    /** Removes the account's records that match the body (by id when it names one); returns the count. */
    synchronized int del(String name, JsonObject body, Integer member) {
        JsonObject filter = body;
        JsonElement id = idOf(body);
        if (id != null) {
            filter = new JsonObject();
            filter.add("id", id);
        }
        int n = 0;
        for (Iterator<JsonObject> it = table(name).iterator(); it.hasNext(); ) {
            JsonObject r = it.next();
            // Only own records can be removed; the shared catalogue stays.
            if (member != null && r.has("member") && same(r.get("member"), new JsonPrimitive(member)) && matches(r, filter)) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    synchronized JsonObject byId(String name, JsonObject body, Integer member) {
        JsonElement id = idOf(body);
        if (id == null) return null;
        for (JsonObject r : table(name)) {
            if (same(r.get("id"), id) && (!r.has("member") || member == null || same(r.get("member"), new JsonPrimitive(member)))) return r;
        }
        return null;
    }

    static JsonElement idOf(JsonObject body) {
        JsonElement id = body.has("id") ? body.get("id") : body.get("Id");
        return id == null || id.isJsonNull() ? null : id;
    }

    /** {page,total,list} with the page the request asks for (all when it names none). */
    static JsonObject page(List<JsonObject> all, JsonObject req) {
        int page = intOf(req, "page", 1);
        int size = intOf(req, "pageSize", 0);
        JsonArray list = new JsonArray();
        int from = size > 0 ? Math.max(0, (page - 1) * size) : 0;
        int to = size > 0 ? Math.min(all.size(), from + size) : all.size();
        for (int i = from; i < to; i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("page", page);
        o.addProperty("total", all.size());
        o.add("list", list);
        return o;
    }

    static int intOf(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return new BigDecimal(e.getAsString()).intValue();
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    private static boolean visible(JsonObject r, JsonObject filter, Integer member) {
        if (!r.has("member") || member == null) return true;
        // A query that names a member (a family member's data) is checked by the caller.
        if (filter.has("member") && !filter.get("member").isJsonNull()) return true;
        return same(r.get("member"), new JsonPrimitive(member));
    }

    static boolean matches(JsonObject r, JsonObject filter) {
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            String k = e.getKey().equals("Id") ? "id" : e.getKey();
            JsonElement v = e.getValue();
            if (NOT_FILTERS.contains(k) || v == null || v.isJsonNull()) continue;
            if (k.equals("states") && v.isJsonArray()) {
                boolean any = false;
                for (JsonElement s : v.getAsJsonArray()) any |= same(r.get("status"), s);
                if (!any) return false;
                continue;
            }
            if (k.equals("mprice") || k.equals("nprice")) {
                BigDecimal p = r.has("price") ? num(r.get("price")) : null, lim = num(v);
                if (p != null && lim != null && p.compareTo(lim) * (k.equals("mprice") ? 1 : -1) < 0) return false;
                continue;
            }
            JsonElement have = r.get(k);
            // A field the records do not have, or a structured value, does not narrow the query.
            if (have == null || !v.isJsonPrimitive()) continue;
            if (!have.isJsonPrimitive()) continue;
            if (k.equals("name") && v.getAsJsonPrimitive().isString()) {
                if (!have.getAsString().toLowerCase().contains(v.getAsString().toLowerCase())) return false;
            } else if (k.endsWith("Time") || k.endsWith("date")) {
                // A day asks for every record of that day.
                if (!have.getAsString().startsWith(v.getAsString())) return false;
            } else if (!same(have, v)) {
                return false;
            }
        }
        return true;
    }

    static boolean same(JsonElement a, JsonElement b) {
        if (a == null || b == null || a.isJsonNull() || b.isJsonNull()) return false;
        if (!a.isJsonPrimitive() || !b.isJsonPrimitive()) return a.equals(b);
        BigDecimal x = num(a), y = num(b);
        if (x != null && y != null) return x.compareTo(y) == 0;
        return a.getAsString().equals(b.getAsString());
    }

    static BigDecimal num(JsonElement e) {
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (RuntimeException ex) {
            return null;
        }
    }
}
