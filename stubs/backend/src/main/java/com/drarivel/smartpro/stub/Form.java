/*
 * Replacement backend (stubs/backend): request parsing. A small multipart/form-data parser (text
 * parts; file parts are skipped), the query string, and the bracketed keys the app sends
 * ("team_id[1]", "data[0][harvest][2][scan_times][0]") turned into nested maps.
 */
package com.drarivel.smartpro.stub;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Form {
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=");

    /** The text parts of a multipart/form-data body, by field name. */
    static Map<String, String> multipart(byte[] body, String contentType) {
        Map<String, String> out = new LinkedHashMap<>();
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.regionMatches(true, 0, "boundary=", 0, 9)) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return out;
        // ISO-8859-1 maps bytes to chars one to one, so part values can be turned back into UTF-8.
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (s.startsWith("--", start)) break;
            int next = s.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = s.substring(start, next);
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = part.substring(0, headerEnd);
                String disposition = "";
                for (String line : headers.split("\r\n")) {
                    if (line.regionMatches(true, 0, "Content-Disposition:", 0, 20)) disposition = line.substring(20);
                }
                Matcher m = NAME.matcher(disposition);
                if (m.find() && !FILENAME.matcher(disposition).find()) {
                    String value = part.substring(headerEnd + 4);
                    out.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
            pos = next + 2;
        }
        return out;
    }

    static Map<String, String> query(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** "a[1][b]" = v becomes {a: {1: {b: v}}}; keys without brackets stay flat. */
    static Map<String, Object> tree(Map<String, String> flat) {
        Map<String, Object> root = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : flat.entrySet()) {
            String key = e.getKey();
            int b = key.indexOf('[');
            if (b <= 0 || !key.endsWith("]")) {
                root.put(key, e.getValue());
                continue;
            }
            List<String> path = new ArrayList<>();
            path.add(key.substring(0, b));
            for (String seg : key.substring(b + 1, key.length() - 1).split("\\]\\[", -1)) path.add(seg);
            Map<String, Object> node = root;
            for (int i = 0; i < path.size() - 1; i++) {
                Object child = node.get(path.get(i));
                if (!(child instanceof Map)) {
                    child = new LinkedHashMap<String, Object>();
                    node.put(path.get(i), child);
                }
                node = cast(child);
            }
            node.put(path.get(path.size() - 1), e.getValue());
        }
        return root;
    }

    /** The child map under key, or an empty map. */
    static Map<String, Object> map(Map<String, Object> node, String key) {
        Object o = node.get(key);
        return o instanceof Map ? cast(o) : new LinkedHashMap<>();
    }

    /** The leaf text under key, or "". */
    static String str(Map<String, Object> node, String key) {
        Object o = node.get(key);
        return o instanceof String ? ((String) o).trim() : "";
    }

    /** The keys of an indexed node in numeric order ("0", "1", ..., "10"). */
    static List<String> indices(Map<String, Object> node) {
        List<String> keys = new ArrayList<>(node.keySet());
        keys.sort(Comparator.comparingLong(k -> {
            try {
                return Long.parseLong(k);
            } catch (NumberFormatException e) {
                return Long.MAX_VALUE;
            }
        }));
        return keys;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }
}
